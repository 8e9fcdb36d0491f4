/*
 * Stores and reads ConvertDataEntry records in one SQLite table through Room. The constructor
 * builds four write paths against the same RoomDatabase: an insert adapter, a delete adapter and
 * an update adapter, plus a reusable delete-by-id statement. insert, insertAll, delete, update of
 * an entity and deleteByPersonId each run inside a transaction. Values cross between Java and SQL
 * through three converter fields: status becomes an Integer, while gender and the thirteen
 * LocalDate columns become Strings. Boxed Booleans become 1, 0 or NULL, and primitive booleans
 * become 1 or 0. Reads take two shapes: fixed queries that look columns up with
 * getColumnIndexOrThrow, and caller-supplied SupportSQLiteQuery methods that go through
 * convertCursorToEntry, which skips any column the cursor lacks.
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
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.valnoria.areabook.data.converters.BaptismFormStatusDBConverter;
import org.valnoria.areabook.data.converters.LocalDateDbConverter;
import org.valnoria.areabook.data.converters.PersonGenderDbConverter;
import org.valnoria.areabook.data.dto.BaptismFormStatus;
import org.valnoria.areabook.data.entities.ConvertDataEntry;

public final class ConvertDataEntryDao_Impl implements ConvertDataEntryDao {
  /**
   * Every adapter, shared statement and query in this class runs against this one database. It
   * also owns the transactions that the write methods begin and end.
   */
  private final RoomDatabase __db;

  /**
   * Created in the constructor with an INSERT OR REPLACE statement. insert uses it for a single
   * entity and insertAll uses it for a list.
   */
  private final EntityInsertionAdapter<ConvertDataEntry> __insertionAdapterOfConvertDataEntry;

  /**
   * Removes a row matched only by its id column. The delete method uses it.
   */
  private final EntityDeletionOrUpdateAdapter<ConvertDataEntry> __deletionAdapterOfConvertDataEntry;

  /**
   * Rewrites all 75 columns of the row whose id matches the entity's id. The
   * update(ConvertDataEntry) method uses it and returns its affected-row count.
   */
  private final EntityDeletionOrUpdateAdapter<ConvertDataEntry> __updateAdapterOfConvertDataEntry;

  /**
   * Single prepared DELETE statement that deleteByPersonId acquires for each call and must release
   * afterwards, so the same statement object can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPersonId;

  /**
   * Turns BaptismFormStatus into the Integer stored in the status column, for both adapters and
   * for findIdsByStatus. On reads, fromBaptismFormStatusId turns the stored Integer back into a
   * status. Writes and reads must share this mapping, or a lookup by status would compare against
   * values the table does not hold.
   */
  private final BaptismFormStatusDBConverter __baptismFormStatusDBConverter = new BaptismFormStatusDBConverter();

  /**
   * Converts the gender value to a String when binding and back with fromGenderString when
   * reading. The same instance serves the write and read paths.
   */
  private final PersonGenderDbConverter __personGenderDbConverter = new PersonGenderDbConverter();

  /**
   * Shared by all thirteen date columns. localDateToString produces the stored text, and
   * fromLocalDateString parses it back when a row is read.
   */
  private final LocalDateDbConverter __localDateDbConverter = new LocalDateDbConverter();

  /**
   * Java runs the field initializers above before this body, so the three converters already exist
   * when the anonymous adapters below capture them. No SQL runs here. Each adapter only supplies
   * its query text and bind logic for later calls.
   */
  public ConvertDataEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // For each entity it writes, the adapter takes its SQL from createQuery and fills the
    // placeholders through bind before executing.
    this.__insertionAdapterOfConvertDataEntry = new EntityInsertionAdapter<ConvertDataEntry>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the new row violates a uniqueness constraint on the table,
        // SQLite removes the conflicting row and inserts this one instead of failing. The order of
        // the column list sets placeholder positions 1 to 75, and bind must follow that order
        // exactly; for example, id is the 70th name and is bound at position 70.
        return "INSERT OR REPLACE INTO `ConvertDataEntry` (`status`,`statusReason`,`firstName`,`lastName`,`gender`,`maidenFirstName`,`maidenLastName`,`birthDate`,`hasSignature`,`consentDateTime`,`hasContactInformationConsent`,`birthPlace`,`birthCountry`,`address`,`phone`,`email`,`unitNumber`,`headOfHousehold`,`haveHeadOfHouseholdMRN`,`headOfHouseholdMRN`,`headOfHouseholdFirstName`,`headOfHouseholdLastName`,`headOfHouseholdBirthDate`,`baptismDate`,`haveBaptismPerformedByMRN`,`baptismPerformedByMRN`,`baptismPerformedByFirstName`,`baptismPerformedByLastName`,`baptismPerformedByBirthDate`,`confirmationDate`,`haveConfirmationPerformedByMRN`,`confirmationPerformedByMRN`,`confirmationPerformedByFirstName`,`confirmationPerformedByLastName`,`confirmationPerformedByBirthDate`,`fatherAMember`,`haveFatherMRN`,`fatherMRN`,`fatherFirstName`,`fatherLastName`,`fatherBirthDate`,`motherAMember`,`haveMotherMRN`,`motherMRN`,`motherFirstName`,`motherLastName`,`motherMaidenName`,`motherBirthDate`,`currentMarried`,`currentSpouseAMember`,`haveCurrentSpouseMRN`,`currentSpouseMRN`,`currentSpouseFirstName`,`currentSpouseSecondName`,`currentSpouseBirthDate`,`currentSpouseMarriageDate`,`currentSpouseMarriagePlace`,`currentSpouseMarriageCountry`,`previousMarried`,`previousSpouseAMember`,`havePreviousSpouseMRN`,`previousSpouseMRN`,`previousSpouseFirstName`,`previousSpouseSecondName`,`previousSpouseBirthDate`,`previousSpouseMarriageDate`,`previousSpouseMarriagePlace`,`previousSpouseMarriageCountry`,`previousSpouseTerminationDate`,`id`,`syncAction`,`syncActionSent`,`syncActionId`,`isDeleted`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ConvertDataEntry entity) {
        // A null result from the converter becomes SQL NULL at position 1; any other result is
        // stored as an integer.
        final Integer _tmp = __baptismFormStatusDBConverter.baptismFormStatusToInt(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        // Plain String columns all follow this shape: null binds NULL, and any other value is
        // stored as text unchanged.
        if (entity.getStatusReason() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStatusReason());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastName());
        }
        // Gender passes through the converter first, and the String it returns is what lands at
        // position 5. A null from the converter binds NULL.
        final String _tmp_1 = __personGenderDbConverter.personGenderToString(entity.getGender());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getMaidenFirstName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMaidenFirstName());
        }
        if (entity.getMaidenLastName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMaidenLastName());
        }
        // The first of the thirteen date columns. The LocalDate goes through localDateToString,
        // and a null result binds NULL at position 8.
        final String _tmp_2 = __localDateDbConverter.localDateToString(entity.getBirthDate());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        // Primitive boolean, so there is no null branch. true is stored as 1 and false as 0 at
        // position 9.
        final int _tmp_3 = entity.getHasSignature() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        // consentDateTime is a boxed Long stored as an integer. Keeping the null check lets an
        // absent value stay NULL rather than becoming 0.
        if (entity.getConsentDateTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getConsentDateTime());
        }
        // Three-state Boolean: null becomes a null Integer and then SQL NULL, true becomes 1, and
        // false becomes 0. Both readers reverse this with an isNull check and "!= 0", so all three
        // states survive a write and a read.
        final Integer _tmp_4;
        if (entity.getHasContactInformationConsent() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getHasContactInformationConsent() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        if (entity.getBirthPlace() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBirthPlace());
        }
        // birthCountry is numeric here, so it is bound with bindLong at position 13, not as text.
        if (entity.getBirthCountry() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getBirthCountry());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAddress());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPhone());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getEmail());
        }
        // unitNumber is a nullable Long at position 17, handled like consentDateTime.
        if (entity.getUnitNumber() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getUnitNumber());
        }
        // headOfHousehold is the second three-state Boolean, at position 18. For example,
        // Boolean.FALSE is stored as 0, and null is stored as NULL.
        final Integer _tmp_5;
        if (entity.getHeadOfHousehold() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getHeadOfHousehold() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_5);
        }
        // The first of the "have...MRN" primitive flags, at position 19. The MRN text, first name,
        // last name and birth date that follow at positions 20 to 23 are bound independently,
        // whatever this flag holds.
        final int _tmp_6 = entity.getHaveHeadOfHouseholdMRN() ? 1 : 0;
        statement.bindLong(19, _tmp_6);
        if (entity.getHeadOfHouseholdMRN() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getHeadOfHouseholdMRN());
        }
        if (entity.getHeadOfHouseholdFirstName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getHeadOfHouseholdFirstName());
        }
        if (entity.getHeadOfHouseholdLastName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getHeadOfHouseholdLastName());
        }
        // Date of birth for the head-of-household group, converted like birthDate and bound at
        // position 23.
        final String _tmp_7 = __localDateDbConverter.localDateToString(entity.getHeadOfHouseholdBirthDate());
        if (_tmp_7 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_7);
        }
        // baptismDate at position 24 starts the baptism group. Positions 25 to 29 hold its flag,
        // MRN, names and birth date.
        final String _tmp_8 = __localDateDbConverter.localDateToString(entity.getBaptismDate());
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_8);
        }
        // Primitive flag at position 25, stored as 1 or 0 with no NULL case.
        final int _tmp_9 = entity.getHaveBaptismPerformedByMRN() ? 1 : 0;
        statement.bindLong(25, _tmp_9);
        if (entity.getBaptismPerformedByMRN() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getBaptismPerformedByMRN());
        }
        if (entity.getBaptismPerformedByFirstName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getBaptismPerformedByFirstName());
        }
        if (entity.getBaptismPerformedByLastName() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getBaptismPerformedByLastName());
        }
        final String _tmp_10 = __localDateDbConverter.localDateToString(entity.getBaptismPerformedByBirthDate());
        if (_tmp_10 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_10);
        }
        // confirmationDate at position 30 starts the confirmation group, which mirrors the baptism
        // group at positions 31 to 35.
        final String _tmp_11 = __localDateDbConverter.localDateToString(entity.getConfirmationDate());
        if (_tmp_11 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_11);
        }
        final int _tmp_12 = entity.getHaveConfirmationPerformedByMRN() ? 1 : 0;
        statement.bindLong(31, _tmp_12);
        if (entity.getConfirmationPerformedByMRN() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getConfirmationPerformedByMRN());
        }
        if (entity.getConfirmationPerformedByFirstName() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getConfirmationPerformedByFirstName());
        }
        if (entity.getConfirmationPerformedByLastName() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getConfirmationPerformedByLastName());
        }
        final String _tmp_13 = __localDateDbConverter.localDateToString(entity.getConfirmationPerformedByBirthDate());
        if (_tmp_13 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_13);
        }
        // fatherAMember is a three-state Boolean at position 36. A NULL stored here is read back
        // as null, not as false.
        final Integer _tmp_14;
        if (entity.getFatherAMember() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = entity.getFatherAMember() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_14);
        }
        // Primitive flag for the father group at position 37. Positions 38 to 41 hold the father's
        // MRN, names and birth date.
        final int _tmp_15 = entity.getHaveFatherMRN() ? 1 : 0;
        statement.bindLong(37, _tmp_15);
        if (entity.getFatherMRN() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getFatherMRN());
        }
        if (entity.getFatherFirstName() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getFatherFirstName());
        }
        if (entity.getFatherLastName() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getFatherLastName());
        }
        final String _tmp_16 = __localDateDbConverter.localDateToString(entity.getFatherBirthDate());
        if (_tmp_16 == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, _tmp_16);
        }
        // The mother group starts with a three-state Boolean at position 42. Unlike the father
        // group, it carries an extra maiden-name column at position 47, so its birth date sits at
        // 48.
        final Integer _tmp_17;
        if (entity.getMotherAMember() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = entity.getMotherAMember() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_17);
        }
        final int _tmp_18 = entity.getHaveMotherMRN() ? 1 : 0;
        statement.bindLong(43, _tmp_18);
        if (entity.getMotherMRN() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getMotherMRN());
        }
        if (entity.getMotherFirstName() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getMotherFirstName());
        }
        if (entity.getMotherLastName() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getMotherLastName());
        }
        if (entity.getMotherMaidenName() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getMotherMaidenName());
        }
        final String _tmp_19 = __localDateDbConverter.localDateToString(entity.getMotherBirthDate());
        if (_tmp_19 == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, _tmp_19);
        }
        // currentMarried and currentSpouseAMember, at positions 49 and 50, are both three-state.
        // The current-spouse block then runs from 51 to 58.
        final Integer _tmp_20;
        if (entity.getCurrentMarried() == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = entity.getCurrentMarried() ? 1 : 0;
        }
        if (_tmp_20 == null) {
          statement.bindNull(49);
        } else {
          statement.bindLong(49, _tmp_20);
        }
        final Integer _tmp_21;
        if (entity.getCurrentSpouseAMember() == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = entity.getCurrentSpouseAMember() ? 1 : 0;
        }
        if (_tmp_21 == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, _tmp_21);
        }
        final int _tmp_22 = entity.getHaveCurrentSpouseMRN() ? 1 : 0;
        statement.bindLong(51, _tmp_22);
        if (entity.getCurrentSpouseMRN() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getCurrentSpouseMRN());
        }
        if (entity.getCurrentSpouseFirstName() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getCurrentSpouseFirstName());
        }
        if (entity.getCurrentSpouseSecondName() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getCurrentSpouseSecondName());
        }
        final String _tmp_23 = __localDateDbConverter.localDateToString(entity.getCurrentSpouseBirthDate());
        if (_tmp_23 == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, _tmp_23);
        }
        final String _tmp_24 = __localDateDbConverter.localDateToString(entity.getCurrentSpouseMarriageDate());
        if (_tmp_24 == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, _tmp_24);
        }
        if (entity.getCurrentSpouseMarriagePlace() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getCurrentSpouseMarriagePlace());
        }
        // The current spouse's marriage country is numeric, like birthCountry, and is bound with
        // bindLong at position 58.
        if (entity.getCurrentSpouseMarriageCountry() == null) {
          statement.bindNull(58);
        } else {
          statement.bindLong(58, entity.getCurrentSpouseMarriageCountry());
        }
        // previousMarried at position 59 starts the previous-spouse block. That block mirrors the
        // current-spouse block but adds previousSpouseTerminationDate at position 69.
        final Integer _tmp_25;
        if (entity.getPreviousMarried() == null) {
          _tmp_25 = null;
        } else {
          _tmp_25 = entity.getPreviousMarried() ? 1 : 0;
        }
        if (_tmp_25 == null) {
          statement.bindNull(59);
        } else {
          statement.bindLong(59, _tmp_25);
        }
        final Integer _tmp_26;
        if (entity.getPreviousSpouseAMember() == null) {
          _tmp_26 = null;
        } else {
          _tmp_26 = entity.getPreviousSpouseAMember() ? 1 : 0;
        }
        if (_tmp_26 == null) {
          statement.bindNull(60);
        } else {
          statement.bindLong(60, _tmp_26);
        }
        final int _tmp_27 = entity.getHavePreviousSpouseMRN() ? 1 : 0;
        statement.bindLong(61, _tmp_27);
        if (entity.getPreviousSpouseMRN() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, entity.getPreviousSpouseMRN());
        }
        if (entity.getPreviousSpouseFirstName() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, entity.getPreviousSpouseFirstName());
        }
        if (entity.getPreviousSpouseSecondName() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, entity.getPreviousSpouseSecondName());
        }
        final String _tmp_28 = __localDateDbConverter.localDateToString(entity.getPreviousSpouseBirthDate());
        if (_tmp_28 == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, _tmp_28);
        }
        final String _tmp_29 = __localDateDbConverter.localDateToString(entity.getPreviousSpouseMarriageDate());
        if (_tmp_29 == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, _tmp_29);
        }
        if (entity.getPreviousSpouseMarriagePlace() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getPreviousSpouseMarriagePlace());
        }
        if (entity.getPreviousSpouseMarriageCountry() == null) {
          statement.bindNull(68);
        } else {
          statement.bindLong(68, entity.getPreviousSpouseMarriageCountry());
        }
        // Last date column, at position 69, converted with the same LocalDate converter as the
        // other twelve.
        final String _tmp_30 = __localDateDbConverter.localDateToString(entity.getPreviousSpouseTerminationDate());
        if (_tmp_30 == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, _tmp_30);
        }
        // id is bound at position 70 as part of the row data. The delete and update adapters bind
        // the same getId() value into their WHERE clauses.
        if (entity.getId() == null) {
          statement.bindNull(70);
        } else {
          statement.bindString(70, entity.getId());
        }
        // The sync columns follow at 71 to 73: two Strings and then syncActionId as a nullable
        // Long.
        if (entity.getSyncAction() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(72);
        } else {
          statement.bindString(72, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          statement.bindNull(73);
        } else {
          statement.bindLong(73, entity.getSyncActionId());
        }
        // isDeleted is read through the isDeleted() accessor but written back on reads with
        // setDeleted. It is stored as 1 or 0 at position 74.
        final int _tmp_31 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(74, _tmp_31);
        // errorCode is the last placeholder, at 75, which matches the 75 question marks in the
        // INSERT statement.
        if (entity.getErrorCode() == null) {
          statement.bindNull(75);
        } else {
          statement.bindString(75, entity.getErrorCode());
        }
      }
    };
    // The delete adapter needs only the key, so its bind fills a single placeholder.
    this.__deletionAdapterOfConvertDataEntry = new EntityDeletionOrUpdateAdapter<ConvertDataEntry>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so the other 74 column values of the entity passed in play no part
        // in choosing which row is removed.
        return "DELETE FROM `ConvertDataEntry` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ConvertDataEntry entity) {
        // When the entity's id is null, the condition becomes "id = NULL". In SQL that is never
        // true, so no row is deleted and the affected count is 0.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    // Shares the bind layout of the insert adapter for positions 1 to 75 and adds position 76 for
    // the WHERE clause.
    this.__updateAdapterOfConvertDataEntry = new EntityDeletionOrUpdateAdapter<ConvertDataEntry>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes every column, id included, and OR REPLACE lets SQLite drop any other
        // row the new values would clash with on a uniqueness constraint. A column added to the
        // entity must be added here, in both bind methods, in the INSERT list and in both cursor
        // readers, in the same relative order.
        return "UPDATE OR REPLACE `ConvertDataEntry` SET `status` = ?,`statusReason` = ?,`firstName` = ?,`lastName` = ?,`gender` = ?,`maidenFirstName` = ?,`maidenLastName` = ?,`birthDate` = ?,`hasSignature` = ?,`consentDateTime` = ?,`hasContactInformationConsent` = ?,`birthPlace` = ?,`birthCountry` = ?,`address` = ?,`phone` = ?,`email` = ?,`unitNumber` = ?,`headOfHousehold` = ?,`haveHeadOfHouseholdMRN` = ?,`headOfHouseholdMRN` = ?,`headOfHouseholdFirstName` = ?,`headOfHouseholdLastName` = ?,`headOfHouseholdBirthDate` = ?,`baptismDate` = ?,`haveBaptismPerformedByMRN` = ?,`baptismPerformedByMRN` = ?,`baptismPerformedByFirstName` = ?,`baptismPerformedByLastName` = ?,`baptismPerformedByBirthDate` = ?,`confirmationDate` = ?,`haveConfirmationPerformedByMRN` = ?,`confirmationPerformedByMRN` = ?,`confirmationPerformedByFirstName` = ?,`confirmationPerformedByLastName` = ?,`confirmationPerformedByBirthDate` = ?,`fatherAMember` = ?,`haveFatherMRN` = ?,`fatherMRN` = ?,`fatherFirstName` = ?,`fatherLastName` = ?,`fatherBirthDate` = ?,`motherAMember` = ?,`haveMotherMRN` = ?,`motherMRN` = ?,`motherFirstName` = ?,`motherLastName` = ?,`motherMaidenName` = ?,`motherBirthDate` = ?,`currentMarried` = ?,`currentSpouseAMember` = ?,`haveCurrentSpouseMRN` = ?,`currentSpouseMRN` = ?,`currentSpouseFirstName` = ?,`currentSpouseSecondName` = ?,`currentSpouseBirthDate` = ?,`currentSpouseMarriageDate` = ?,`currentSpouseMarriagePlace` = ?,`currentSpouseMarriageCountry` = ?,`previousMarried` = ?,`previousSpouseAMember` = ?,`havePreviousSpouseMRN` = ?,`previousSpouseMRN` = ?,`previousSpouseFirstName` = ?,`previousSpouseSecondName` = ?,`previousSpouseBirthDate` = ?,`previousSpouseMarriageDate` = ?,`previousSpouseMarriagePlace` = ?,`previousSpouseMarriageCountry` = ?,`previousSpouseTerminationDate` = ?,`id` = ?,`syncAction` = ?,`syncActionSent` = ?,`syncActionId` = ?,`isDeleted` = ?,`errorCode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ConvertDataEntry entity) {
        // Positions 1 through 75 are bound exactly as in the insert adapter. Keeping the two bind
        // bodies identical is what lets the SET list and the VALUES list describe the same row.
        final Integer _tmp = __baptismFormStatusDBConverter.baptismFormStatusToInt(entity.getStatus());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, _tmp);
        }
        if (entity.getStatusReason() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getStatusReason());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLastName());
        }
        final String _tmp_1 = __personGenderDbConverter.personGenderToString(entity.getGender());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        if (entity.getMaidenFirstName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getMaidenFirstName());
        }
        if (entity.getMaidenLastName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getMaidenLastName());
        }
        final String _tmp_2 = __localDateDbConverter.localDateToString(entity.getBirthDate());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        // Same rule as on insert: hasSignature is primitive and always stored as 1 or 0.
        final int _tmp_3 = entity.getHasSignature() ? 1 : 0;
        statement.bindLong(9, _tmp_3);
        if (entity.getConsentDateTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getConsentDateTime());
        }
        // Three-state Booleans are handled as on insert, so an update can clear a consent answer
        // back to NULL by passing null.
        final Integer _tmp_4;
        if (entity.getHasContactInformationConsent() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getHasContactInformationConsent() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_4);
        }
        if (entity.getBirthPlace() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getBirthPlace());
        }
        if (entity.getBirthCountry() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getBirthCountry());
        }
        if (entity.getAddress() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getAddress());
        }
        if (entity.getPhone() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPhone());
        }
        if (entity.getEmail() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getEmail());
        }
        if (entity.getUnitNumber() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getUnitNumber());
        }
        final Integer _tmp_5;
        if (entity.getHeadOfHousehold() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getHeadOfHousehold() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_5);
        }
        // The primitive have-MRN flags in this method, at positions 19, 25, 31, 37, 43, 51 and 61,
        // never bind NULL.
        final int _tmp_6 = entity.getHaveHeadOfHouseholdMRN() ? 1 : 0;
        statement.bindLong(19, _tmp_6);
        if (entity.getHeadOfHouseholdMRN() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getHeadOfHouseholdMRN());
        }
        if (entity.getHeadOfHouseholdFirstName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getHeadOfHouseholdFirstName());
        }
        if (entity.getHeadOfHouseholdLastName() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getHeadOfHouseholdLastName());
        }
        final String _tmp_7 = __localDateDbConverter.localDateToString(entity.getHeadOfHouseholdBirthDate());
        if (_tmp_7 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_7);
        }
        final String _tmp_8 = __localDateDbConverter.localDateToString(entity.getBaptismDate());
        if (_tmp_8 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_8);
        }
        final int _tmp_9 = entity.getHaveBaptismPerformedByMRN() ? 1 : 0;
        statement.bindLong(25, _tmp_9);
        if (entity.getBaptismPerformedByMRN() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getBaptismPerformedByMRN());
        }
        if (entity.getBaptismPerformedByFirstName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getBaptismPerformedByFirstName());
        }
        if (entity.getBaptismPerformedByLastName() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.getBaptismPerformedByLastName());
        }
        final String _tmp_10 = __localDateDbConverter.localDateToString(entity.getBaptismPerformedByBirthDate());
        if (_tmp_10 == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, _tmp_10);
        }
        final String _tmp_11 = __localDateDbConverter.localDateToString(entity.getConfirmationDate());
        if (_tmp_11 == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, _tmp_11);
        }
        final int _tmp_12 = entity.getHaveConfirmationPerformedByMRN() ? 1 : 0;
        statement.bindLong(31, _tmp_12);
        if (entity.getConfirmationPerformedByMRN() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getConfirmationPerformedByMRN());
        }
        if (entity.getConfirmationPerformedByFirstName() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getConfirmationPerformedByFirstName());
        }
        if (entity.getConfirmationPerformedByLastName() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getConfirmationPerformedByLastName());
        }
        final String _tmp_13 = __localDateDbConverter.localDateToString(entity.getConfirmationPerformedByBirthDate());
        if (_tmp_13 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_13);
        }
        final Integer _tmp_14;
        if (entity.getFatherAMember() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = entity.getFatherAMember() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, _tmp_14);
        }
        final int _tmp_15 = entity.getHaveFatherMRN() ? 1 : 0;
        statement.bindLong(37, _tmp_15);
        if (entity.getFatherMRN() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getFatherMRN());
        }
        if (entity.getFatherFirstName() == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, entity.getFatherFirstName());
        }
        if (entity.getFatherLastName() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getFatherLastName());
        }
        final String _tmp_16 = __localDateDbConverter.localDateToString(entity.getFatherBirthDate());
        if (_tmp_16 == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, _tmp_16);
        }
        // Mother's membership at position 42 keeps its null, true and false states as on insert.
        final Integer _tmp_17;
        if (entity.getMotherAMember() == null) {
          _tmp_17 = null;
        } else {
          _tmp_17 = entity.getMotherAMember() ? 1 : 0;
        }
        if (_tmp_17 == null) {
          statement.bindNull(42);
        } else {
          statement.bindLong(42, _tmp_17);
        }
        final int _tmp_18 = entity.getHaveMotherMRN() ? 1 : 0;
        statement.bindLong(43, _tmp_18);
        if (entity.getMotherMRN() == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, entity.getMotherMRN());
        }
        if (entity.getMotherFirstName() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getMotherFirstName());
        }
        if (entity.getMotherLastName() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getMotherLastName());
        }
        if (entity.getMotherMaidenName() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getMotherMaidenName());
        }
        final String _tmp_19 = __localDateDbConverter.localDateToString(entity.getMotherBirthDate());
        if (_tmp_19 == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, _tmp_19);
        }
        final Integer _tmp_20;
        if (entity.getCurrentMarried() == null) {
          _tmp_20 = null;
        } else {
          _tmp_20 = entity.getCurrentMarried() ? 1 : 0;
        }
        if (_tmp_20 == null) {
          statement.bindNull(49);
        } else {
          statement.bindLong(49, _tmp_20);
        }
        final Integer _tmp_21;
        if (entity.getCurrentSpouseAMember() == null) {
          _tmp_21 = null;
        } else {
          _tmp_21 = entity.getCurrentSpouseAMember() ? 1 : 0;
        }
        if (_tmp_21 == null) {
          statement.bindNull(50);
        } else {
          statement.bindLong(50, _tmp_21);
        }
        final int _tmp_22 = entity.getHaveCurrentSpouseMRN() ? 1 : 0;
        statement.bindLong(51, _tmp_22);
        if (entity.getCurrentSpouseMRN() == null) {
          statement.bindNull(52);
        } else {
          statement.bindString(52, entity.getCurrentSpouseMRN());
        }
        if (entity.getCurrentSpouseFirstName() == null) {
          statement.bindNull(53);
        } else {
          statement.bindString(53, entity.getCurrentSpouseFirstName());
        }
        if (entity.getCurrentSpouseSecondName() == null) {
          statement.bindNull(54);
        } else {
          statement.bindString(54, entity.getCurrentSpouseSecondName());
        }
        final String _tmp_23 = __localDateDbConverter.localDateToString(entity.getCurrentSpouseBirthDate());
        if (_tmp_23 == null) {
          statement.bindNull(55);
        } else {
          statement.bindString(55, _tmp_23);
        }
        final String _tmp_24 = __localDateDbConverter.localDateToString(entity.getCurrentSpouseMarriageDate());
        if (_tmp_24 == null) {
          statement.bindNull(56);
        } else {
          statement.bindString(56, _tmp_24);
        }
        if (entity.getCurrentSpouseMarriagePlace() == null) {
          statement.bindNull(57);
        } else {
          statement.bindString(57, entity.getCurrentSpouseMarriagePlace());
        }
        if (entity.getCurrentSpouseMarriageCountry() == null) {
          statement.bindNull(58);
        } else {
          statement.bindLong(58, entity.getCurrentSpouseMarriageCountry());
        }
        final Integer _tmp_25;
        if (entity.getPreviousMarried() == null) {
          _tmp_25 = null;
        } else {
          _tmp_25 = entity.getPreviousMarried() ? 1 : 0;
        }
        if (_tmp_25 == null) {
          statement.bindNull(59);
        } else {
          statement.bindLong(59, _tmp_25);
        }
        final Integer _tmp_26;
        if (entity.getPreviousSpouseAMember() == null) {
          _tmp_26 = null;
        } else {
          _tmp_26 = entity.getPreviousSpouseAMember() ? 1 : 0;
        }
        if (_tmp_26 == null) {
          statement.bindNull(60);
        } else {
          statement.bindLong(60, _tmp_26);
        }
        final int _tmp_27 = entity.getHavePreviousSpouseMRN() ? 1 : 0;
        statement.bindLong(61, _tmp_27);
        if (entity.getPreviousSpouseMRN() == null) {
          statement.bindNull(62);
        } else {
          statement.bindString(62, entity.getPreviousSpouseMRN());
        }
        if (entity.getPreviousSpouseFirstName() == null) {
          statement.bindNull(63);
        } else {
          statement.bindString(63, entity.getPreviousSpouseFirstName());
        }
        if (entity.getPreviousSpouseSecondName() == null) {
          statement.bindNull(64);
        } else {
          statement.bindString(64, entity.getPreviousSpouseSecondName());
        }
        final String _tmp_28 = __localDateDbConverter.localDateToString(entity.getPreviousSpouseBirthDate());
        if (_tmp_28 == null) {
          statement.bindNull(65);
        } else {
          statement.bindString(65, _tmp_28);
        }
        final String _tmp_29 = __localDateDbConverter.localDateToString(entity.getPreviousSpouseMarriageDate());
        if (_tmp_29 == null) {
          statement.bindNull(66);
        } else {
          statement.bindString(66, _tmp_29);
        }
        if (entity.getPreviousSpouseMarriagePlace() == null) {
          statement.bindNull(67);
        } else {
          statement.bindString(67, entity.getPreviousSpouseMarriagePlace());
        }
        if (entity.getPreviousSpouseMarriageCountry() == null) {
          statement.bindNull(68);
        } else {
          statement.bindLong(68, entity.getPreviousSpouseMarriageCountry());
        }
        final String _tmp_30 = __localDateDbConverter.localDateToString(entity.getPreviousSpouseTerminationDate());
        if (_tmp_30 == null) {
          statement.bindNull(69);
        } else {
          statement.bindString(69, _tmp_30);
        }
        // Position 70 sets the id column to the entity's current id.
        if (entity.getId() == null) {
          statement.bindNull(70);
        } else {
          statement.bindString(70, entity.getId());
        }
        if (entity.getSyncAction() == null) {
          statement.bindNull(71);
        } else {
          statement.bindString(71, entity.getSyncAction());
        }
        if (entity.getSyncActionSent() == null) {
          statement.bindNull(72);
        } else {
          statement.bindString(72, entity.getSyncActionSent());
        }
        if (entity.getSyncActionId() == null) {
          statement.bindNull(73);
        } else {
          statement.bindLong(73, entity.getSyncActionId());
        }
        // isDeleted at position 74 is always written, so an update also carries the soft-delete
        // flag of the entity passed in.
        final int _tmp_31 = entity.isDeleted() ? 1 : 0;
        statement.bindLong(74, _tmp_31);
        if (entity.getErrorCode() == null) {
          statement.bindNull(75);
        } else {
          statement.bindString(75, entity.getErrorCode());
        }
        // Position 76 is the WHERE key, also from getId(). For an entity with id "a" the statement
        // runs as "SET ..., id = 'a', ... WHERE id = 'a'", so the row keeps its id. A null id
        // matches nothing.
        if (entity.getId() == null) {
          statement.bindNull(76);
        } else {
          statement.bindString(76, entity.getId());
        }
      }
    };
    // A SharedSQLiteStatement hands out one prepared statement and takes it back through acquire
    // and release. Only deleteByPersonId uses this one.
    this.__preparedStmtOfDeleteByPersonId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parameter is compared against the id column. deleteByPersonId and
        // findConvertDataEntryByPersonId therefore address rows by the same key that the delete
        // and update adapters use.
        final String _query = "DELETE FROM ConvertDataEntry WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final ConvertDataEntry convertDataEntry) {
    // Each DAO method starts with this check, so calling it while a suspending transaction is
    // active on this thread raises an error instead of running.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId binds the entity, runs INSERT OR REPLACE and returns the rowid SQLite
      // reports for the written row. The call must come after beginTransaction so the write
      // belongs to this transaction.
      final long _result = __insertionAdapterOfConvertDataEntry.insertAndReturnId(convertDataEntry);
      // Marking success before returning is what makes endTransaction commit. If insertAndReturnId
      // throws, this line is skipped and endTransaction in the finally block rolls the insert
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends ConvertDataEntry> convertDataEntryList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConvertDataEntry.insert(convertDataEntryList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ConvertDataEntry convertDataEntry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConvertDataEntry.handle(convertDataEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ConvertDataEntry convertDataEntry) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds all 76 placeholders and returns the affected count, which is added to _total,
      // starting from 0.
      _total +=__updateAdapterOfConvertDataEntry.handle(convertDataEntry);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByPersonId(final String personId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins. It goes back to the
    // shared pool only in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPersonId.acquire();
    int _argIndex = 1;
    if (personId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, personId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns an affected-row count, but this method returns void and does
      // not use it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is handed back whether the delete
      // committed or threw.
      __preparedStmtOfDeleteByPersonId.release(_stmt);
    }
  }

  @Override
  public ConvertDataEntry findConvertDataEntryByPersonId(final String personId) {
    final String _sql = "\n        SELECT * FROM ConvertDataEntry WHERE id = ?\n    ";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument. The finally
    // block must release it after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null personId binds NULL, so the query finds nothing and the method returns null.
    if (personId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, personId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if a column is missing from the cursor. A column name changed
      // in the table but not here shows up as an exception on the first lookup, not as a silently
      // empty field.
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
      final int _cursorIndexOfHaveHeadOfHouseholdMRN = CursorUtil.getColumnIndexOrThrow(_cursor, "haveHeadOfHouseholdMRN");
      final int _cursorIndexOfHeadOfHouseholdMRN = CursorUtil.getColumnIndexOrThrow(_cursor, "headOfHouseholdMRN");
      final int _cursorIndexOfHeadOfHouseholdFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "headOfHouseholdFirstName");
      final int _cursorIndexOfHeadOfHouseholdLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "headOfHouseholdLastName");
      final int _cursorIndexOfHeadOfHouseholdBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "headOfHouseholdBirthDate");
      final int _cursorIndexOfBaptismDate = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismDate");
      final int _cursorIndexOfHaveBaptismPerformedByMRN = CursorUtil.getColumnIndexOrThrow(_cursor, "haveBaptismPerformedByMRN");
      final int _cursorIndexOfBaptismPerformedByMRN = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismPerformedByMRN");
      final int _cursorIndexOfBaptismPerformedByFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismPerformedByFirstName");
      final int _cursorIndexOfBaptismPerformedByLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismPerformedByLastName");
      final int _cursorIndexOfBaptismPerformedByBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "baptismPerformedByBirthDate");
      final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationDate");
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
      final int _cursorIndexOfSyncAction = CursorUtil.getColumnIndexOrThrow(_cursor, "syncAction");
      final int _cursorIndexOfSyncActionSent = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionSent");
      final int _cursorIndexOfSyncActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncActionId");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final ConvertDataEntry _result;
      // Only the first row is read. When the cursor is empty, moveToFirst is false and the method
      // returns null instead of an entry.
      if (_cursor.moveToFirst()) {
        _result = new ConvertDataEntry();
        final Integer _tmpStatusId;
        // Checking isNull before getInt lets a NULL status reach the converter as a null Integer
        // rather than as a number.
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatusId = null;
        } else {
          _tmpStatusId = _cursor.getInt(_cursorIndexOfStatus);
        }
        _result.setStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmpStatusId));
        final String _tmpStatusReason;
        // String columns are copied straight across. A NULL column comes back from getString as
        // null and is stored as null on the entry.
        _tmpStatusReason = _cursor.getString(_cursorIndexOfStatusReason);
        _result.setStatusReason(_tmpStatusReason);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        _result.setFirstName(_tmpFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        _result.setLastName(_tmpLastName);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(__personGenderDbConverter.fromGenderString(_tmp));
        final String _tmpMaidenFirstName;
        _tmpMaidenFirstName = _cursor.getString(_cursorIndexOfMaidenFirstName);
        _result.setMaidenFirstName(_tmpMaidenFirstName);
        final String _tmpMaidenLastName;
        _tmpMaidenLastName = _cursor.getString(_cursorIndexOfMaidenLastName);
        _result.setMaidenLastName(_tmpMaidenLastName);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfBirthDate);
        _result.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
        // Primitive flags are read as an int, and any nonzero value becomes true. The write side
        // only ever stores 1 or 0, so a written true reads back as true.
        final boolean _tmpHasSignature;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHasSignature);
        _tmpHasSignature = _tmp_2 != 0;
        _result.setHasSignature(_tmpHasSignature);
        final Long _tmpConsentDateTime;
        // Nullable Long columns use the same isNull guard, so an absent consentDateTime reads back
        // as null rather than 0.
        if (_cursor.isNull(_cursorIndexOfConsentDateTime)) {
          _tmpConsentDateTime = null;
        } else {
          _tmpConsentDateTime = _cursor.getLong(_cursorIndexOfConsentDateTime);
        }
        _result.setConsentDateTime(_tmpConsentDateTime);
        final Boolean _tmpHasContactInformationConsent;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfHasContactInformationConsent)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfHasContactInformationConsent);
        }
        // Rebuilds the three-state Boolean: NULL gives null, 0 gives false, and any other integer
        // gives true. For example, a stored 1 becomes Boolean.TRUE.
        _tmpHasContactInformationConsent = _tmp_3 == null ? null : _tmp_3 != 0;
        _result.setHasContactInformationConsent(_tmpHasContactInformationConsent);
        final String _tmpBirthPlace;
        _tmpBirthPlace = _cursor.getString(_cursorIndexOfBirthPlace);
        _result.setBirthPlace(_tmpBirthPlace);
        // birthCountry is read with getLong, matching the bindLong used when it was written.
        final Long _tmpBirthCountry;
        if (_cursor.isNull(_cursorIndexOfBirthCountry)) {
          _tmpBirthCountry = null;
        } else {
          _tmpBirthCountry = _cursor.getLong(_cursorIndexOfBirthCountry);
        }
        _result.setBirthCountry(_tmpBirthCountry);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final Long _tmpUnitNumber;
        if (_cursor.isNull(_cursorIndexOfUnitNumber)) {
          _tmpUnitNumber = null;
        } else {
          _tmpUnitNumber = _cursor.getLong(_cursorIndexOfUnitNumber);
        }
        _result.setUnitNumber(_tmpUnitNumber);
        final Boolean _tmpHeadOfHousehold;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfHeadOfHousehold)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfHeadOfHousehold);
        }
        _tmpHeadOfHousehold = _tmp_4 == null ? null : _tmp_4 != 0;
        _result.setHeadOfHousehold(_tmpHeadOfHousehold);
        final boolean _tmpHaveHeadOfHouseholdMRN;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHaveHeadOfHouseholdMRN);
        _tmpHaveHeadOfHouseholdMRN = _tmp_5 != 0;
        _result.setHaveHeadOfHouseholdMRN(_tmpHaveHeadOfHouseholdMRN);
        final String _tmpHeadOfHouseholdMRN;
        _tmpHeadOfHouseholdMRN = _cursor.getString(_cursorIndexOfHeadOfHouseholdMRN);
        _result.setHeadOfHouseholdMRN(_tmpHeadOfHouseholdMRN);
        final String _tmpHeadOfHouseholdFirstName;
        _tmpHeadOfHouseholdFirstName = _cursor.getString(_cursorIndexOfHeadOfHouseholdFirstName);
        _result.setHeadOfHouseholdFirstName(_tmpHeadOfHouseholdFirstName);
        final String _tmpHeadOfHouseholdLastName;
        _tmpHeadOfHouseholdLastName = _cursor.getString(_cursorIndexOfHeadOfHouseholdLastName);
        _result.setHeadOfHouseholdLastName(_tmpHeadOfHouseholdLastName);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfHeadOfHouseholdBirthDate);
        // Each date column is read as text and parsed by fromLocalDateString. The stored text must
        // be in the format localDateToString produced for that converter to read it back.
        _result.setHeadOfHouseholdBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfBaptismDate);
        _result.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_7));
        final boolean _tmpHaveBaptismPerformedByMRN;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfHaveBaptismPerformedByMRN);
        _tmpHaveBaptismPerformedByMRN = _tmp_8 != 0;
        _result.setHaveBaptismPerformedByMRN(_tmpHaveBaptismPerformedByMRN);
        final String _tmpBaptismPerformedByMRN;
        _tmpBaptismPerformedByMRN = _cursor.getString(_cursorIndexOfBaptismPerformedByMRN);
        _result.setBaptismPerformedByMRN(_tmpBaptismPerformedByMRN);
        final String _tmpBaptismPerformedByFirstName;
        _tmpBaptismPerformedByFirstName = _cursor.getString(_cursorIndexOfBaptismPerformedByFirstName);
        _result.setBaptismPerformedByFirstName(_tmpBaptismPerformedByFirstName);
        final String _tmpBaptismPerformedByLastName;
        _tmpBaptismPerformedByLastName = _cursor.getString(_cursorIndexOfBaptismPerformedByLastName);
        _result.setBaptismPerformedByLastName(_tmpBaptismPerformedByLastName);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfBaptismPerformedByBirthDate);
        _result.setBaptismPerformedByBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_9));
        final String _tmp_10;
        _tmp_10 = _cursor.getString(_cursorIndexOfConfirmationDate);
        _result.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_10));
        final boolean _tmpHaveConfirmationPerformedByMRN;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfHaveConfirmationPerformedByMRN);
        _tmpHaveConfirmationPerformedByMRN = _tmp_11 != 0;
        _result.setHaveConfirmationPerformedByMRN(_tmpHaveConfirmationPerformedByMRN);
        final String _tmpConfirmationPerformedByMRN;
        _tmpConfirmationPerformedByMRN = _cursor.getString(_cursorIndexOfConfirmationPerformedByMRN);
        _result.setConfirmationPerformedByMRN(_tmpConfirmationPerformedByMRN);
        final String _tmpConfirmationPerformedByFirstName;
        _tmpConfirmationPerformedByFirstName = _cursor.getString(_cursorIndexOfConfirmationPerformedByFirstName);
        _result.setConfirmationPerformedByFirstName(_tmpConfirmationPerformedByFirstName);
        final String _tmpConfirmationPerformedByLastName;
        _tmpConfirmationPerformedByLastName = _cursor.getString(_cursorIndexOfConfirmationPerformedByLastName);
        _result.setConfirmationPerformedByLastName(_tmpConfirmationPerformedByLastName);
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfConfirmationPerformedByBirthDate);
        _result.setConfirmationPerformedByBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_12));
        final Boolean _tmpFatherAMember;
        final Integer _tmp_13;
        if (_cursor.isNull(_cursorIndexOfFatherAMember)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getInt(_cursorIndexOfFatherAMember);
        }
        // fatherAMember is rebuilt as three-state, the same way as hasContactInformationConsent.
        _tmpFatherAMember = _tmp_13 == null ? null : _tmp_13 != 0;
        _result.setFatherAMember(_tmpFatherAMember);
        final boolean _tmpHaveFatherMRN;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfHaveFatherMRN);
        _tmpHaveFatherMRN = _tmp_14 != 0;
        _result.setHaveFatherMRN(_tmpHaveFatherMRN);
        final String _tmpFatherMRN;
        _tmpFatherMRN = _cursor.getString(_cursorIndexOfFatherMRN);
        _result.setFatherMRN(_tmpFatherMRN);
        final String _tmpFatherFirstName;
        _tmpFatherFirstName = _cursor.getString(_cursorIndexOfFatherFirstName);
        _result.setFatherFirstName(_tmpFatherFirstName);
        final String _tmpFatherLastName;
        _tmpFatherLastName = _cursor.getString(_cursorIndexOfFatherLastName);
        _result.setFatherLastName(_tmpFatherLastName);
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfFatherBirthDate);
        _result.setFatherBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_15));
        final Boolean _tmpMotherAMember;
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfMotherAMember)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfMotherAMember);
        }
        _tmpMotherAMember = _tmp_16 == null ? null : _tmp_16 != 0;
        _result.setMotherAMember(_tmpMotherAMember);
        final boolean _tmpHaveMotherMRN;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfHaveMotherMRN);
        _tmpHaveMotherMRN = _tmp_17 != 0;
        _result.setHaveMotherMRN(_tmpHaveMotherMRN);
        final String _tmpMotherMRN;
        _tmpMotherMRN = _cursor.getString(_cursorIndexOfMotherMRN);
        _result.setMotherMRN(_tmpMotherMRN);
        final String _tmpMotherFirstName;
        _tmpMotherFirstName = _cursor.getString(_cursorIndexOfMotherFirstName);
        _result.setMotherFirstName(_tmpMotherFirstName);
        final String _tmpMotherLastName;
        _tmpMotherLastName = _cursor.getString(_cursorIndexOfMotherLastName);
        _result.setMotherLastName(_tmpMotherLastName);
        final String _tmpMotherMaidenName;
        _tmpMotherMaidenName = _cursor.getString(_cursorIndexOfMotherMaidenName);
        _result.setMotherMaidenName(_tmpMotherMaidenName);
        final String _tmp_18;
        _tmp_18 = _cursor.getString(_cursorIndexOfMotherBirthDate);
        _result.setMotherBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_18));
        final Boolean _tmpCurrentMarried;
        final Integer _tmp_19;
        if (_cursor.isNull(_cursorIndexOfCurrentMarried)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getInt(_cursorIndexOfCurrentMarried);
        }
        // currentMarried and currentSpouseAMember are both rebuilt as three-state Booleans from
        // nullable integers.
        _tmpCurrentMarried = _tmp_19 == null ? null : _tmp_19 != 0;
        _result.setCurrentMarried(_tmpCurrentMarried);
        final Boolean _tmpCurrentSpouseAMember;
        final Integer _tmp_20;
        if (_cursor.isNull(_cursorIndexOfCurrentSpouseAMember)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getInt(_cursorIndexOfCurrentSpouseAMember);
        }
        _tmpCurrentSpouseAMember = _tmp_20 == null ? null : _tmp_20 != 0;
        _result.setCurrentSpouseAMember(_tmpCurrentSpouseAMember);
        final boolean _tmpHaveCurrentSpouseMRN;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfHaveCurrentSpouseMRN);
        _tmpHaveCurrentSpouseMRN = _tmp_21 != 0;
        _result.setHaveCurrentSpouseMRN(_tmpHaveCurrentSpouseMRN);
        final String _tmpCurrentSpouseMRN;
        _tmpCurrentSpouseMRN = _cursor.getString(_cursorIndexOfCurrentSpouseMRN);
        _result.setCurrentSpouseMRN(_tmpCurrentSpouseMRN);
        final String _tmpCurrentSpouseFirstName;
        _tmpCurrentSpouseFirstName = _cursor.getString(_cursorIndexOfCurrentSpouseFirstName);
        _result.setCurrentSpouseFirstName(_tmpCurrentSpouseFirstName);
        final String _tmpCurrentSpouseSecondName;
        _tmpCurrentSpouseSecondName = _cursor.getString(_cursorIndexOfCurrentSpouseSecondName);
        _result.setCurrentSpouseSecondName(_tmpCurrentSpouseSecondName);
        final String _tmp_22;
        _tmp_22 = _cursor.getString(_cursorIndexOfCurrentSpouseBirthDate);
        _result.setCurrentSpouseBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_22));
        final String _tmp_23;
        _tmp_23 = _cursor.getString(_cursorIndexOfCurrentSpouseMarriageDate);
        _result.setCurrentSpouseMarriageDate(__localDateDbConverter.fromLocalDateString(_tmp_23));
        final String _tmpCurrentSpouseMarriagePlace;
        _tmpCurrentSpouseMarriagePlace = _cursor.getString(_cursorIndexOfCurrentSpouseMarriagePlace);
        _result.setCurrentSpouseMarriagePlace(_tmpCurrentSpouseMarriagePlace);
        final Long _tmpCurrentSpouseMarriageCountry;
        if (_cursor.isNull(_cursorIndexOfCurrentSpouseMarriageCountry)) {
          _tmpCurrentSpouseMarriageCountry = null;
        } else {
          // The current spouse's marriage country is a nullable Long, read under the isNull guard
          // like birthCountry.
          _tmpCurrentSpouseMarriageCountry = _cursor.getLong(_cursorIndexOfCurrentSpouseMarriageCountry);
        }
        _result.setCurrentSpouseMarriageCountry(_tmpCurrentSpouseMarriageCountry);
        final Boolean _tmpPreviousMarried;
        final Integer _tmp_24;
        if (_cursor.isNull(_cursorIndexOfPreviousMarried)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getInt(_cursorIndexOfPreviousMarried);
        }
        _tmpPreviousMarried = _tmp_24 == null ? null : _tmp_24 != 0;
        _result.setPreviousMarried(_tmpPreviousMarried);
        final Boolean _tmpPreviousSpouseAMember;
        final Integer _tmp_25;
        if (_cursor.isNull(_cursorIndexOfPreviousSpouseAMember)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getInt(_cursorIndexOfPreviousSpouseAMember);
        }
        _tmpPreviousSpouseAMember = _tmp_25 == null ? null : _tmp_25 != 0;
        _result.setPreviousSpouseAMember(_tmpPreviousSpouseAMember);
        final boolean _tmpHavePreviousSpouseMRN;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfHavePreviousSpouseMRN);
        _tmpHavePreviousSpouseMRN = _tmp_26 != 0;
        _result.setHavePreviousSpouseMRN(_tmpHavePreviousSpouseMRN);
        final String _tmpPreviousSpouseMRN;
        _tmpPreviousSpouseMRN = _cursor.getString(_cursorIndexOfPreviousSpouseMRN);
        _result.setPreviousSpouseMRN(_tmpPreviousSpouseMRN);
        final String _tmpPreviousSpouseFirstName;
        _tmpPreviousSpouseFirstName = _cursor.getString(_cursorIndexOfPreviousSpouseFirstName);
        _result.setPreviousSpouseFirstName(_tmpPreviousSpouseFirstName);
        final String _tmpPreviousSpouseSecondName;
        _tmpPreviousSpouseSecondName = _cursor.getString(_cursorIndexOfPreviousSpouseSecondName);
        _result.setPreviousSpouseSecondName(_tmpPreviousSpouseSecondName);
        final String _tmp_27;
        _tmp_27 = _cursor.getString(_cursorIndexOfPreviousSpouseBirthDate);
        _result.setPreviousSpouseBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_27));
        final String _tmp_28;
        _tmp_28 = _cursor.getString(_cursorIndexOfPreviousSpouseMarriageDate);
        _result.setPreviousSpouseMarriageDate(__localDateDbConverter.fromLocalDateString(_tmp_28));
        final String _tmpPreviousSpouseMarriagePlace;
        _tmpPreviousSpouseMarriagePlace = _cursor.getString(_cursorIndexOfPreviousSpouseMarriagePlace);
        _result.setPreviousSpouseMarriagePlace(_tmpPreviousSpouseMarriagePlace);
        final Long _tmpPreviousSpouseMarriageCountry;
        if (_cursor.isNull(_cursorIndexOfPreviousSpouseMarriageCountry)) {
          _tmpPreviousSpouseMarriageCountry = null;
        } else {
          _tmpPreviousSpouseMarriageCountry = _cursor.getLong(_cursorIndexOfPreviousSpouseMarriageCountry);
        }
        _result.setPreviousSpouseMarriageCountry(_tmpPreviousSpouseMarriageCountry);
        final String _tmp_29;
        _tmp_29 = _cursor.getString(_cursorIndexOfPreviousSpouseTerminationDate);
        // The termination date is the last of the thirteen date columns to be parsed back into a
        // LocalDate.
        _result.setPreviousSpouseTerminationDate(__localDateDbConverter.fromLocalDateString(_tmp_29));
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        // id is read as text and set on the entry, so a later update or delete of this object
        // targets the same row.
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
        final int _tmp_30;
        _tmp_30 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_30 != 0;
        // The stored isDeleted value is applied through setDeleted, the setter that matches the
        // isDeleted accessor used when writing.
        _result.setDeleted(_tmpIsDeleted);
        final String _tmpErrorCode;
        _tmpErrorCode = _cursor.getString(_cursorIndexOfErrorCode);
        _result.setErrorCode(_tmpErrorCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, and both happen even if mapping
      // a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> findIdsByStatus(final BaptismFormStatus status) {
    final String _sql = "\n        SELECT id FROM ConvertDataEntry WHERE status = ? \n    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The same converter that wrote the status column turns the argument into an Integer, so the
    // comparison runs against the numbers actually stored. A null result binds NULL, which matches
    // no row and gives an empty list.
    final Integer _tmp = __baptismFormStatusDBConverter.baptismFormStatusToInt(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the cursor's row count, so it does not grow while rows are added.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The query selects only id, so column 0 is always the id. A row with a NULL id adds a
        // null element to the list.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ConvertDataEntry find(final SupportSQLiteQuery sqLiteQuery) {

    __db.assertNotSuspendingTransaction();
    final Cursor _queryResult = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final ConvertDataEntry _result;
      if (_queryResult.moveToFirst()) {
        // convertCursorToEntry reads whichever columns the caller's query projected. For example,
        // "SELECT id, status FROM ConvertDataEntry" yields an entry with only those two fields
        // set.
        _result = convertCursorToEntry(_queryResult);
      } else {
          _result = null;
      }
      return _result;
    } finally {
      // The cursor is always closed here. The caller's query object is not released, because it is
      // not a pooled RoomSQLiteQuery.
      _queryResult.close();
    }
  }

  @Override
  public List<ConvertDataEntry> findAll(final SupportSQLiteQuery sqLiteQuery) {

    __db.assertNotSuspendingTransaction();
    final Cursor _queryResult = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final List<ConvertDataEntry> _result = new ArrayList<ConvertDataEntry>(_queryResult.getCount());
      while(_queryResult.moveToNext()) {
        final ConvertDataEntry _item;
        // Each row is mapped on its own, so the column lookups inside convertCursorToEntry are
        // repeated for every row of the result.
        _item = convertCursorToEntry(_queryResult);
        _result.add(_item);
      }
      return _result;
    } finally {
      _queryResult.close();
    }
  }

  @Override
  public int count(final SupportSQLiteQuery sqLiteQuery) {

    __db.assertNotSuspendingTransaction();
    final Cursor _queryResult = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final int _result;
      if (_queryResult.moveToFirst()) {

        // getInt reads column 0 by position, so the column's name does not matter, only that it
        // comes first in the result.
        _result = _queryResult.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _queryResult.close();
    }
  }

  @Override
  public int deleteAll(final SupportSQLiteQuery sqLiteQuery) {

    __db.assertNotSuspendingTransaction();
    final Cursor _queryResult = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final int _result;
      if (_queryResult.moveToFirst()) {

        // The value comes from whatever the caller's statement yields in column 0. A statement
        // that returns no result rows gives 0.
        _result = _queryResult.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _queryResult.close();
    }
  }

  @Override
  public int update(final SupportSQLiteQuery sqLiteQuery) {

    __db.assertNotSuspendingTransaction();
    final Cursor _queryResult = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final int _result;
      if (_queryResult.moveToFirst()) {

        _result = _queryResult.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _queryResult.close();
    }
  }

  @Override
  public ConvertDataEntry findById(final SupportSQLiteQuery sqLiteQuery) {

    __db.assertNotSuspendingTransaction();
    final Cursor _queryResult = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final ConvertDataEntry _result;
      if (_queryResult.moveToFirst()) {
        _result = convertCursorToEntry(_queryResult);
      } else {
          _result = null;
      }
      return _result;
    } finally {
      _queryResult.close();
    }
  }

  @Override
  public int countById(final SupportSQLiteQuery sqLiteQuery) {

    __db.assertNotSuspendingTransaction();
    final Cursor _queryResult = DBUtil.query(__db, sqLiteQuery, false, null);
    try {
      final int _result;
      if (_queryResult.moveToFirst()) {

        _result = _queryResult.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _queryResult.close();
    }
  }

  /**
   * Maps the row the cursor is currently on. The caller must position it first with moveToFirst or
   * moveToNext. The cursor is not moved or closed here.
   */
  private ConvertDataEntry convertCursorToEntry(Cursor cursor) {
    // A fresh entry is created before any column is read. Fields whose columns are absent from the
    // cursor keep whatever values the ConvertDataEntry constructor gives them.
    ConvertDataEntry converted = new ConvertDataEntry();
    // getColumnIndex returns -1 for a column the query did not select, unlike the
    // getColumnIndexOrThrow used in the fixed lookup above. Every read below is guarded on that
    // -1.
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfStatusReason = cursor.getColumnIndex("statusReason");
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("firstName");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("lastName");
    final int _cursorIndexOfGender = cursor.getColumnIndex("gender");
    final int _cursorIndexOfMaidenFirstName = cursor.getColumnIndex("maidenFirstName");
    final int _cursorIndexOfMaidenLastName = cursor.getColumnIndex("maidenLastName");
    final int _cursorIndexOfBirthDate = cursor.getColumnIndex("birthDate");
    final int _cursorIndexOfHasSignature = cursor.getColumnIndex("hasSignature");
    final int _cursorIndexOfConsentDateTime = cursor.getColumnIndex("consentDateTime");
    final int _cursorIndexOfHasContactInformationConsent = cursor.getColumnIndex("hasContactInformationConsent");
    final int _cursorIndexOfBirthPlace = cursor.getColumnIndex("birthPlace");
    final int _cursorIndexOfBirthCountry = cursor.getColumnIndex("birthCountry");
    final int _cursorIndexOfAddress = cursor.getColumnIndex("address");
    final int _cursorIndexOfPhone = cursor.getColumnIndex("phone");
    final int _cursorIndexOfEmail = cursor.getColumnIndex("email");
    final int _cursorIndexOfUnitNumber = cursor.getColumnIndex("unitNumber");
    final int _cursorIndexOfHeadOfHousehold = cursor.getColumnIndex("headOfHousehold");
    final int _cursorIndexOfHaveHeadOfHouseholdMRN = cursor.getColumnIndex("haveHeadOfHouseholdMRN");
    final int _cursorIndexOfHeadOfHouseholdMRN = cursor.getColumnIndex("headOfHouseholdMRN");
    final int _cursorIndexOfHeadOfHouseholdFirstName = cursor.getColumnIndex("headOfHouseholdFirstName");
    final int _cursorIndexOfHeadOfHouseholdLastName = cursor.getColumnIndex("headOfHouseholdLastName");
    final int _cursorIndexOfHeadOfHouseholdBirthDate = cursor.getColumnIndex("headOfHouseholdBirthDate");
    final int _cursorIndexOfBaptismDate = cursor.getColumnIndex("baptismDate");
    final int _cursorIndexOfHaveBaptismPerformedByMRN = cursor.getColumnIndex("haveBaptismPerformedByMRN");
    final int _cursorIndexOfBaptismPerformedByMRN = cursor.getColumnIndex("baptismPerformedByMRN");
    final int _cursorIndexOfBaptismPerformedByFirstName = cursor.getColumnIndex("baptismPerformedByFirstName");
    final int _cursorIndexOfBaptismPerformedByLastName = cursor.getColumnIndex("baptismPerformedByLastName");
    final int _cursorIndexOfBaptismPerformedByBirthDate = cursor.getColumnIndex("baptismPerformedByBirthDate");
    final int _cursorIndexOfConfirmationDate = cursor.getColumnIndex("confirmationDate");
    final int _cursorIndexOfHaveConfirmationPerformedByMRN = cursor.getColumnIndex("haveConfirmationPerformedByMRN");
    final int _cursorIndexOfConfirmationPerformedByMRN = cursor.getColumnIndex("confirmationPerformedByMRN");
    final int _cursorIndexOfConfirmationPerformedByFirstName = cursor.getColumnIndex("confirmationPerformedByFirstName");
    final int _cursorIndexOfConfirmationPerformedByLastName = cursor.getColumnIndex("confirmationPerformedByLastName");
    final int _cursorIndexOfConfirmationPerformedByBirthDate = cursor.getColumnIndex("confirmationPerformedByBirthDate");
    final int _cursorIndexOfFatherAMember = cursor.getColumnIndex("fatherAMember");
    final int _cursorIndexOfHaveFatherMRN = cursor.getColumnIndex("haveFatherMRN");
    final int _cursorIndexOfFatherMRN = cursor.getColumnIndex("fatherMRN");
    final int _cursorIndexOfFatherFirstName = cursor.getColumnIndex("fatherFirstName");
    final int _cursorIndexOfFatherLastName = cursor.getColumnIndex("fatherLastName");
    final int _cursorIndexOfFatherBirthDate = cursor.getColumnIndex("fatherBirthDate");
    final int _cursorIndexOfMotherAMember = cursor.getColumnIndex("motherAMember");
    final int _cursorIndexOfHaveMotherMRN = cursor.getColumnIndex("haveMotherMRN");
    final int _cursorIndexOfMotherMRN = cursor.getColumnIndex("motherMRN");
    final int _cursorIndexOfMotherFirstName = cursor.getColumnIndex("motherFirstName");
    final int _cursorIndexOfMotherLastName = cursor.getColumnIndex("motherLastName");
    final int _cursorIndexOfMotherMaidenName = cursor.getColumnIndex("motherMaidenName");
    final int _cursorIndexOfMotherBirthDate = cursor.getColumnIndex("motherBirthDate");
    final int _cursorIndexOfCurrentMarried = cursor.getColumnIndex("currentMarried");
    final int _cursorIndexOfCurrentSpouseAMember = cursor.getColumnIndex("currentSpouseAMember");
    final int _cursorIndexOfHaveCurrentSpouseMRN = cursor.getColumnIndex("haveCurrentSpouseMRN");
    final int _cursorIndexOfCurrentSpouseMRN = cursor.getColumnIndex("currentSpouseMRN");
    final int _cursorIndexOfCurrentSpouseFirstName = cursor.getColumnIndex("currentSpouseFirstName");
    final int _cursorIndexOfCurrentSpouseSecondName = cursor.getColumnIndex("currentSpouseSecondName");
    final int _cursorIndexOfCurrentSpouseBirthDate = cursor.getColumnIndex("currentSpouseBirthDate");
    final int _cursorIndexOfCurrentSpouseMarriageDate = cursor.getColumnIndex("currentSpouseMarriageDate");
    final int _cursorIndexOfCurrentSpouseMarriagePlace = cursor.getColumnIndex("currentSpouseMarriagePlace");
    final int _cursorIndexOfCurrentSpouseMarriageCountry = cursor.getColumnIndex("currentSpouseMarriageCountry");
    final int _cursorIndexOfPreviousMarried = cursor.getColumnIndex("previousMarried");
    final int _cursorIndexOfPreviousSpouseAMember = cursor.getColumnIndex("previousSpouseAMember");
    final int _cursorIndexOfHavePreviousSpouseMRN = cursor.getColumnIndex("havePreviousSpouseMRN");
    final int _cursorIndexOfPreviousSpouseMRN = cursor.getColumnIndex("previousSpouseMRN");
    final int _cursorIndexOfPreviousSpouseFirstName = cursor.getColumnIndex("previousSpouseFirstName");
    final int _cursorIndexOfPreviousSpouseSecondName = cursor.getColumnIndex("previousSpouseSecondName");
    final int _cursorIndexOfPreviousSpouseBirthDate = cursor.getColumnIndex("previousSpouseBirthDate");
    final int _cursorIndexOfPreviousSpouseMarriageDate = cursor.getColumnIndex("previousSpouseMarriageDate");
    final int _cursorIndexOfPreviousSpouseMarriagePlace = cursor.getColumnIndex("previousSpouseMarriagePlace");
    final int _cursorIndexOfPreviousSpouseMarriageCountry = cursor.getColumnIndex("previousSpouseMarriageCountry");
    final int _cursorIndexOfPreviousSpouseTerminationDate = cursor.getColumnIndex("previousSpouseTerminationDate");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSyncAction = cursor.getColumnIndex("syncAction");
    final int _cursorIndexOfSyncActionSent = cursor.getColumnIndex("syncActionSent");
    final int _cursorIndexOfSyncActionId = cursor.getColumnIndex("syncActionId");
    final int _cursorIndexOfIsDeleted = cursor.getColumnIndex("isDeleted");
    final int _cursorIndexOfErrorCode = cursor.getColumnIndex("errorCode");

    // The -1 guard is what lets partial projections work. Without it, reading a missing status
    // column would fail instead of leaving the field unset.
    if (_cursorIndexOfStatus != -1) {
      // The conditional yields a null Integer for a NULL column and a boxed int otherwise, so the
      // converter sees the same inputs as in the fixed lookup.
      final Integer _tmpStatus = cursor.isNull(_cursorIndexOfStatus) ? null : cursor.getInt(_cursorIndexOfStatus);
      converted.setStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmpStatus));
    }

    if (_cursorIndexOfStatusReason != -1) {
      converted.setStatusReason(cursor.getString(_cursorIndexOfStatusReason));
    }

    if (_cursorIndexOfFirstName != -1) {
      converted.setFirstName(cursor.getString(_cursorIndexOfFirstName));
    }

    if (_cursorIndexOfLastName != -1) {
      converted.setLastName(cursor.getString(_cursorIndexOfLastName));
    }

    if (_cursorIndexOfGender != -1) {
      // Gender is read as text and converted, as in the fixed lookup, but only when the query
      // projected it.
      final String _tmpGender = cursor.getString(_cursorIndexOfGender);
      converted.setGender(__personGenderDbConverter.fromGenderString(_tmpGender));
    }

    if (_cursorIndexOfMaidenFirstName != -1) {
      converted.setMaidenFirstName(cursor.getString(_cursorIndexOfMaidenFirstName));
    }

    if (_cursorIndexOfMaidenLastName != -1) {
      converted.setMaidenLastName(cursor.getString(_cursorIndexOfMaidenLastName));
    }

    if (_cursorIndexOfBirthDate != -1) {
      final String _tmp = cursor.getString(_cursorIndexOfBirthDate);
      // Dates are parsed from text only when their column is present. An absent birthDate column
      // leaves the entry's birthDate untouched.
      converted.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp));
    }

    if (_cursorIndexOfHasSignature != -1) {
      // Any nonzero integer reads as true, matching the 1 or 0 that both adapters write for this
      // primitive flag.
      converted.setHasSignature(cursor.getInt(_cursorIndexOfHasSignature) != 0);
    }

    if (_cursorIndexOfConsentDateTime != -1) {
      // The conditional keeps a NULL consentDateTime as null rather than 0.
      converted.setConsentDateTime(cursor.isNull(_cursorIndexOfConsentDateTime) ? null : cursor.getLong(_cursorIndexOfConsentDateTime));
    }

    if (_cursorIndexOfHasContactInformationConsent != -1) {
      final Integer _tmpConsent = cursor.isNull(_cursorIndexOfHasContactInformationConsent) ? null : cursor.getInt(_cursorIndexOfHasContactInformationConsent);
      // Three-state rebuild: NULL becomes null, 0 becomes false, and any other integer becomes
      // true.
      converted.setHasContactInformationConsent(_tmpConsent == null ? null : _tmpConsent != 0);
    }

    if (_cursorIndexOfBirthPlace != -1) {
      converted.setBirthPlace(cursor.getString(_cursorIndexOfBirthPlace));
    }

    if (_cursorIndexOfBirthCountry != -1) {
      // Numeric country column, read with getLong under an isNull guard, the same as in
      // findConvertDataEntryByPersonId.
      converted.setBirthCountry(cursor.isNull(_cursorIndexOfBirthCountry) ? null : cursor.getLong(_cursorIndexOfBirthCountry));
    }

    if (_cursorIndexOfAddress != -1) {
      converted.setAddress(cursor.getString(_cursorIndexOfAddress));
    }

    if (_cursorIndexOfPhone != -1) {
      converted.setPhone(cursor.getString(_cursorIndexOfPhone));
    }

    if (_cursorIndexOfEmail != -1) {
      converted.setEmail(cursor.getString(_cursorIndexOfEmail));
    }

    if (_cursorIndexOfUnitNumber != -1) {
      // unitNumber is a nullable Long, guarded the same way.
      converted.setUnitNumber(cursor.isNull(_cursorIndexOfUnitNumber) ? null : cursor.getLong(_cursorIndexOfUnitNumber));
    }

    if (_cursorIndexOfHeadOfHousehold != -1) {
      final Integer _tmpHead = cursor.isNull(_cursorIndexOfHeadOfHousehold) ? null : cursor.getInt(_cursorIndexOfHeadOfHousehold);
      // headOfHousehold is rebuilt as a three-state Boolean. With both the column present and
      // value NULL, the entry gets null, not false.
      converted.setHeadOfHousehold(_tmpHead == null ? null : _tmpHead != 0);
    }

    if (_cursorIndexOfHaveHeadOfHouseholdMRN != -1) {
      // The first of the primitive have-MRN flags read here. The remaining six follow the same "!=
      // 0" rule.
      converted.setHaveHeadOfHouseholdMRN(cursor.getInt(_cursorIndexOfHaveHeadOfHouseholdMRN) != 0);
    }

    if (_cursorIndexOfHeadOfHouseholdMRN != -1) {
      converted.setHeadOfHouseholdMRN(cursor.getString(_cursorIndexOfHeadOfHouseholdMRN));
    }

    if (_cursorIndexOfHeadOfHouseholdFirstName != -1) {
      converted.setHeadOfHouseholdFirstName(cursor.getString(_cursorIndexOfHeadOfHouseholdFirstName));
    }

    if (_cursorIndexOfHeadOfHouseholdLastName != -1) {
      converted.setHeadOfHouseholdLastName(cursor.getString(_cursorIndexOfHeadOfHouseholdLastName));
    }

    if (_cursorIndexOfHeadOfHouseholdBirthDate != -1) {
      final String _tmp = cursor.getString(_cursorIndexOfHeadOfHouseholdBirthDate);
      // The head-of-household birth date goes through the shared LocalDate converter when its
      // column was projected.
      converted.setHeadOfHouseholdBirthDate(__localDateDbConverter.fromLocalDateString(_tmp));
    }

    if (_cursorIndexOfBaptismDate != -1) {
      final String _tmp = cursor.getString(_cursorIndexOfBaptismDate);
      converted.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp));
    }

    if (_cursorIndexOfHaveBaptismPerformedByMRN != -1) {
      // Baptism flag, read as nonzero-means-true, like the other primitive flags.
      converted.setHaveBaptismPerformedByMRN(cursor.getInt(_cursorIndexOfHaveBaptismPerformedByMRN) != 0);
    }

    if (_cursorIndexOfBaptismPerformedByMRN != -1) {
      converted.setBaptismPerformedByMRN(cursor.getString(_cursorIndexOfBaptismPerformedByMRN));
    }

    if (_cursorIndexOfBaptismPerformedByFirstName != -1) {
      converted.setBaptismPerformedByFirstName(cursor.getString(_cursorIndexOfBaptismPerformedByFirstName));
    }

    if (_cursorIndexOfBaptismPerformedByLastName != -1) {
      converted.setBaptismPerformedByLastName(cursor.getString(_cursorIndexOfBaptismPerformedByLastName));
    }

    if (_cursorIndexOfBaptismPerformedByBirthDate != -1) {
      final String _tmp = cursor.getString(_cursorIndexOfBaptismPerformedByBirthDate);
      converted.setBaptismPerformedByBirthDate(__localDateDbConverter.fromLocalDateString(_tmp));
    }

    if (_cursorIndexOfConfirmationDate != -1) {
      final String _tmp = cursor.getString(_cursorIndexOfConfirmationDate);
      // Confirmation date, parsed only when present. Its performer fields follow in the same order
      // as the write side.
      converted.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp));
    }

    if (_cursorIndexOfHaveConfirmationPerformedByMRN != -1) {
      converted.setHaveConfirmationPerformedByMRN(cursor.getInt(_cursorIndexOfHaveConfirmationPerformedByMRN) != 0);
    }

    if (_cursorIndexOfConfirmationPerformedByMRN != -1) {
      converted.setConfirmationPerformedByMRN(cursor.getString(_cursorIndexOfConfirmationPerformedByMRN));
    }

    if (_cursorIndexOfConfirmationPerformedByFirstName != -1) {
      converted.setConfirmationPerformedByFirstName(cursor.getString(_cursorIndexOfConfirmationPerformedByFirstName));
    }

    if (_cursorIndexOfConfirmationPerformedByLastName != -1) {
      converted.setConfirmationPerformedByLastName(cursor.getString(_cursorIndexOfConfirmationPerformedByLastName));
    }

    if (_cursorIndexOfConfirmationPerformedByBirthDate != -1) {
      final String _tmp = cursor.getString(_cursorIndexOfConfirmationPerformedByBirthDate);
      converted.setConfirmationPerformedByBirthDate(__localDateDbConverter.fromLocalDateString(_tmp));
    }

    if (_cursorIndexOfFatherAMember != -1) {
      final Integer _tmpFather = cursor.isNull(_cursorIndexOfFatherAMember) ? null : cursor.getInt(_cursorIndexOfFatherAMember);
      // Father membership keeps its null state, like the other three-state Booleans.
      converted.setFatherAMember(_tmpFather == null ? null : _tmpFather != 0);
    }

    if (_cursorIndexOfHaveFatherMRN != -1) {
      converted.setHaveFatherMRN(cursor.getInt(_cursorIndexOfHaveFatherMRN) != 0);
    }

    if (_cursorIndexOfFatherMRN != -1) {
      converted.setFatherMRN(cursor.getString(_cursorIndexOfFatherMRN));
    }

    if (_cursorIndexOfFatherFirstName != -1) {
      converted.setFatherFirstName(cursor.getString(_cursorIndexOfFatherFirstName));
    }

    if (_cursorIndexOfFatherLastName != -1) {
      converted.setFatherLastName(cursor.getString(_cursorIndexOfFatherLastName));
    }

    if (_cursorIndexOfFatherBirthDate != -1) {
      final String _tmp = cursor.getString(_cursorIndexOfFatherBirthDate);
      converted.setFatherBirthDate(__localDateDbConverter.fromLocalDateString(_tmp));
    }

    if (_cursorIndexOfMotherAMember != -1) {
      final Integer _tmpMother = cursor.isNull(_cursorIndexOfMotherAMember) ? null : cursor.getInt(_cursorIndexOfMotherAMember);
      // Mother membership is rebuilt as three-state. The mother block here also includes the
      // maiden-name column.
      converted.setMotherAMember(_tmpMother == null ? null : _tmpMother != 0);
    }

    if (_cursorIndexOfHaveMotherMRN != -1) {
      converted.setHaveMotherMRN(cursor.getInt(_cursorIndexOfHaveMotherMRN) != 0);
    }

    if (_cursorIndexOfMotherMRN != -1) {
      converted.setMotherMRN(cursor.getString(_cursorIndexOfMotherMRN));
    }

    if (_cursorIndexOfMotherFirstName != -1) {
      converted.setMotherFirstName(cursor.getString(_cursorIndexOfMotherFirstName));
    }

    if (_cursorIndexOfMotherLastName != -1) {
      converted.setMotherLastName(cursor.getString(_cursorIndexOfMotherLastName));
    }

    if (_cursorIndexOfMotherMaidenName != -1) {
      converted.setMotherMaidenName(cursor.getString(_cursorIndexOfMotherMaidenName));
    }

    if (_cursorIndexOfMotherBirthDate != -1) {
      final String _tmp = cursor.getString(_cursorIndexOfMotherBirthDate);
      converted.setMotherBirthDate(__localDateDbConverter.fromLocalDateString(_tmp));
    }

    if (_cursorIndexOfCurrentMarried != -1) {
      final Integer _tmpMarried = cursor.isNull(_cursorIndexOfCurrentMarried) ? null : cursor.getInt(_cursorIndexOfCurrentMarried);
      // currentMarried is rebuilt as three-state, so an unanswered value stays null after a read.
      converted.setCurrentMarried(_tmpMarried == null ? null : _tmpMarried != 0);
    }

    if (_cursorIndexOfCurrentSpouseAMember != -1) {
      final Integer _tmpCurrentSpouse = cursor.isNull(_cursorIndexOfCurrentSpouseAMember) ? null : cursor.getInt(_cursorIndexOfCurrentSpouseAMember);
      converted.setCurrentSpouseAMember(_tmpCurrentSpouse == null ? null : _tmpCurrentSpouse != 0);
    }

    if (_cursorIndexOfHaveCurrentSpouseMRN != -1) {
      converted.setHaveCurrentSpouseMRN(cursor.getInt(_cursorIndexOfHaveCurrentSpouseMRN) != 0);
    }

    if (_cursorIndexOfCurrentSpouseMRN != -1) {
      converted.setCurrentSpouseMRN(cursor.getString(_cursorIndexOfCurrentSpouseMRN));
    }

    if (_cursorIndexOfCurrentSpouseFirstName != -1) {
      converted.setCurrentSpouseFirstName(cursor.getString(_cursorIndexOfCurrentSpouseFirstName));
    }

    if (_cursorIndexOfCurrentSpouseSecondName != -1) {
      converted.setCurrentSpouseSecondName(cursor.getString(_cursorIndexOfCurrentSpouseSecondName));
    }

    if (_cursorIndexOfCurrentSpouseBirthDate != -1) {
      final String _tmp = cursor.getString(_cursorIndexOfCurrentSpouseBirthDate);
      converted.setCurrentSpouseBirthDate(__localDateDbConverter.fromLocalDateString(_tmp));
    }

    if (_cursorIndexOfCurrentSpouseMarriageDate != -1) {
      final String _tmp = cursor.getString(_cursorIndexOfCurrentSpouseMarriageDate);
      converted.setCurrentSpouseMarriageDate(__localDateDbConverter.fromLocalDateString(_tmp));
    }

    if (_cursorIndexOfCurrentSpouseMarriagePlace != -1) {
      converted.setCurrentSpouseMarriagePlace(cursor.getString(_cursorIndexOfCurrentSpouseMarriagePlace));
    }

    if (_cursorIndexOfCurrentSpouseMarriageCountry != -1) {
      // The current spouse's marriage country is a nullable Long with the isNull guard.
      converted.setCurrentSpouseMarriageCountry(cursor.isNull(_cursorIndexOfCurrentSpouseMarriageCountry) ? null : cursor.getLong(_cursorIndexOfCurrentSpouseMarriageCountry));
    }

    if (_cursorIndexOfPreviousMarried != -1) {
      final Integer _tmpPrevMarried = cursor.isNull(_cursorIndexOfPreviousMarried) ? null : cursor.getInt(_cursorIndexOfPreviousMarried);
      // previousMarried is rebuilt the same way as currentMarried.
      converted.setPreviousMarried(_tmpPrevMarried == null ? null : _tmpPrevMarried != 0);
    }

    if (_cursorIndexOfPreviousSpouseAMember != -1) {
      final Integer _tmpPrev = cursor.isNull(_cursorIndexOfPreviousSpouseAMember) ? null : cursor.getInt(_cursorIndexOfPreviousSpouseAMember);
      converted.setPreviousSpouseAMember(_tmpPrev == null ? null : _tmpPrev != 0);
    }

    if (_cursorIndexOfHavePreviousSpouseMRN != -1) {
      converted.setHavePreviousSpouseMRN(cursor.getInt(_cursorIndexOfHavePreviousSpouseMRN) != 0);
    }

    if (_cursorIndexOfPreviousSpouseMRN != -1) {
      converted.setPreviousSpouseMRN(cursor.getString(_cursorIndexOfPreviousSpouseMRN));
    }

    if (_cursorIndexOfPreviousSpouseFirstName != -1) {
      converted.setPreviousSpouseFirstName(cursor.getString(_cursorIndexOfPreviousSpouseFirstName));
    }

    if (_cursorIndexOfPreviousSpouseSecondName != -1) {
      converted.setPreviousSpouseSecondName(cursor.getString(_cursorIndexOfPreviousSpouseSecondName));
    }

    if (_cursorIndexOfPreviousSpouseBirthDate != -1) {
      final String _tmp = cursor.getString(_cursorIndexOfPreviousSpouseBirthDate);
      converted.setPreviousSpouseBirthDate(__localDateDbConverter.fromLocalDateString(_tmp));
    }

    if (_cursorIndexOfPreviousSpouseMarriageDate != -1) {
      final String _tmp = cursor.getString(_cursorIndexOfPreviousSpouseMarriageDate);
      converted.setPreviousSpouseMarriageDate(__localDateDbConverter.fromLocalDateString(_tmp));
    }

    if (_cursorIndexOfPreviousSpouseMarriagePlace != -1) {
      converted.setPreviousSpouseMarriagePlace(cursor.getString(_cursorIndexOfPreviousSpouseMarriagePlace));
    }

    if (_cursorIndexOfPreviousSpouseMarriageCountry != -1) {
      // The previous spouse's marriage country is read as a nullable Long, matching how it was
      // bound.
      converted.setPreviousSpouseMarriageCountry(cursor.isNull(_cursorIndexOfPreviousSpouseMarriageCountry) ? null : cursor.getLong(_cursorIndexOfPreviousSpouseMarriageCountry));
    }

    if (_cursorIndexOfPreviousSpouseTerminationDate != -1) {
      final String _tmp = cursor.getString(_cursorIndexOfPreviousSpouseTerminationDate);
      converted.setPreviousSpouseTerminationDate(__localDateDbConverter.fromLocalDateString(_tmp));
    }

    if (_cursorIndexOfId != -1) {
      // id is set only when projected. An entry from a query that omitted id carries no key of its
      // own for a later update or delete.
      converted.setId(cursor.getString(_cursorIndexOfId));
    }

    if (_cursorIndexOfSyncAction != -1) {
      converted.setSyncAction(cursor.getString(_cursorIndexOfSyncAction));
    }

    if (_cursorIndexOfSyncActionSent != -1) {
      converted.setSyncActionSent(cursor.getString(_cursorIndexOfSyncActionSent));
    }

    if (_cursorIndexOfSyncActionId != -1) {
      // syncActionId is a nullable Long, so a NULL stays null on the entry.
      converted.setSyncActionId(cursor.isNull(_cursorIndexOfSyncActionId) ? null : cursor.getLong(_cursorIndexOfSyncActionId));
    }

    if (_cursorIndexOfIsDeleted != -1) {
      // isDeleted is read as nonzero-means-true and applied through setDeleted.
      converted.setDeleted(cursor.getInt(_cursorIndexOfIsDeleted) != 0);
    }

    if (_cursorIndexOfErrorCode != -1) {
      converted.setErrorCode(cursor.getString(_cursorIndexOfErrorCode));
    }

    // The entry holds exactly the columns this cursor carried, with defaults everywhere else.
    return converted;
  }
}
