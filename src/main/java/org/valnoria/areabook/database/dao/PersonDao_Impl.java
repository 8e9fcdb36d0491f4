package org.valnoria.areabook.database.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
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
import org.valnoria.areabook.database.converters.PrivacyLevelDbConverter;
import org.valnoria.areabook.database.converters.PrivacyNoticeDeliveryMethodDbConverter;
import org.valnoria.areabook.database.converters.PrivacyNoticeStatusDbConverter;
import org.valnoria.areabook.database.entities.Person;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel;
import org.valnoria.areabook.core.data.dto.people.PersonStatus;
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeStatus;
import org.valnoria.areabook.core.data.dto.cmis.CmisPrivacyLevel;
import org.valnoria.areabook.database.entities.SyncActionType;
import org.valnoria.areabook.database.entities.Household;




// Room-generated data access implementation for Person.
@SuppressWarnings({"unchecked", "deprecation"})
public final class PersonDao_Impl implements PersonDao {
  // Each DAO instance holds one instance of each converter, shared by every row it maps.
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

  private final PrivacyLevelDbConverter __privacyLevelDbConverter = new PrivacyLevelDbConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Person> __insertionAdapterOfPerson;

  private final EntityDeletionOrUpdateAdapter<Person> __deletionAdapterOfPerson;

  private final EntityDeletionOrUpdateAdapter<Person> __updateAdapterOfPerson;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNonExternalPeople;

  private final SharedSQLiteStatement __preparedStmtOfClearNextEventDateForPersonsOnEvent;

  @Override
  public Object exists(final Person person, final Continuation<? super Boolean> $completion) {
    // Passing this lets the interface's default body run against this DAO's own query methods.
    return PersonDao.DefaultImpls.exists(org.valnoria.areabook.database.dao.PersonDao_Impl.this, person, $completion);
  }

  @Override
  public Object save(final Person person, final Continuation<? super Boolean> $completion) {
    return PersonDao.DefaultImpls.save(org.valnoria.areabook.database.dao.PersonDao_Impl.this, person, $completion);
  }

  @Override
  public Object deleteAll(final Class<Person> entityClass,
      final Continuation<? super Unit> $completion) {
    return PersonDao.DefaultImpls.deleteAll(org.valnoria.areabook.database.dao.PersonDao_Impl.this, entityClass, $completion);
  }

  @Override
  public Object findById(final Class<Person> entityClass, final String id,
      final Continuation<? super Person> $completion) {
    return PersonDao.DefaultImpls.findById(org.valnoria.areabook.database.dao.PersonDao_Impl.this, entityClass, id, $completion);
  }

  @Override
  public Object findAll(final Class<Person> entityClass,
      final Continuation<? super List<? extends Person>> $completion) {
    return PersonDao.DefaultImpls.findAll(org.valnoria.areabook.database.dao.PersonDao_Impl.this, entityClass, $completion);
  }

  @Override
  public int deleteAll(@NonNull final SupportSQLiteQuery query) {
    // These blocking calls fail fast when made inside a suspending transaction, so they must run
    // on a plain (non-coroutine) database thread.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final int _result;
      // The count is read from column 0 of the first row, so the query must return a row holding
      // the count. A query that returns no rows yields 0, not an error.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed even if reading the count throws.
      _cursor.close();
    }
  }

  @Override
  public List<Person> findAll(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      // The list is pre-sized from the cursor's row count. An empty cursor returns an empty list,
      // never null.
      final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      // A fresh cursor starts before the first row, so moveToNext visits every row, including the
      // first.
      while(_cursor.moveToNext()) {
        final Person _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public int update(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // Uses the same rule as deleteAll: column 0 of the first row is the result, and an empty
    // result gives 0.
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

  @Override
  public Person find(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final Person _result;
      // Only the first row is mapped and later rows are ignored. An empty result returns null, so
      // callers must handle a missing person.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPerson(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Person findById(@NonNull final SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false);
    try {
      final Person _result;
      // Returns the first matching row, or null when nothing matches. Duplicate ids would be
      // silently reduced to one.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPerson(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public long insert(final Person person) {
    long _result;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result = __insertionAdapterOfPerson.insertAndReturnId(person);
      // Marking success before endTransaction commits the insert. If insertAndReturnId throws,
      // this is skipped and the finally block rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Person person) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPerson.handle(person);
      // If handle throws, the transaction ends without being marked successful and the delete is
      // rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Person person) {
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the number of rows changed, so 0 means no stored row matched this person's
      // key.
      _total +=__updateAdapterOfPerson.handle(person);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }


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

  /**
   * Builds one Person from the cursor's current row. It never moves the cursor, so the caller
   * positions it on a row first and calls this once per row. Column indices are looked up again on
   * every call.
   */
  private Person __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPerson(final Cursor cursor) {
    final Person _entity;
    // Column positions are looked up by name, so the column order in the query does not matter,
    // but each string must match the column name exactly. If a name here and the column name in
    // the query drift apart, the lookup gives -1 and that field is silently left at its default.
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
    final int _cursorIndexOfPhoneMobileTextable = CursorUtil.getColumnIndex(cursor, "phoneMobileTextable");
    final int _cursorIndexOfPhoneMobileHasWhatsApp = CursorUtil.getColumnIndex(cursor, "phoneMobileHasWhatsApp");
    final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndex(cursor, "phoneHome");
    final int _cursorIndexOfPhoneHomeTextable = CursorUtil.getColumnIndex(cursor, "phoneHomeTextable");
    final int _cursorIndexOfPhoneHomeHasWhatsApp = CursorUtil.getColumnIndex(cursor, "phoneHomeHasWhatsApp");
    final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndex(cursor, "phoneWork");
    final int _cursorIndexOfPhoneWorkTextable = CursorUtil.getColumnIndex(cursor, "phoneWorkTextable");
    final int _cursorIndexOfPhoneWorkHasWhatsApp = CursorUtil.getColumnIndex(cursor, "phoneWorkHasWhatsApp");
    final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndex(cursor, "phoneOther");
    final int _cursorIndexOfPhoneOtherTextable = CursorUtil.getColumnIndex(cursor, "phoneOtherTextable");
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
    final int _cursorIndexOfExternal = CursorUtil.getColumnIndex(cursor, "external");
    final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndex(cursor, "ownerStatus");
    final int _cursorIndexOfIsShowPrinciplesBeforeReset = CursorUtil.getColumnIndex(cursor, "isShowPrinciplesBeforeReset");
    final int _cursorIndexOfSuggestionDate = CursorUtil.getColumnIndex(cursor, "suggestionDate");
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndex(cursor, "isDeleted");
    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndex(cursor, "lastUpdatedTimestamp");
    // The entity is created only after every index is known, so a missing column never stops the
    // row from mapping. Fields that are skipped keep their constructor defaults.
    _entity = new Person();
    // Every field follows the same rule: it is set only when its column index is not -1. A field
    // whose column is missing from the query keeps the value the Person constructor gave it, so a
    // partial projection yields a partly filled entity rather than an error.
    if (_cursorIndexOfStatus != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfStatus);
      _entity.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmp));
    }
    // Nullable text columns are checked with isNull before getString, so a SQL NULL reaches the
    // setter as a Java null.
    if (_cursorIndexOfFirstName != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfFirstName)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfFirstName);
      }
      _entity.setFirstName(_tmp_1);
    }
    if (_cursorIndexOfLastName != -1) {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfLastName)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfLastName);
      }
      _entity.setLastName(_tmp_2);
    }
    if (_cursorIndexOfHouseholdId != -1) {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfHouseholdId)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfHouseholdId);
      }
      _entity.setHouseholdId(_tmp_3);
    }
    // Nullable integer columns are read as a boxed Long only after an isNull check. A NULL becomes
    // null instead of a primitive value standing in for it.
    if (_cursorIndexOfServerCreateDate != -1) {
      final Long _tmp_4;
      if (cursor.isNull(_cursorIndexOfServerCreateDate)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getLong(_cursorIndexOfServerCreateDate);
      }
      _entity.setServerCreateDate(_tmp_4);
    }
    if (_cursorIndexOfCreatedBy != -1) {
      final String _tmp_5;
      if (cursor.isNull(_cursorIndexOfCreatedBy)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getString(_cursorIndexOfCreatedBy);
      }
      _entity.setCreatedBy(_tmp_5);
    }
    // Date columns stored as text go through the local-date converter, while other date-like
    // columns below, such as lastEventDate, are passed on as raw Long values. Changing a column's
    // storage type means changing which branch it uses here.
    if (_cursorIndexOfPrivacyNoticeDueDate != -1) {
      final String _tmp_6;
      if (cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
      }
      _entity.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp_6));
    }
    // The privacy notice status is read with getInt and no isNull check, so its converter always
    // gets a primitive int here. The delivery method below is nullable and gets an Integer that
    // may be null.
    if (_cursorIndexOfPrivacyNoticeStatus != -1) {
      final int _tmp_8;
      _tmp_8 = cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
      _entity.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmp_8));
    }
    // The delivery method may be NULL, so an Integer that may be null is handed to its converter,
    // unlike the privacy notice status above.
    if (_cursorIndexOfPrivacyNoticeDeliveryMethod != -1) {
      final Integer _tmp_9;
      if (cursor.isNull(_cursorIndexOfPrivacyNoticeDeliveryMethod)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getInt(_cursorIndexOfPrivacyNoticeDeliveryMethod);
      }
      _entity.setPrivacyNoticeDeliveryMethod(__privacyNoticeDeliveryMethodDbConverter.fromPrivacyNoticeDeliveryMethodId(_tmp_9));
    }
    if (_cursorIndexOfPrivacyNoticeDeliverySocialMediaId != -1) {
      final Long _tmp_10;
      if (cursor.isNull(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getLong(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId);
      }
      _entity.setPrivacyNoticeDeliverySocialMediaId(_tmp_10);
    }
    if (_cursorIndexOfPrivacyNoticeStatusDate != -1) {
      final String _tmp_11;
      if (cursor.isNull(_cursorIndexOfPrivacyNoticeStatusDate)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
      }
      _entity.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmp_11));
    }
    if (_cursorIndexOfAffirmedInterestExpirationDate != -1) {
      final String _tmp_13;
      if (cursor.isNull(_cursorIndexOfAffirmedInterestExpirationDate)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
      }
      _entity.setAffirmedInterestExpirationDate(__localDateDbConverter.fromLocalDateString(_tmp_13));
    }
    if (_cursorIndexOfLastEventDate != -1) {
      final Long _tmp_15;
      if (cursor.isNull(_cursorIndexOfLastEventDate)) {
        _tmp_15 = null;
      } else {
        _tmp_15 = cursor.getLong(_cursorIndexOfLastEventDate);
      }
      _entity.setLastEventDate(_tmp_15);
    }
    if (_cursorIndexOfLastHappenedEventDate != -1) {
      final Long _tmp_16;
      if (cursor.isNull(_cursorIndexOfLastHappenedEventDate)) {
        _tmp_16 = null;
      } else {
        _tmp_16 = cursor.getLong(_cursorIndexOfLastHappenedEventDate);
      }
      _entity.setLastHappenedEventDate(_tmp_16);
    }
    if (_cursorIndexOfNextEventDate != -1) {
      final Long _tmp_17;
      if (cursor.isNull(_cursorIndexOfNextEventDate)) {
        _tmp_17 = null;
      } else {
        _tmp_17 = cursor.getLong(_cursorIndexOfNextEventDate);
      }
      _entity.setNextEventDate(_tmp_17);
    }
    // This column is stored as an integer but exposed as a Boolean that can be null, so it passes
    // through an Integer first to keep NULL apart from 0.
    if (_cursorIndexOfMembersParticipatingInLessons != -1) {
      final Integer _tmp_18;
      if (cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
        _tmp_18 = null;
      } else {
        _tmp_18 = cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
      }
      final Boolean _tmp_19;
      // A NULL column stays null rather than becoming false, so three states survive: null, false
      // and true. Any non-zero value counts as true, so 0 gives false while 1 and 2 both give
      // true.
      if (_tmp_18 == null) {
        _tmp_19 = null;
      } else {
        _tmp_19 = _tmp_18 != 0;
      }
      _entity.setMembersParticipatingInLessons(_tmp_19);
    }
    // This flag is read without an isNull check and becomes a primitive boolean, so a stored NULL
    // cannot be told apart from whatever getInt returns for it. Only a non-zero value sets the
    // flag to true.
    if (_cursorIndexOfIsShowOnProgressRecord != -1) {
      final boolean _tmp_20;
      final int _tmp_21;
      _tmp_21 = cursor.getInt(_cursorIndexOfIsShowOnProgressRecord);
      _tmp_20 = _tmp_21 != 0;
      _entity.setShowOnProgressRecord(_tmp_20);
    }
    if (_cursorIndexOfIsSomeContactInfoPrivate != -1) {
      final boolean _tmp_22;
      final int _tmp_23;
      _tmp_23 = cursor.getInt(_cursorIndexOfIsSomeContactInfoPrivate);
      _tmp_22 = _tmp_23 != 0;
      _entity.setSomeContactInfoPrivate(_tmp_22);
    }
    // Same three-state handling as membersParticipatingInLessons: NULL maps to null, 0 to false,
    // and anything else to true.
    if (_cursorIndexOfCmisServicesMember != -1) {
      final Integer _tmp_24;
      if (cursor.isNull(_cursorIndexOfCmisServicesMember)) {
        _tmp_24 = null;
      } else {
        _tmp_24 = cursor.getInt(_cursorIndexOfCmisServicesMember);
      }
      final Boolean _tmp_25;
      if (_tmp_24 == null) {
        _tmp_25 = null;
      } else {
        _tmp_25 = _tmp_24 != 0;
      }
      _entity.setCmisServicesMember(_tmp_25);
    }
    if (_cursorIndexOfMembershipCreationDate != -1) {
      final String _tmp_26;
      if (cursor.isNull(_cursorIndexOfMembershipCreationDate)) {
        _tmp_26 = null;
      } else {
        _tmp_26 = cursor.getString(_cursorIndexOfMembershipCreationDate);
      }
      _entity.setMembershipCreationDate(__localDateDbConverter.fromLocalDateString(_tmp_26));
    }
    if (_cursorIndexOfFirstBaptismFormSubmissionDate != -1) {
      final Long _tmp_28;
      if (cursor.isNull(_cursorIndexOfFirstBaptismFormSubmissionDate)) {
        _tmp_28 = null;
      } else {
        _tmp_28 = cursor.getLong(_cursorIndexOfFirstBaptismFormSubmissionDate);
      }
      _entity.setFirstBaptismFormSubmissionDate(_tmp_28);
    }
    if (_cursorIndexOfCurrentBaptismFormStatus != -1) {
      final Integer _tmp_29;
      if (cursor.isNull(_cursorIndexOfCurrentBaptismFormStatus)) {
        _tmp_29 = null;
      } else {
        _tmp_29 = cursor.getInt(_cursorIndexOfCurrentBaptismFormStatus);
      }
      _entity.setCurrentBaptismFormStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmp_29));
    }
    if (_cursorIndexOfReferralViewedDate != -1) {
      final Long _tmp_30;
      if (cursor.isNull(_cursorIndexOfReferralViewedDate)) {
        _tmp_30 = null;
      } else {
        _tmp_30 = cursor.getLong(_cursorIndexOfReferralViewedDate);
      }
      _entity.setReferralViewedDate(_tmp_30);
    }
    // This level is read as a Long, not an Integer like the other enum-like columns, and a NULL
    // value is passed on to the converter as null.
    if (_cursorIndexOfMemberPhotoPrivacyLevel != -1) {
      final Long _tmp_31;
      if (cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
        _tmp_31 = null;
      } else {
        _tmp_31 = cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
      }
      _entity.setMemberPhotoPrivacyLevel(__cmisPrivacyLevelDbConverter.fromAgeCategoryId(_tmp_31));
    }
    if (_cursorIndexOfCmisId != -1) {
      final Long _tmp_32;
      if (cursor.isNull(_cursorIndexOfCmisId)) {
        _tmp_32 = null;
      } else {
        _tmp_32 = cursor.getLong(_cursorIndexOfCmisId);
      }
      _entity.setCmisId(_tmp_32);
    }
    if (_cursorIndexOfProsAreaId != -1) {
      final Long _tmp_33;
      if (cursor.isNull(_cursorIndexOfProsAreaId)) {
        _tmp_33 = null;
      } else {
        _tmp_33 = cursor.getLong(_cursorIndexOfProsAreaId);
      }
      _entity.setProsAreaId(_tmp_33);
    }
    if (_cursorIndexOfPreferredPhone != -1) {
      final Integer _tmp_34;
      if (cursor.isNull(_cursorIndexOfPreferredPhone)) {
        _tmp_34 = null;
      } else {
        _tmp_34 = cursor.getInt(_cursorIndexOfPreferredPhone);
      }
      _entity.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmp_34));
    }
    if (_cursorIndexOfPhoneMobile != -1) {
      final String _tmp_35;
      if (cursor.isNull(_cursorIndexOfPhoneMobile)) {
        _tmp_35 = null;
      } else {
        _tmp_35 = cursor.getString(_cursorIndexOfPhoneMobile);
      }
      _entity.setPhoneMobile(_tmp_35);
    }
    if (_cursorIndexOfPhoneMobileTextable != -1) {
      final boolean _tmp_36;
      final int _tmp_37;
      _tmp_37 = cursor.getInt(_cursorIndexOfPhoneMobileTextable);
      _tmp_36 = _tmp_37 != 0;
      _entity.setPhoneMobileTextable(_tmp_36);
    }
    if (_cursorIndexOfPhoneMobileHasWhatsApp != -1) {
      final boolean _tmp_38;
      final int _tmp_39;
      _tmp_39 = cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
      _tmp_38 = _tmp_39 != 0;
      _entity.setPhoneMobileHasWhatsApp(_tmp_38);
    }
    if (_cursorIndexOfPhoneHome != -1) {
      final String _tmp_40;
      if (cursor.isNull(_cursorIndexOfPhoneHome)) {
        _tmp_40 = null;
      } else {
        _tmp_40 = cursor.getString(_cursorIndexOfPhoneHome);
      }
      _entity.setPhoneHome(_tmp_40);
    }
    if (_cursorIndexOfPhoneHomeTextable != -1) {
      final boolean _tmp_41;
      final int _tmp_42;
      _tmp_42 = cursor.getInt(_cursorIndexOfPhoneHomeTextable);
      _tmp_41 = _tmp_42 != 0;
      _entity.setPhoneHomeTextable(_tmp_41);
    }
    if (_cursorIndexOfPhoneHomeHasWhatsApp != -1) {
      final boolean _tmp_43;
      final int _tmp_44;
      _tmp_44 = cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
      _tmp_43 = _tmp_44 != 0;
      _entity.setPhoneHomeHasWhatsApp(_tmp_43);
    }
    if (_cursorIndexOfPhoneWork != -1) {
      final String _tmp_45;
      if (cursor.isNull(_cursorIndexOfPhoneWork)) {
        _tmp_45 = null;
      } else {
        _tmp_45 = cursor.getString(_cursorIndexOfPhoneWork);
      }
      _entity.setPhoneWork(_tmp_45);
    }
    if (_cursorIndexOfPhoneWorkTextable != -1) {
      final boolean _tmp_46;
      final int _tmp_47;
      _tmp_47 = cursor.getInt(_cursorIndexOfPhoneWorkTextable);
      _tmp_46 = _tmp_47 != 0;
      _entity.setPhoneWorkTextable(_tmp_46);
    }
    if (_cursorIndexOfPhoneWorkHasWhatsApp != -1) {
      final boolean _tmp_48;
      final int _tmp_49;
      _tmp_49 = cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
      _tmp_48 = _tmp_49 != 0;
      _entity.setPhoneWorkHasWhatsApp(_tmp_48);
    }
    if (_cursorIndexOfPhoneOther != -1) {
      final String _tmp_50;
      if (cursor.isNull(_cursorIndexOfPhoneOther)) {
        _tmp_50 = null;
      } else {
        _tmp_50 = cursor.getString(_cursorIndexOfPhoneOther);
      }
      _entity.setPhoneOther(_tmp_50);
    }
    if (_cursorIndexOfPhoneOtherTextable != -1) {
      final boolean _tmp_51;
      final int _tmp_52;
      _tmp_52 = cursor.getInt(_cursorIndexOfPhoneOtherTextable);
      _tmp_51 = _tmp_52 != 0;
      _entity.setPhoneOtherTextable(_tmp_51);
    }
    if (_cursorIndexOfPhoneOtherHasWhatsApp != -1) {
      final boolean _tmp_53;
      final int _tmp_54;
      _tmp_54 = cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
      _tmp_53 = _tmp_54 != 0;
      _entity.setPhoneOtherHasWhatsApp(_tmp_53);
    }
    if (_cursorIndexOfPreferredEmail != -1) {
      final Integer _tmp_55;
      if (cursor.isNull(_cursorIndexOfPreferredEmail)) {
        _tmp_55 = null;
      } else {
        _tmp_55 = cursor.getInt(_cursorIndexOfPreferredEmail);
      }
      _entity.setPreferredEmail(__emailTypeDbConverter.fromEmailTypeId(_tmp_55));
    }
    if (_cursorIndexOfEmailHome != -1) {
      final String _tmp_56;
      if (cursor.isNull(_cursorIndexOfEmailHome)) {
        _tmp_56 = null;
      } else {
        _tmp_56 = cursor.getString(_cursorIndexOfEmailHome);
      }
      _entity.setEmailHome(_tmp_56);
    }
    if (_cursorIndexOfEmailWork != -1) {
      final String _tmp_57;
      if (cursor.isNull(_cursorIndexOfEmailWork)) {
        _tmp_57 = null;
      } else {
        _tmp_57 = cursor.getString(_cursorIndexOfEmailWork);
      }
      _entity.setEmailWork(_tmp_57);
    }
    if (_cursorIndexOfEmailFamily != -1) {
      final String _tmp_58;
      if (cursor.isNull(_cursorIndexOfEmailFamily)) {
        _tmp_58 = null;
      } else {
        _tmp_58 = cursor.getString(_cursorIndexOfEmailFamily);
      }
      _entity.setEmailFamily(_tmp_58);
    }
    if (_cursorIndexOfEmailOther != -1) {
      final String _tmp_59;
      if (cursor.isNull(_cursorIndexOfEmailOther)) {
        _tmp_59 = null;
      } else {
        _tmp_59 = cursor.getString(_cursorIndexOfEmailOther);
      }
      _entity.setEmailOther(_tmp_59);
    }
    if (_cursorIndexOfConsentDate != -1) {
      final Long _tmp_60;
      if (cursor.isNull(_cursorIndexOfConsentDate)) {
        _tmp_60 = null;
      } else {
        _tmp_60 = cursor.getLong(_cursorIndexOfConsentDate);
      }
      _entity.setConsentDate(_tmp_60);
    }
    if (_cursorIndexOfHideMemberProgressDate != -1) {
      final Long _tmp_61;
      if (cursor.isNull(_cursorIndexOfHideMemberProgressDate)) {
        _tmp_61 = null;
      } else {
        _tmp_61 = cursor.getLong(_cursorIndexOfHideMemberProgressDate);
      }
      _entity.setHideMemberProgressDate(_tmp_61);
    }
    // The age category is boxed into an Integer but never set to null on this path, because the
    // isNull check used for other Integer columns is absent. The converter therefore never sees
    // null from this method.
    if (_cursorIndexOfAgeCategory != -1) {
      final Integer _tmp_62;
      _tmp_62 = cursor.getInt(_cursorIndexOfAgeCategory);
      _entity.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmp_62));
    }
    if (_cursorIndexOfBirthDate != -1) {
      final String _tmp_63;
      if (cursor.isNull(_cursorIndexOfBirthDate)) {
        _tmp_63 = null;
      } else {
        _tmp_63 = cursor.getString(_cursorIndexOfBirthDate);
      }
      _entity.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_63));
    }
    if (_cursorIndexOfPreferredContactType != -1) {
      final Integer _tmp_65;
      if (cursor.isNull(_cursorIndexOfPreferredContactType)) {
        _tmp_65 = null;
      } else {
        _tmp_65 = cursor.getInt(_cursorIndexOfPreferredContactType);
      }
      _entity.setPreferredContactType(__contactTypeDbConverter.fromContactTypeId(_tmp_65));
    }
    if (_cursorIndexOfDoNotContactDate != -1) {
      final Long _tmp_66;
      if (cursor.isNull(_cursorIndexOfDoNotContactDate)) {
        _tmp_66 = null;
      } else {
        _tmp_66 = cursor.getLong(_cursorIndexOfDoNotContactDate);
      }
      _entity.setDoNotContactDate(_tmp_66);
    }
    // Gender is read with getString and no isNull check, so any null handling for this column
    // rests on the cursor and the gender converter, not on this method.
    if (_cursorIndexOfGender != -1) {
      final String _tmp_67;
      _tmp_67 = cursor.getString(_cursorIndexOfGender);
      _entity.setGender(__personGenderDbConverter.fromGenderString(_tmp_67));
    }
    if (_cursorIndexOfBackgroundInformation != -1) {
      final String _tmp_68;
      if (cursor.isNull(_cursorIndexOfBackgroundInformation)) {
        _tmp_68 = null;
      } else {
        _tmp_68 = cursor.getString(_cursorIndexOfBackgroundInformation);
      }
      _entity.setBackgroundInformation(_tmp_68);
    }
    if (_cursorIndexOfMissionCampaignId != -1) {
      final String _tmp_69;
      if (cursor.isNull(_cursorIndexOfMissionCampaignId)) {
        _tmp_69 = null;
      } else {
        _tmp_69 = cursor.getString(_cursorIndexOfMissionCampaignId);
      }
      _entity.setMissionCampaignId(_tmp_69);
    }
    if (_cursorIndexOfLastTaughtDate != -1) {
      final Long _tmp_70;
      if (cursor.isNull(_cursorIndexOfLastTaughtDate)) {
        _tmp_70 = null;
      } else {
        _tmp_70 = cursor.getLong(_cursorIndexOfLastTaughtDate);
      }
      _entity.setLastTaughtDate(_tmp_70);
    }
    if (_cursorIndexOfFirstTaughtDate != -1) {
      final Long _tmp_71;
      if (cursor.isNull(_cursorIndexOfFirstTaughtDate)) {
        _tmp_71 = null;
      } else {
        _tmp_71 = cursor.getLong(_cursorIndexOfFirstTaughtDate);
      }
      _entity.setFirstTaughtDate(_tmp_71);
    }
    if (_cursorIndexOfBaptismDate != -1) {
      final String _tmp_72;
      if (cursor.isNull(_cursorIndexOfBaptismDate)) {
        _tmp_72 = null;
      } else {
        _tmp_72 = cursor.getString(_cursorIndexOfBaptismDate);
      }
      _entity.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_72));
    }
    if (_cursorIndexOfScheduledBaptismDate != -1) {
      final String _tmp_74;
      if (cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
        _tmp_74 = null;
      } else {
        _tmp_74 = cursor.getString(_cursorIndexOfScheduledBaptismDate);
      }
      _entity.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_74));
    }
    if (_cursorIndexOfIsScheduledBaptismOnDate != -1) {
      final boolean _tmp_76;
      final int _tmp_77;
      _tmp_77 = cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
      _tmp_76 = _tmp_77 != 0;
      _entity.setScheduledBaptismOnDate(_tmp_76);
    }
    if (_cursorIndexOfConfirmationDate != -1) {
      final String _tmp_78;
      if (cursor.isNull(_cursorIndexOfConfirmationDate)) {
        _tmp_78 = null;
      } else {
        _tmp_78 = cursor.getString(_cursorIndexOfConfirmationDate);
      }
      _entity.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_78));
    }
    if (_cursorIndexOfConvert != -1) {
      final boolean _tmp_80;
      final int _tmp_81;
      _tmp_81 = cursor.getInt(_cursorIndexOfConvert);
      _tmp_80 = _tmp_81 != 0;
      _entity.setConvert(_tmp_80);
    }
    if (_cursorIndexOfFindingSourceId != -1) {
      final Long _tmp_82;
      if (cursor.isNull(_cursorIndexOfFindingSourceId)) {
        _tmp_82 = null;
      } else {
        _tmp_82 = cursor.getLong(_cursorIndexOfFindingSourceId);
      }
      _entity.setFindingSourceId(_tmp_82);
    }
    if (_cursorIndexOfLastReassignedDate != -1) {
      final Long _tmp_83;
      if (cursor.isNull(_cursorIndexOfLastReassignedDate)) {
        _tmp_83 = null;
      } else {
        _tmp_83 = cursor.getLong(_cursorIndexOfLastReassignedDate);
      }
      _entity.setLastReassignedDate(_tmp_83);
    }
    if (_cursorIndexOfPreferredLanguageId != -1) {
      final Long _tmp_84;
      if (cursor.isNull(_cursorIndexOfPreferredLanguageId)) {
        _tmp_84 = null;
      } else {
        _tmp_84 = cursor.getLong(_cursorIndexOfPreferredLanguageId);
      }
      _entity.setPreferredLanguageId(_tmp_84);
    }
    if (_cursorIndexOfFoundByPersonId != -1) {
      final String _tmp_85;
      if (cursor.isNull(_cursorIndexOfFoundByPersonId)) {
        _tmp_85 = null;
      } else {
        _tmp_85 = cursor.getString(_cursorIndexOfFoundByPersonId);
      }
      _entity.setFoundByPersonId(_tmp_85);
    }
    if (_cursorIndexOfExternal != -1) {
      final boolean _tmp_86;
      final int _tmp_87;
      _tmp_87 = cursor.getInt(_cursorIndexOfExternal);
      _tmp_86 = _tmp_87 != 0;
      _entity.setExternal(_tmp_86);
    }
    // Like the age category, the owner status is boxed from getInt without an isNull check, so the
    // converter never receives null from here.
    if (_cursorIndexOfOwnerStatus != -1) {
      final Integer _tmp_88;
      _tmp_88 = cursor.getInt(_cursorIndexOfOwnerStatus);
      _entity.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmp_88));
    }
    if (_cursorIndexOfIsShowPrinciplesBeforeReset != -1) {
      final boolean _tmp_89;
      final int _tmp_90;
      _tmp_90 = cursor.getInt(_cursorIndexOfIsShowPrinciplesBeforeReset);
      _tmp_89 = _tmp_90 != 0;
      _entity.setShowPrinciplesBeforeReset(_tmp_89);
    }
    if (_cursorIndexOfSuggestionDate != -1) {
      final Long _tmp_91;
      if (cursor.isNull(_cursorIndexOfSuggestionDate)) {
        _tmp_91 = null;
      } else {
        _tmp_91 = cursor.getLong(_cursorIndexOfSuggestionDate);
      }
      _entity.setSuggestionDate(_tmp_91);
    }
    // The id is read without an isNull check, unlike the other string columns, so this column is
    // treated as always present in a row.
    if (_cursorIndexOfId != -1) {
      final String _tmp_92;
      _tmp_92 = cursor.getString(_cursorIndexOfId);
      _entity.setId(_tmp_92);
    }
    // The deleted flag is a primitive boolean, so a row maps to not deleted only when the stored
    // value reads as 0.
    if (_cursorIndexOfIsDeleted != -1) {
      final boolean _tmp_93;
      final int _tmp_94;
      _tmp_94 = cursor.getInt(_cursorIndexOfIsDeleted);
      _tmp_93 = _tmp_94 != 0;
      _entity.setDeleted(_tmp_93);
    }
    // The last-updated timestamp may be NULL and then stays null on the entity. It is never
    // replaced with 0.
    if (_cursorIndexOfLastUpdatedTimestamp != -1) {
      final Long _tmp_95;
      if (cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
        _tmp_95 = null;
      } else {
        _tmp_95 = cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
      }
      _entity.setLastUpdatedTimestamp(_tmp_95);
    }
    return _entity;
  }

  /**
   * Converters are created as fields of this class, so none have to be supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clearNextEventDateForPersonsOnEvent(final String eventId) {
    // Blocking call: it must not run inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction. The outer finally returns it to the
    // pool even if the update or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearNextEventDateForPersonsOnEvent.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, eventId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Only reached if the update did not throw. Otherwise endTransaction rolls the change
        // back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearNextEventDateForPersonsOnEvent.release(_stmt);
    }
  }

  @Override
  public int count(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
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

  @Override
  public Object countAll(final Class<Person> clazz, final Continuation<? super Integer> $completion) {
    return PersonDao.DefaultImpls.countAll(PersonDao_Impl.this, clazz, $completion);
  }

  /**
   * Same contract as count: the first column of the first row, or 0 for an empty result.
   */
  @Override
  public int countById(final SupportSQLiteQuery supportSQLiteQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, supportSQLiteQuery, false);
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

  @Override
  public int countCmisPersonsInHousehold(final String householdId) {
    // NULL cmisId rows are not counted, because NULL != 0 is not true in SQL.
    final String _sql = "SELECT COUNT(*) FROM Person where householdId = ? AND cmisId != 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, householdId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
      // This is a one-shot query, so the statement goes back to the pool as soon as the cursor is
      // closed.
      _statement.release();
    }
  }

  @Override
  public Flow<Integer> countNotSentNoticesPersonsFlow(final PrivacyNoticeStatus privacyNoticeStatus) {
    // These filters match countPendingNoticesPersonsFlow except that a single privacyNoticeStatus
    // is compared here instead of two.
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM Person\n"
            + "        WHERE privacyNoticeDueDate IS NOT NULL\n"
            + "        AND ownerStatus = 10\n"
            + "        AND cmisId IS NULL\n"
            + "        AND status NOT IN (40, 6, 44)\n"
            + "        AND privacyNoticeStatus = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __privacyNoticeStatusDbConverter.privacyNoticeStatusToInt(privacyNoticeStatus));
    // The statement is bound once and reused on every re-run of the query, so it is released only
    // in finalize(), after the flow's callable is no longer reachable. Releasing it after the
    // first query would hand it back to the pool while later emissions still use it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> countOtherPeopleBeingTaught(final long prosAreaId) {
    // Same area, owner and contact filters as countRecentlyAttendedSacramentPeople but with NOT IN
    // on the attendance subquery. It also drops people who have a baptism date on a scheduled
    // date, which is what countWithBaptismalDatePeople counts.
    final String _sql = "\n"
            + "            SELECT COUNT(*)\n"
            + "            FROM PERSON\n"
            + "            WHERE status = 10\n"
            + "            AND id NOT IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days'))\n"
            + "            AND (scheduledBaptismDate IS NULL OR isScheduledBaptismOnDate = 0)\n"
            + "            AND ownerStatus = 10\n"
            + "            AND (prosAreaId IS NULL OR prosAreaId = ?)\n"
            + "            AND doNotContactDate IS NULL\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prosAreaId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PERSON",
        "SacramentAttendance"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> countPendingNoticesPersonsFlow(final PrivacyNoticeStatus firstStatus,
      final PrivacyNoticeStatus secondStatus) {
    final String _sql = "\n"
            + "        SELECT COUNT(*) FROM Person\n"
            + "        WHERE privacyNoticeDueDate IS NOT NULL\n"
            + "        AND ownerStatus = 10\n"
            + "        AND cmisId IS NULL\n"
            + "        AND status NOT IN (40, 6, 44)\n"
            + "        AND privacyNoticeStatus IN (?, ?)\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __privacyNoticeStatusDbConverter.privacyNoticeStatusToInt(firstStatus));
    _argIndex = 2;
    _statement.bindLong(_argIndex, __privacyNoticeStatusDbConverter.privacyNoticeStatusToInt(secondStatus));
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> countPeopleForGroup(final long predefinedGroupId, final long prosAreaId) {
    final String _sql = "\n"
            + "            SELECT COUNT(*)\n"
            + "            FROM PERSON p\n"
            + "            JOIN PersonGroup pg on pg.personId = p.id\n"
            + "            JOIN CustomGroup cg on cg.id = pg.groupId\n"
            + "            WHERE cg.predefinedGroupId = ?\n"
            + "            AND p.ownerStatus = 10\n"
            + "            AND p.doNotContactDate IS NULL\n"
            + "            AND (p.prosAreaId IS NULL OR p.prosAreaId = ?)\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, predefinedGroupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, prosAreaId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PERSON", "PersonGroup",
        "CustomGroup"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> countPeopleForStatus(final PersonStatus personStatus, final long prosAreaId) {
    final String _sql = "\n"
            + "            SELECT COUNT(*)\n"
            + "            FROM PERSON\n"
            + "            WHERE status = ?\n"
            + "            AND ownerStatus = 10\n"
            + "            AND (prosAreaId IS NULL OR prosAreaId = ?)\n"
            + "            AND doNotContactDate IS NULL\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, __personStatusDbConverter.personStatusToInt(personStatus));
    _argIndex = 2;
    _statement.bindLong(_argIndex, prosAreaId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PERSON"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> countRecentlyAttendedSacramentPeople(final long prosAreaId) {
    final String _sql = "\n"
            + "            SELECT COUNT(*)\n"
            + "            FROM Person\n"
            + "            WHERE id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days'))\n"
            + "            AND ownerStatus = 10\n"
            + "            AND status = 10\n"
            + "            AND (prosAreaId IS NULL OR prosAreaId = ?)\n"
            + "            AND doNotContactDate IS NULL\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prosAreaId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person",
        "SacramentAttendance"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> countUnreadReferralsFlow(final List<? extends PersonStatus> readStatusList,
      final List<? extends PersonStatus> cancelledStatusList, final long createdAfter) {
    final StringBuilder _stringBuilder = new StringBuilder("\n");
    // A person with several matching referrals appears once per referral in the join, so DISTINCT
    // keeps each person counted once.
    _stringBuilder.append("        SELECT COUNT(DISTINCT p.id) FROM Person p\n");
    _stringBuilder.append("        JOIN PersonReferral pr ON (p.id = pr.personId)\n");
    _stringBuilder.append("        WHERE ownerStatus = 10\n");
    _stringBuilder.append("        AND pr.cancelDate IS NULL\n");
    _stringBuilder.append("        AND p.doNotContactDate IS NULL\n");
    _stringBuilder.append("        AND p.referralViewedDate IS NULL \n");
    _stringBuilder.append("        AND pr.createdDate >= ?\n");
    _stringBuilder.append("        AND (pr.contactDate IS NULL OR p.lastTaughtDate IS NULL OR p.lastTaughtDate < pr.createdDate)\n");
    _stringBuilder.append("        AND (pr.contactDate IS NULL OR p.status NOT IN (");
    final int _inputSize = readStatusList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("        AND p.status NOT IN (");
    final int _inputSize_1 = cancelledStatusList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // One slot for createdAfter plus one per status in each list. With 2 read and 3 cancelled
    // statuses this is 6: createdAfter at 1, read statuses at 2..3, cancelled statuses at 4..6.
    final int _argCount = 1 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, createdAfter);
    _argIndex = 2;
    for (PersonStatus _item : readStatusList) {
      _statement.bindLong(_argIndex, __personStatusDbConverter.personStatusToInt(_item));
      _argIndex++;
    }
    // Reset explicitly so the cancelled statuses start right after the read ones. This order must
    // match the placeholder order in the SQL above.
    _argIndex = 2 + _inputSize;
    for (PersonStatus _item_1 : cancelledStatusList) {
      _statement.bindLong(_argIndex, __personStatusDbConverter.personStatusToInt(_item_1));
      _argIndex++;
    }
    // Re-emits on writes to either table. A table added to the query must also be listed here, or
    // changes to it will not refresh the count.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person",
        "PersonReferral"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Integer> countWithBaptismalDatePeople(final long prosAreaId) {
    // This baptism test is the negation of the one in countOtherPeopleBeingTaught only while
    // isScheduledBaptismOnDate holds 0 or 1.
    final String _sql = "\n"
            + "            SELECT COUNT(*)\n"
            + "            FROM PERSON\n"
            + "            WHERE (scheduledBaptismDate IS NOT NULL AND isScheduledBaptismOnDate = 1)\n"
            + "            AND ownerStatus = 10\n"
            + "            AND status = 10\n"
            + "            AND (prosAreaId IS NULL OR prosAreaId = ?)\n"
            + "            AND doNotContactDate IS NULL\n"
            + "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prosAreaId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PERSON"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteByIds(final List<String> personIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM Person WHERE id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, personIds.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : personIds) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The delete runs in its own transaction. If it throws, nothing is committed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes only people flagged external whose household belongs to one of the given units.
   * Returns the number of rows removed.
   */
  @Override
  public int deleteExternalsByUnitIds(final Set<Long> unitIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        DELETE FROM Person\n");
    _stringBuilder.append("        WHERE id IN\n");
    // Joining through Household means external people without a matching household are never
    // deleted here.
    _stringBuilder.append("        (SELECT p.id FROM Person p\n");
    _stringBuilder.append("        JOIN Household h ON p.householdId = h.id\n");
    _stringBuilder.append("        WHERE p.external = 1\n");
    _stringBuilder.append("        AND h.unitId IN (");
    final int _inputSize = unitIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    _stringBuilder.append("\n");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : unitIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteNonExternalPeople() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonExternalPeople.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNonExternalPeople.release(_stmt);
    }
  }

  @Override
  public Object findAllOrderedByStatusAndName(
      final Continuation<? super List<? extends Person>> $completion) {
    return PersonDao.DefaultImpls.findAllOrderedByStatusAndName(PersonDao_Impl.this, $completion);
  }

  /**
   * Emits one level per matching person, not per distinct level. The order is not fixed because
   * the query has no ORDER BY.
   */
  @Override
  public Flow<List<PrivacyLevel>> findAllPeoplePrivacyLevelsByPersonIdsFlow(
      final List<String> personIds) {
    final StringBuilder _stringBuilder = new StringBuilder("\n");
    _stringBuilder.append("            SELECT c.privacyLevel\n");
    _stringBuilder.append("            FROM Country c\n");
    // Inner joins: a person whose household or country row is missing contributes nothing to the
    // list.
    _stringBuilder.append("            JOIN Household h ON h.countryId = c.id\n");
    _stringBuilder.append("            JOIN Person p ON p.householdId = h.id\n");
    _stringBuilder.append("            WHERE p.id in (");
    final int _inputSize = personIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // One bind argument per person id. The order of personIds matches the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : personIds) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Country", "Household",
        "Person"}, new Callable<List<PrivacyLevel>>() {
      @Override
      public List<PrivacyLevel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // getCount is only the initial capacity. The list still grows by one element per row
          // read.
          final List<PrivacyLevel> _result = new ArrayList<PrivacyLevel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrivacyLevel _item;
            final Integer _tmp;
            // A NULL privacyLevel column is passed to the converter as null, not read as 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _item = __privacyLevelDbConverter.fromPrivacyLevelId(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }


  @Override
  public Person findByCmisId(long cmisId) {
    final String _sql = "SELECT * FROM Person WHERE cmisId = ?";
    // The argument count of 1 matches the single ? placeholder in _sql. The statement is released
    // in the finally block, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1. cmisId is a primitive long, so a null can never be bound here. Rows
    // whose cmisId column is NULL never match, because NULL = ? is never true in SQL.
    _statement.bindLong(_argIndex, cmisId);
    // This method blocks while it queries. __db is asked to confirm that the call is not running
    // inside a suspending transaction before the query starts.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened before the try block, and everything after it is inside that block. The
    // finally block therefore closes the cursor and releases the statement whether the row mapping
    // finishes or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Columns are found by name rather than by position, so the column order of the table behind
      // SELECT * does not matter. Each index is looked up once, before any row is read. A renamed
      // column must be renamed in these strings too.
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
      // The stored column name keeps the "is" prefix, but the setter drops it. Renaming either
      // side needs the other updated as well.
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
      final int _cursorIndexOfIsScheduledBaptismOnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduledBaptismOnDate");
      final int _cursorIndexOfConfirmationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmationDate");
      // The column is named "convert", while the Java side uses IsConvert and setConvert. The
      // names have to stay paired by hand.
      final int _cursorIndexOfIsConvert = CursorUtil.getColumnIndexOrThrow(_cursor, "convert");
      final int _cursorIndexOfFindingSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "findingSourceId");
      final int _cursorIndexOfLastReassignedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastReassignedDate");
      final int _cursorIndexOfPreferredLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "preferredLanguageId");
      final int _cursorIndexOfFoundByPersonId = CursorUtil.getColumnIndexOrThrow(_cursor, "foundByPersonId");
      final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
      final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerStatus");
      final int _cursorIndexOfIsShowPrinciplesBeforeReset = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowPrinciplesBeforeReset");
      final int _cursorIndexOfSuggestionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // _result is assigned exactly once: either a fully mapped Person, or null when there is no
      // row.
      final Person _result;
      // An empty result makes moveToFirst return false, and the method then returns null. If
      // several rows share the cmisId, only the first row of the cursor is mapped and the rest are
      // ignored. The query has no ORDER BY, so SQLite does not define which of those rows comes
      // first.
      if (_cursor.moveToFirst()) {
        _result = new Person();
        final int _tmp_3;
        // Status is treated as always present: it is read with getInt without an isNull check, and
        // the converter receives a primitive int.
        _tmp_3 = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmp_3));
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
        final Long _tmpServerCreateDate;
        if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
          _tmpServerCreateDate = null;
        } else {
          // The isNull check comes first because getLong returns a primitive. Without the check, a
          // NULL would come back as a number and never as null.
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
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
        }
        // Dates of this kind are stored as text and turned into objects by __localDateDbConverter.
        // A NULL cell is passed to the converter as null; it is not skipped.
        _result.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp_4));
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
        _result.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmp_5));
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliveryMethod)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfPrivacyNoticeDeliveryMethod);
        }
        // The delivery method id is nullable. The converter receives null when the cell is NULL,
        // and the boxed id otherwise.
        _result.setPrivacyNoticeDeliveryMethod(__privacyNoticeDeliveryMethodDbConverter.fromPrivacyNoticeDeliveryMethodId(_tmp_6));
        final Long _tmpPrivacyNoticeDeliverySocialMediaId;
        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId)) {
          _tmpPrivacyNoticeDeliverySocialMediaId = null;
        } else {
          _tmpPrivacyNoticeDeliverySocialMediaId = _cursor.getLong(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId);
        }
        _result.setPrivacyNoticeDeliverySocialMediaId(_tmpPrivacyNoticeDeliverySocialMediaId);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeStatusDate)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
        }
        _result.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmp_7));
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfAffirmedInterestExpirationDate)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
        }
        _result.setAffirmedInterestExpirationDate(__localDateDbConverter.fromLocalDateString(_tmp_8));
        final Long _tmpLastEventDate;
        if (_cursor.isNull(_cursorIndexOfLastEventDate)) {
          _tmpLastEventDate = null;
        } else {
          _tmpLastEventDate = _cursor.getLong(_cursorIndexOfLastEventDate);
        }
        // Event dates are stored as integers and set as Long without any converter, unlike the
        // text dates that pass through __localDateDbConverter.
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
        final Boolean _tmpMembersParticipatingInLessons;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
        }
        // This column keeps three states. NULL maps to null, 0 maps to false, and any other
        // integer maps to true. For example, a stored 2 or -1 reads back as true, not as an error.
        _tmpMembersParticipatingInLessons = _tmp_9 == null ? null : _tmp_9 != 0;
        _result.setMembersParticipatingInLessons(_tmpMembersParticipatingInLessons);
        final boolean _tmpShowOnProgressRecord;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfShowOnProgressRecord);
        // Non-null flag: there is no isNull check, and any non-zero integer becomes true. For
        // example, 1 and 5 both read back as true.
        _tmpShowOnProgressRecord = _tmp_10 != 0;
        _result.setShowOnProgressRecord(_tmpShowOnProgressRecord);
        final boolean _tmpSomeContactInfoPrivate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfSomeContactInfoPrivate);
        _tmpSomeContactInfoPrivate = _tmp_11 != 0;
        _result.setSomeContactInfoPrivate(_tmpSomeContactInfoPrivate);
        final Boolean _tmpCmisServicesMember;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfCmisServicesMember)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfCmisServicesMember);
        }
        _tmpCmisServicesMember = _tmp_12 == null ? null : _tmp_12 != 0;
        _result.setCmisServicesMember(_tmpCmisServicesMember);
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfMembershipCreationDate)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfMembershipCreationDate);
        }
        _result.setMembershipCreationDate(__localDateDbConverter.fromLocalDateString(_tmp_13));
        final Long _tmpFirstBaptismFormSubmissionDate;
        if (_cursor.isNull(_cursorIndexOfFirstBaptismFormSubmissionDate)) {
          _tmpFirstBaptismFormSubmissionDate = null;
        } else {
          _tmpFirstBaptismFormSubmissionDate = _cursor.getLong(_cursorIndexOfFirstBaptismFormSubmissionDate);
        }
        _result.setFirstBaptismFormSubmissionDate(_tmpFirstBaptismFormSubmissionDate);
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfCurrentBaptismFormStatus)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfCurrentBaptismFormStatus);
        }
        _result.setCurrentBaptismFormStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmp_14));
        final Long _tmpReferralViewedDate;
        if (_cursor.isNull(_cursorIndexOfReferralViewedDate)) {
          _tmpReferralViewedDate = null;
        } else {
          _tmpReferralViewedDate = _cursor.getLong(_cursorIndexOfReferralViewedDate);
        }
        _result.setReferralViewedDate(_tmpReferralViewedDate);
        final Long _tmp_15;
        if (_cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
        }
        // This id is read as a Long, while the other type ids in this method are read as Integer.
        _result.setMemberPhotoPrivacyLevel(__cmisPrivacyLevelDbConverter.fromAgeCategoryId(_tmp_15));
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
        final Integer _tmp_16;
        if (_cursor.isNull(_cursorIndexOfPreferredPhone)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _cursor.getInt(_cursorIndexOfPreferredPhone);
        }
        // Preferred phone is a nullable type id. The textable and WhatsApp flags for each number
        // that follows are non-null flags read with getInt.
        _result.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmp_16));
        final String _tmpPhoneMobile;
        if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
          _tmpPhoneMobile = null;
        } else {
          _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
        }
        _result.setPhoneMobile(_tmpPhoneMobile);
        final boolean _tmpPhoneMobileTextable;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
        _tmpPhoneMobileTextable = _tmp_17 != 0;
        _result.setPhoneMobileTextable(_tmpPhoneMobileTextable);
        final boolean _tmpPhoneMobileHasWhatsApp;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
        _tmpPhoneMobileHasWhatsApp = _tmp_18 != 0;
        _result.setPhoneMobileHasWhatsApp(_tmpPhoneMobileHasWhatsApp);
        final String _tmpPhoneHome;
        if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
          _tmpPhoneHome = null;
        } else {
          _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
        }
        _result.setPhoneHome(_tmpPhoneHome);
        final boolean _tmpPhoneHomeTextable;
        final int _tmp_19;
        _tmp_19 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
        _tmpPhoneHomeTextable = _tmp_19 != 0;
        _result.setPhoneHomeTextable(_tmpPhoneHomeTextable);
        final boolean _tmpPhoneHomeHasWhatsApp;
        final int _tmp_20;
        _tmp_20 = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
        _tmpPhoneHomeHasWhatsApp = _tmp_20 != 0;
        _result.setPhoneHomeHasWhatsApp(_tmpPhoneHomeHasWhatsApp);
        final String _tmpPhoneWork;
        if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
          _tmpPhoneWork = null;
        } else {
          _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
        }
        _result.setPhoneWork(_tmpPhoneWork);
        final boolean _tmpPhoneWorkTextable;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
        _tmpPhoneWorkTextable = _tmp_21 != 0;
        _result.setPhoneWorkTextable(_tmpPhoneWorkTextable);
        final boolean _tmpPhoneWorkHasWhatsApp;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
        _tmpPhoneWorkHasWhatsApp = _tmp_22 != 0;
        _result.setPhoneWorkHasWhatsApp(_tmpPhoneWorkHasWhatsApp);
        final String _tmpPhoneOther;
        if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
          _tmpPhoneOther = null;
        } else {
          _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
        }
        _result.setPhoneOther(_tmpPhoneOther);
        final boolean _tmpPhoneOtherTextable;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
        _tmpPhoneOtherTextable = _tmp_23 != 0;
        _result.setPhoneOtherTextable(_tmpPhoneOtherTextable);
        final boolean _tmpPhoneOtherHasWhatsApp;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
        _tmpPhoneOtherHasWhatsApp = _tmp_24 != 0;
        _result.setPhoneOtherHasWhatsApp(_tmpPhoneOtherHasWhatsApp);
        final Integer _tmp_25;
        if (_cursor.isNull(_cursorIndexOfPreferredEmail)) {
          _tmp_25 = null;
        } else {
          _tmp_25 = _cursor.getInt(_cursorIndexOfPreferredEmail);
        }
        // Preferred email is a nullable type id, converted the same way as preferredPhone but with
        // its own converter.
        _result.setPreferredEmail(__emailTypeDbConverter.fromEmailTypeId(_tmp_25));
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
        final Integer _tmp_26;
        // There is no isNull check here, so the converter always gets a non-null Integer boxed
        // from getInt.
        _tmp_26 = _cursor.getInt(_cursorIndexOfAgeCategory);
        _result.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmp_26));
        final String _tmp_27;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmp_27 = null;
        } else {
          _tmp_27 = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _result.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_27));
        final Integer _tmp_28;
        if (_cursor.isNull(_cursorIndexOfPreferredContactType)) {
          _tmp_28 = null;
        } else {
          _tmp_28 = _cursor.getInt(_cursorIndexOfPreferredContactType);
        }
        _result.setPreferredContactType(__contactTypeDbConverter.fromContactTypeId(_tmp_28));
        final Long _tmpDoNotContactDate;
        if (_cursor.isNull(_cursorIndexOfDoNotContactDate)) {
          _tmpDoNotContactDate = null;
        } else {
          _tmpDoNotContactDate = _cursor.getLong(_cursorIndexOfDoNotContactDate);
        }
        _result.setDoNotContactDate(_tmpDoNotContactDate);
        final String _tmp_29;
        // The gender string goes to the converter straight from getString, with no isNull check
        // first.
        _tmp_29 = _cursor.getString(_cursorIndexOfGender);
        _result.setGender(__personGenderDbConverter.fromGenderString(_tmp_29));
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
        final String _tmp_30;
        if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
          _tmp_30 = null;
        } else {
          _tmp_30 = _cursor.getString(_cursorIndexOfBaptismDate);
        }
        _result.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_30));
        final String _tmp_31;
        if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
          _tmp_31 = null;
        } else {
          _tmp_31 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
        }
        _result.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_31));
        final boolean _tmpIsScheduledBaptismOnDate;
        final int _tmp_32;
        _tmp_32 = _cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
        _tmpIsScheduledBaptismOnDate = _tmp_32 != 0;
        _result.setScheduledBaptismOnDate(_tmpIsScheduledBaptismOnDate);
        final String _tmp_33;
        if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
          _tmp_33 = null;
        } else {
          _tmp_33 = _cursor.getString(_cursorIndexOfConfirmationDate);
        }
        _result.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_33));
        final boolean _tmpIsConvert;
        final int _tmp_34;
        _tmp_34 = _cursor.getInt(_cursorIndexOfIsConvert);
        _tmpIsConvert = _tmp_34 != 0;
        _result.setConvert(_tmpIsConvert);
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
        final boolean _tmpExternal;
        final int _tmp_35;
        _tmp_35 = _cursor.getInt(_cursorIndexOfExternal);
        _tmpExternal = _tmp_35 != 0;
        _result.setExternal(_tmpExternal);
        final Integer _tmp_36;
        _tmp_36 = _cursor.getInt(_cursorIndexOfOwnerStatus);
        // ownerStatus is read like ageCategory: the value comes from getInt without an isNull
        // check and is boxed before it is converted.
        _result.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmp_36));
        final boolean _tmpIsShowPrinciplesBeforeReset;
        final int _tmp_37;
        _tmp_37 = _cursor.getInt(_cursorIndexOfIsShowPrinciplesBeforeReset);
        _tmpIsShowPrinciplesBeforeReset = _tmp_37 != 0;
        _result.setShowPrinciplesBeforeReset(_tmpIsShowPrinciplesBeforeReset);
        final Long _tmpSuggestionDate;
        if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
          _tmpSuggestionDate = null;
        } else {
          _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
        }
        _result.setSuggestionDate(_tmpSuggestionDate);
        final String _tmpId;
        // The id is read without an isNull check. Every other string column in this method is
        // checked first.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final boolean _tmpDeleted;
        final int _tmp_38;
        _tmp_38 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_38 != 0;
        _result.setDeleted(_tmpDeleted);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
      } else {
        _result = null;
      }
      // The return happens inside the try block, so the finally block still runs before the caller
      // gets the result.
      return _result;
    } finally {
      // The cursor is closed first and then the statement is released. After release, the
      // statement may be handed out again by RoomSQLiteQuery.acquire.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow findByCmisIdFlow(long cmisId) {
    // SELECT * is read back by column name below, not by position. Adding a column or reordering
    // columns is harmless. Renaming or dropping any column named in the index lookups breaks every
    // read.
    final String _sql = "SELECT * FROM Person WHERE cmisId = ?";
    // The statement is sized for exactly one bind argument, matching the single placeholder. It is
    // kept for the life of the flow, not per query, because each re-emission runs call() on this
    // same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cmisId);
    // Only "Person" is registered for invalidation. If the query ever reads another table, that
    // table must be added here, or the flow will not re-emit when it changes.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"Person"}, new Callable<Person>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Person call() throws Exception {
        // The cursor is closed in the finally block below, even if a column lookup or a converter
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are resolved once per call, before the row is read. A column name that
          // does not exist fails here, before any Person is built.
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
          // Assigned on both branches below, so the method returns either a fully populated Person
          // or null, never a partly filled one.
          final Person _result;
          // An empty result is not an error: the flow simply emits null.
          if (_cursor.moveToFirst()) {
            _result = new Person();
            final int _tmpStatus;
            // Read with no isNull check, so this column is expected to be NOT NULL. The converter
            // always gets a primitive int.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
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
            // Boxed Long keeps SQL NULL as null instead of collapsing it to 0. The same pattern is
            // used for every other nullable Long column below.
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
            // This date is stored as text and parsed by the LocalDate converter. A NULL column
            // reaches the converter as null. The same holds for _tmp_1, _tmp_2, _tmp_7, _tmp_16,
            // _tmp_18, _tmp_19 and _tmp_21. The other date-like columns are stored as raw Long
            // values and set without conversion.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
            }
            _result.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp));
            final int _tmpPrivacyNoticeStatus;
            // No null check: privacyNoticeStatus is read as a plain int.
            _tmpPrivacyNoticeStatus = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
            _result.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
            // The delivery method is optional. A NULL column passes null to its converter rather
            // than an id of 0.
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
            // Three-state Boolean. NULL stays null, 0 becomes false, and any other integer becomes
            // true; for example, a stored 2 reads as true. cmisServicesMember at _tmp_6 is read
            // the same way.
            final Boolean _tmpMembersParticipatingInLessons;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
            }
            _tmpMembersParticipatingInLessons = _tmp_3 == null ? null : _tmp_3 != 0;
            _result.setMembersParticipatingInLessons(_tmpMembersParticipatingInLessons);
            final boolean _tmpShowOnProgressRecord;
            final int _tmp_4;
            // Two-state boolean with no isNull check, so the column is expected to be NOT NULL. 0
            // is false and any non-zero value is true. The Textable, HasWhatsApp,
            // IsSomeContactInfoPrivate, IsScheduledBaptismOnDate, Convert, External,
            // IsShowPrinciplesBeforeReset and IsDeleted columns follow the same rule.
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsShowOnProgressRecord);
            _tmpShowOnProgressRecord = _tmp_4 != 0;
            _result.setShowOnProgressRecord(_tmpShowOnProgressRecord);
            final boolean _tmpIsSomeContactInfoPrivate;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSomeContactInfoPrivate);
            _tmpIsSomeContactInfoPrivate = _tmp_5 != 0;
            _result.setSomeContactInfoPrivate(_tmpIsSomeContactInfoPrivate);
            final Boolean _tmpCmisServicesMember;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCmisServicesMember)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCmisServicesMember);
            }
            _tmpCmisServicesMember = _tmp_6 == null ? null : _tmp_6 != 0;
            _result.setCmisServicesMember(_tmpCmisServicesMember);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMembershipCreationDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMembershipCreationDate);
            }
            _result.setMembershipCreationDate(__localDateDbConverter.fromLocalDateString(_tmp_7));
            final Long _tmpFirstBaptismFormSubmissionDate;
            if (_cursor.isNull(_cursorIndexOfFirstBaptismFormSubmissionDate)) {
              _tmpFirstBaptismFormSubmissionDate = null;
            } else {
              _tmpFirstBaptismFormSubmissionDate = _cursor.getLong(_cursorIndexOfFirstBaptismFormSubmissionDate);
            }
            _result.setFirstBaptismFormSubmissionDate(_tmpFirstBaptismFormSubmissionDate);
            // Baptism form status is optional. A NULL column is handed to the converter as null.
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
            // Unlike the other enum-like columns, this one is read as a Long and passed to
            // fromAgeCategoryId on the CMIS privacy-level converter. Changing its storage to int
            // would also mean changing that converter's parameter type.
            final Long _tmpMemberPhotoPrivacyLevel;
            if (_cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
              _tmpMemberPhotoPrivacyLevel = null;
            } else {
              _tmpMemberPhotoPrivacyLevel = _cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
            }
            _result.setMemberPhotoPrivacyLevel(__cmisPrivacyLevelDbConverter.fromAgeCategoryId(_tmpMemberPhotoPrivacyLevel));
            // cmisId is nullable in the entity even though this query filters on it. Rows with a
            // NULL cmisId never match the bound value, so a Person returned here always has a
            // non-null cmisId.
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
            // Preferred phone is stored as an optional integer type id. A NULL column means no
            // preference and reaches the converter as null.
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
            final boolean _tmpPhoneMobileTextable;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
            _tmpPhoneMobileTextable = _tmp_8 != 0;
            _result.setPhoneMobileTextable(_tmpPhoneMobileTextable);
            final boolean _tmpPhoneMobileHasWhatsApp;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
            _tmpPhoneMobileHasWhatsApp = _tmp_9 != 0;
            _result.setPhoneMobileHasWhatsApp(_tmpPhoneMobileHasWhatsApp);
            final String _tmpPhoneHome;
            if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
              _tmpPhoneHome = null;
            } else {
              _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
            }
            _result.setPhoneHome(_tmpPhoneHome);
            final boolean _tmpPhoneHomeTextable;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
            _tmpPhoneHomeTextable = _tmp_10 != 0;
            _result.setPhoneHomeTextable(_tmpPhoneHomeTextable);
            final boolean _tmpPhoneHomeHasWhatsApp;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
            _tmpPhoneHomeHasWhatsApp = _tmp_11 != 0;
            _result.setPhoneHomeHasWhatsApp(_tmpPhoneHomeHasWhatsApp);
            final String _tmpPhoneWork;
            if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
              _tmpPhoneWork = null;
            } else {
              _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
            }
            _result.setPhoneWork(_tmpPhoneWork);
            final boolean _tmpPhoneWorkTextable;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
            _tmpPhoneWorkTextable = _tmp_12 != 0;
            _result.setPhoneWorkTextable(_tmpPhoneWorkTextable);
            final boolean _tmpPhoneWorkHasWhatsApp;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
            _tmpPhoneWorkHasWhatsApp = _tmp_13 != 0;
            _result.setPhoneWorkHasWhatsApp(_tmpPhoneWorkHasWhatsApp);
            final String _tmpPhoneOther;
            if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
              _tmpPhoneOther = null;
            } else {
              _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
            }
            _result.setPhoneOther(_tmpPhoneOther);
            final boolean _tmpPhoneOtherTextable;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
            _tmpPhoneOtherTextable = _tmp_14 != 0;
            _result.setPhoneOtherTextable(_tmpPhoneOtherTextable);
            final boolean _tmpPhoneOtherHasWhatsApp;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
            _tmpPhoneOtherHasWhatsApp = _tmp_15 != 0;
            _result.setPhoneOtherHasWhatsApp(_tmpPhoneOtherHasWhatsApp);
            // Preferred email follows the same rule as preferred phone: an optional id, with null
            // passed through to its converter.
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
            final Integer _tmpAgeCategory;
            // Declared as Integer but filled from getInt with no isNull check. The converter
            // therefore always receives a non-null value here, even though the type would allow
            // null.
            _tmpAgeCategory = _cursor.getInt(_cursorIndexOfAgeCategory);
            _result.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmpAgeCategory));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _result.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_16));
            // Preferred contact type is optional, and a NULL column reaches the converter as null.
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
            final String _tmp_17;
            // Gender is read as a string with no isNull check, so the column is expected to be NOT
            // NULL. Whatever text is stored goes to fromGenderString unchanged.
            _tmp_17 = _cursor.getString(_cursorIndexOfGender);
            _result.setGender(__personGenderDbConverter.fromGenderString(_tmp_17));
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
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfBaptismDate);
            }
            _result.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_18));
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
            }
            _result.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_19));
            final boolean _tmpScheduledBaptismOnDate;
            final int _tmp_20;
            _tmp_20 = _cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
            _tmpScheduledBaptismOnDate = _tmp_20 != 0;
            _result.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfConfirmationDate);
            }
            _result.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_21));
            final boolean _tmpConvert;
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfConvert);
            _tmpConvert = _tmp_22 != 0;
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
            final boolean _tmpExternal;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfExternal);
            _tmpExternal = _tmp_23 != 0;
            _result.setExternal(_tmpExternal);
            final Integer _tmpOwnerStatus;
            // Owner status is read as a non-null int into an Integer, so its converter never sees
            // null from this query.
            _tmpOwnerStatus = _cursor.getInt(_cursorIndexOfOwnerStatus);
            _result.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
            final boolean _tmpIsShowPrinciplesBeforeReset;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfIsShowPrinciplesBeforeReset);
            _tmpIsShowPrinciplesBeforeReset = _tmp_24 != 0;
            _result.setShowPrinciplesBeforeReset(_tmpIsShowPrinciplesBeforeReset);
            final Long _tmpSuggestionDate;
            if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
              _tmpSuggestionDate = null;
            } else {
              _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
            }
            _result.setSuggestionDate(_tmpSuggestionDate);
            final String _tmpId;
            // id is read without an isNull check, so it is expected to be present on every row.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_25;
            _tmp_25 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_25 != 0;
            _result.setDeleted(_tmpIsDeleted);
            // lastUpdatedTimestamp is nullable. A row that has never had this value set keeps null
            // rather than 0.
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _result.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays acquired for the next emission and
          // is released in finalize().
          _cursor.close();
        }
      }
    });
  }


  /**
   * Emits the persons whose cmisId is in the given list, re-running the query whenever the
   * Person table changes. Each cursor row is mapped onto a Person through the column converters.
   */
  @Override
  public Flow<List<Person>> findByCmisIdsFlow(final List<Long> cmisIds) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM Person WHERE cmisId IN (");
    final int _inputSize = cmisIds.size();
    // The number of placeholders must equal the number of bindLong calls below. Both use
    // _inputSize, which keeps them in step. Binding more values than placeholders, or fewer, would
    // break the query.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Closes the IN list. Without it the SQL does not parse.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No parameter comes before the IN list, so the count is just the list size. For example,
    // three ids give three placeholders and three bindings. An empty list gives zero arguments. A
    // list longer than SQLite's limit on bound parameters makes the statement fail to prepare.
    final int _argCount = 0 + _inputSize;
    // The pooled statement is sized for exactly _argCount bindings. It is deliberately not
    // released in this method; see finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite binding positions start at 1, not 0.
    int _argIndex = 1;
    // Values are bound once, before the flow exists. Changing cmisIds after this call does not
    // change what later emissions query.
    for (Long _item : cmisIds) {
      // Binding goes through a primitive long, so a null element in cmisIds throws
      // NullPointerException here, while the flow is being built and before any query runs. A
      // duplicate id is bound twice, but IN still matches each row once, so no Person appears
      // twice.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Only changes to the Person table re-run the query. If the SQL ever reads another table, that
    // table's name must be added to this array, or the flow will not emit when that table changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() {
        // This runs once per emission. Each run opens a new cursor over the same statement, so
        // every emission sees the table as it is at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once per query, before the loop, and every row reuses
          // them. Reading by name this way does not depend on the column order that SELECT *
          // returns.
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
          // The list is sized to the row count so it never grows while it fills. A query that
          // matches nothing yields an empty list, not null.
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances to each row and
          // ends the loop after the last one.
          while (_cursor.moveToNext()) {
            // A fresh Person is made for each row. Any field not set below keeps whatever the
            // no-argument constructor gives it.
            final Person _item_1 = new Person();
            final int _tmpStatus;
            // Read without a NULL check. A NULL status comes back from an Android cursor as 0, and
            // the converter receives that 0. The same rule holds for privacyNoticeStatus,
            // ageCategory and ownerStatus.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
            final String _tmpFirstName;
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
            // Columns held as Long are copied as raw numbers with no conversion. NULL stays null.
            final Long _tmpServerCreateDate;
            if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
              _tmpServerCreateDate = null;
            } else {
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
            // Date columns handled by the local-date converter are stored as text. A NULL column
            // passes null into the converter.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
            }
            _item_1.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp));
            final int _tmpPrivacyNoticeStatus;
            _tmpPrivacyNoticeStatus = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
            _item_1.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
            // Nullable ids are read as Integer so that NULL reaches the converter as null instead
            // of 0. The same rule holds for currentBaptismFormStatus, preferredPhone,
            // preferredEmail and preferredContactType.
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeStatusDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
            }
            _item_1.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAffirmedInterestExpirationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
            }
            _item_1.setAffirmedInterestExpirationDate(__localDateDbConverter.fromLocalDateString(_tmp_2));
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
            // Nullable flag with three states: NULL stays null, 0 is false, and any other value is
            // true. For example, a stored 2 reads as true.
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
            }
            final Boolean _tmpMembersParticipatingInLessons;
            if (_tmp_3 == null) {
              _tmpMembersParticipatingInLessons = null;
            } else {
              _tmpMembersParticipatingInLessons = _tmp_3 != 0;
            }
            _item_1.setMembersParticipatingInLessons(_tmpMembersParticipatingInLessons);
            final boolean _tmpIsShowOnProgressRecord;
            // Non-null flag: any nonzero value is true. A NULL column reads as 0, so it becomes
            // false rather than failing.
            _tmpIsShowOnProgressRecord = _cursor.getInt(_cursorIndexOfIsShowOnProgressRecord) != 0;
            _item_1.setShowOnProgressRecord(_tmpIsShowOnProgressRecord);
            final boolean _tmpIsSomeContactInfoPrivate;
            _tmpIsSomeContactInfoPrivate = _cursor.getInt(_cursorIndexOfIsSomeContactInfoPrivate) != 0;
            _item_1.setSomeContactInfoPrivate(_tmpIsSomeContactInfoPrivate);
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCmisServicesMember)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCmisServicesMember);
            }
            final Boolean _tmpCmisServicesMember;
            if (_tmp_4 == null) {
              _tmpCmisServicesMember = null;
            } else {
              _tmpCmisServicesMember = _tmp_4 != 0;
            }
            _item_1.setCmisServicesMember(_tmpCmisServicesMember);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMembershipCreationDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfMembershipCreationDate);
            }
            _item_1.setMembershipCreationDate(__localDateDbConverter.fromLocalDateString(_tmp_5));
            final Long _tmpFirstBaptismFormSubmissionDate;
            if (_cursor.isNull(_cursorIndexOfFirstBaptismFormSubmissionDate)) {
              _tmpFirstBaptismFormSubmissionDate = null;
            } else {
              _tmpFirstBaptismFormSubmissionDate = _cursor.getLong(_cursorIndexOfFirstBaptismFormSubmissionDate);
            }
            _item_1.setFirstBaptismFormSubmissionDate(_tmpFirstBaptismFormSubmissionDate);
            final Integer _tmpCurrentBaptismFormStatus;
            if (_cursor.isNull(_cursorIndexOfCurrentBaptismFormStatus)) {
              _tmpCurrentBaptismFormStatus = null;
            } else {
              _tmpCurrentBaptismFormStatus = _cursor.getInt(_cursorIndexOfCurrentBaptismFormStatus);
            }
            _item_1.setCurrentBaptismFormStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmpCurrentBaptismFormStatus));
            final Long _tmpReferralViewedDate;
            if (_cursor.isNull(_cursorIndexOfReferralViewedDate)) {
              _tmpReferralViewedDate = null;
            } else {
              _tmpReferralViewedDate = _cursor.getLong(_cursorIndexOfReferralViewedDate);
            }
            _item_1.setReferralViewedDate(_tmpReferralViewedDate);
            // This column is read as Long rather than Integer. NULL reaches the converter as null.
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
            }
            _item_1.setMemberPhotoPrivacyLevel(__cmisPrivacyLevelDbConverter.fromAgeCategoryId(_tmp_6));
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
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPreferredPhone)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfPreferredPhone);
            }
            _item_1.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmp_7));
            final String _tmpPhoneMobile;
            if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
              _tmpPhoneMobile = null;
            } else {
              _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
            }
            _item_1.setPhoneMobile(_tmpPhoneMobile);
            // Same rule as the other non-null flags, only with an extra int temporary.
            final boolean _tmpIsPhoneMobileTextable;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
            _tmpIsPhoneMobileTextable = _tmp_8 != 0;
            _item_1.setPhoneMobileTextable(_tmpIsPhoneMobileTextable);
            final boolean _tmpIsPhoneMobileHasWhatsApp;
            _tmpIsPhoneMobileHasWhatsApp = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp) != 0;
            _item_1.setPhoneMobileHasWhatsApp(_tmpIsPhoneMobileHasWhatsApp);
            final String _tmpPhoneHome;
            if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
              _tmpPhoneHome = null;
            } else {
              _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
            }
            _item_1.setPhoneHome(_tmpPhoneHome);
            final boolean _tmpIsPhoneHomeTextable;
            _tmpIsPhoneHomeTextable = _cursor.getInt(_cursorIndexOfPhoneHomeTextable) != 0;
            _item_1.setPhoneHomeTextable(_tmpIsPhoneHomeTextable);
            final boolean _tmpIsPhoneHomeHasWhatsApp;
            _tmpIsPhoneHomeHasWhatsApp = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp) != 0;
            _item_1.setPhoneHomeHasWhatsApp(_tmpIsPhoneHomeHasWhatsApp);
            final String _tmpPhoneWork;
            if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
              _tmpPhoneWork = null;
            } else {
              _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
            }
            _item_1.setPhoneWork(_tmpPhoneWork);
            final boolean _tmpIsPhoneWorkTextable;
            _tmpIsPhoneWorkTextable = _cursor.getInt(_cursorIndexOfPhoneWorkTextable) != 0;
            _item_1.setPhoneWorkTextable(_tmpIsPhoneWorkTextable);
            final boolean _tmpIsPhoneWorkHasWhatsApp;
            _tmpIsPhoneWorkHasWhatsApp = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp) != 0;
            _item_1.setPhoneWorkHasWhatsApp(_tmpIsPhoneWorkHasWhatsApp);
            final String _tmpPhoneOther;
            if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
              _tmpPhoneOther = null;
            } else {
              _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
            }
            _item_1.setPhoneOther(_tmpPhoneOther);
            final boolean _tmpIsPhoneOtherTextable;
            _tmpIsPhoneOtherTextable = _cursor.getInt(_cursorIndexOfPhoneOtherTextable) != 0;
            _item_1.setPhoneOtherTextable(_tmpIsPhoneOtherTextable);
            final boolean _tmpIsPhoneOtherHasWhatsApp;
            _tmpIsPhoneOtherHasWhatsApp = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp) != 0;
            _item_1.setPhoneOtherHasWhatsApp(_tmpIsPhoneOtherHasWhatsApp);
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPreferredEmail)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfPreferredEmail);
            }
            _item_1.setPreferredEmail(__emailTypeDbConverter.fromEmailTypeId(_tmp_9));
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
            final int _tmpAgeCategory;
            _tmpAgeCategory = _cursor.getInt(_cursorIndexOfAgeCategory);
            _item_1.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmpAgeCategory));
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _item_1.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_10));
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPreferredContactType)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfPreferredContactType);
            }
            _item_1.setPreferredContactType(__contactTypeDbConverter.fromContactTypeId(_tmp_11));
            final Long _tmpDoNotContactDate;
            if (_cursor.isNull(_cursorIndexOfDoNotContactDate)) {
              _tmpDoNotContactDate = null;
            } else {
              _tmpDoNotContactDate = _cursor.getLong(_cursorIndexOfDoNotContactDate);
            }
            _item_1.setDoNotContactDate(_tmpDoNotContactDate);
            final String _tmpGender;
            // Read without a NULL check. getString returns null for a NULL column, so the
            // converter can receive null here.
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _item_1.setGender(__personGenderDbConverter.fromGenderString(_tmpGender));
            final String _tmpBackgroundInformation;
            if (_cursor.isNull(_cursorIndexOfBackgroundInformation)) {
              _tmpBackgroundInformation = null;
            } else {
              _tmpBackgroundInformation = _cursor.getString(_cursorIndexOfBackgroundInformation);
            }
            _item_1.setBackgroundInformation(_tmpBackgroundInformation);
            final String _tmpMissionCampaignId;
            if (_cursor.isNull(_cursorIndexOfMissionCampaignId)) {
              _tmpMissionCampaignId = null;
            } else {
              _tmpMissionCampaignId = _cursor.getString(_cursorIndexOfMissionCampaignId);
            }
            _item_1.setMissionCampaignId(_tmpMissionCampaignId);
            final Long _tmpLastTaughtDate;
            if (_cursor.isNull(_cursorIndexOfLastTaughtDate)) {
              _tmpLastTaughtDate = null;
            } else {
              _tmpLastTaughtDate = _cursor.getLong(_cursorIndexOfLastTaughtDate);
            }
            _item_1.setLastTaughtDate(_tmpLastTaughtDate);
            final Long _tmpFirstTaughtDate;
            if (_cursor.isNull(_cursorIndexOfFirstTaughtDate)) {
              _tmpFirstTaughtDate = null;
            } else {
              _tmpFirstTaughtDate = _cursor.getLong(_cursorIndexOfFirstTaughtDate);
            }
            _item_1.setFirstTaughtDate(_tmpFirstTaughtDate);
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfBaptismDate);
            }
            _item_1.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_12));
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
            }
            _item_1.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_13));
            final boolean _tmpScheduledBaptismOnDate;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
            _tmpScheduledBaptismOnDate = _tmp_14 != 0;
            _item_1.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfConfirmationDate);
            }
            _item_1.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_15));
            final boolean _tmpConvert;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfConvert);
            _tmpConvert = _tmp_16 != 0;
            _item_1.setConvert(_tmpConvert);
            final Long _tmpFindingSourceId;
            if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
              _tmpFindingSourceId = null;
            } else {
              _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfFindingSourceId);
            }
            _item_1.setFindingSourceId(_tmpFindingSourceId);
            final Long _tmpLastReassignedDate;
            if (_cursor.isNull(_cursorIndexOfLastReassignedDate)) {
              _tmpLastReassignedDate = null;
            } else {
              _tmpLastReassignedDate = _cursor.getLong(_cursorIndexOfLastReassignedDate);
            }
            _item_1.setLastReassignedDate(_tmpLastReassignedDate);
            final Long _tmpPreferredLanguageId;
            if (_cursor.isNull(_cursorIndexOfPreferredLanguageId)) {
              _tmpPreferredLanguageId = null;
            } else {
              _tmpPreferredLanguageId = _cursor.getLong(_cursorIndexOfPreferredLanguageId);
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
            _tmpExternal = _cursor.getInt(_cursorIndexOfExternal) != 0;
            _item_1.setExternal(_tmpExternal);
            final int _tmpOwnerStatus;
            _tmpOwnerStatus = _cursor.getInt(_cursorIndexOfOwnerStatus);
            _item_1.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
            final boolean _tmpIsShowPrinciplesBeforeReset;
            _tmpIsShowPrinciplesBeforeReset = _cursor.getInt(_cursorIndexOfIsShowPrinciplesBeforeReset) != 0;
            _item_1.setShowPrinciplesBeforeReset(_tmpIsShowPrinciplesBeforeReset);
            final Long _tmpSuggestionDate;
            if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
              _tmpSuggestionDate = null;
            } else {
              _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
            }
            _item_1.setSuggestionDate(_tmpSuggestionDate);
            final String _tmpId;
            // id is read without a NULL check. A NULL id would be set on the Person as null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final boolean _tmpIsDeleted;
            _tmpIsDeleted = _cursor.getInt(_cursorIndexOfIsDeleted) != 0;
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
          // A new list is built on every run, so one emission's list is never reused by the next.
          return _result;
        } finally {
          // The cursor is closed even if a converter throws partway through a row. The statement
          // stays open so the next invalidation can run the query again.
          _cursor.close();
        }
      }

      // Finalization is the only place the pooled statement is returned. Its timing depends on
      // garbage collection, not on when collectors stop.
      @Override
      public void finalize() {
        // The statement goes back to the pool only when this callable is finalized. Every re-run
        // of the flow executes the same bound statement, so releasing it after the first query
        // would leave later emissions using a statement the pool may already have handed out
        // elsewhere.
        _statement.release();
      }
    });
  }

  // Emits every person linked to groupId through PersonGroup, and emits again whenever Person or
  // PersonGroup changes. The join yields one row per matching PersonGroup row and there is no
  // DISTINCT, so a person linked twice to the same group appears twice in the list. A group with
  // no members emits an empty list, not null.
  @Override
  public Flow<List<Person>> findByGroupIdFlow(final String groupId) {
    // SELECT p.* returns only Person's columns, so names such as id resolve to Person's columns
    // and not to any PersonGroup column with the same name. There is no ORDER BY, so callers
    // should not rely on list order.
    final String _sql = "\n"
            + "            SELECT p.*\n"
            + "            FROM Person p\n"
            + "            JOIN PersonGroup pg ON pg.personId = p.id\n"
            + "            WHERE pg.groupId = ?\n"
            + "        ";
    // The 1 is the number of bind arguments and must equal the number of '?' in _sql. Adding a
    // parameter means raising this count and binding the new position.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, not 0.
    int _argIndex = 1;
    _statement.bindString(_argIndex, groupId);
    // This table array decides which invalidations re-run the query. Both joined tables are
    // listed, so a change to group membership alone triggers a new list. A table added to the join
    // must also be added here, or its changes will not trigger an emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person", "PersonGroup"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column indexes are resolved once per run, before the loop, so each row needs only
          // positional reads. Each string must match the stored column name, so renaming a Person
          // column means changing it here as well.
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
          final int _cursorIndexOfExternal = CursorUtil.getColumnIndexOrThrow(_cursor, "external");
          final int _cursorIndexOfOwnerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerStatus");
          final int _cursorIndexOfShowPrinciplesBeforeReset = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowPrinciplesBeforeReset");
          final int _cursorIndexOfSuggestionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionDate");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          // The list is sized from the row count so it never has to grow. An empty cursor produces
          // an empty list.
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Person _item;
            _item = new Person();
            final int _tmpStatus;
            // status is read without an isNull check, so this mapping assumes the column always
            // holds a value. The converter gets a plain int.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
            final String _tmpFirstName;
            // Nullable text columns check isNull first, so SQL NULL becomes Java null instead of
            // whatever getString would return for it.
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
            // The value is boxed as Long so that NULL stays distinct from 0.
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
            // privacyNoticeDueDate is stored as text and parsed by the date converter, which gets
            // null for NULL. Other date fields, such as lastEventDate, are Long values passed
            // through unchanged, so this table holds two date formats. Check which one a field
            // uses before querying or comparing it.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
            }
            _item.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp));
            final int _tmpPrivacyNoticeStatus;
            // Like status, this column is read without a null check and is assumed to be non-null.
            _tmpPrivacyNoticeStatus = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
            _item.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
            // The value is boxed as Integer so the converter can tell a missing delivery method
            // apart from ID 0.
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
            final Integer _tmpMembersParticipatingInLessons;
            if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
              _tmpMembersParticipatingInLessons = null;
            } else {
              _tmpMembersParticipatingInLessons = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
            }
            // This is a three-state flag. NULL stays null, 0 becomes false and any other value
            // becomes true. For example, 1 and 5 both read as true.
            final Boolean _tmp_3;
            if (_tmpMembersParticipatingInLessons == null) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _tmpMembersParticipatingInLessons != 0;
            }
            _item.setMembersParticipatingInLessons(_tmp_3);
            final boolean _tmpShowOnProgressRecord;
            final int _tmp_4;
            // Non-null flags are stored as integers and any nonzero value reads as true, so 2
            // reads as true and only 0 reads as false. There is no isNull check, so these columns
            // are expected never to be NULL.
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnProgressRecord);
            _tmpShowOnProgressRecord = _tmp_4 != 0;
            _item.setShowOnProgressRecord(_tmpShowOnProgressRecord);
            final boolean _tmpSomeContactInfoPrivate;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSomeContactInfoPrivate);
            _tmpSomeContactInfoPrivate = _tmp_5 != 0;
            _item.setSomeContactInfoPrivate(_tmpSomeContactInfoPrivate);
            final Integer _tmpCmisServicesMember;
            if (_cursor.isNull(_cursorIndexOfCmisServicesMember)) {
              _tmpCmisServicesMember = null;
            } else {
              _tmpCmisServicesMember = _cursor.getInt(_cursorIndexOfCmisServicesMember);
            }
            // Same three-state mapping as membersParticipatingInLessons: NULL stays null instead
            // of becoming false.
            final Boolean _tmp_6;
            if (_tmpCmisServicesMember == null) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _tmpCmisServicesMember != 0;
            }
            _item.setCmisServicesMember(_tmp_6);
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
            // The photo privacy level is read as a nullable Long, not an Integer. The converter
            // call below therefore has to take a Long and accept null.
            final Long _tmpMemberPhotoPrivacyLevel;
            if (_cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
              _tmpMemberPhotoPrivacyLevel = null;
            } else {
              _tmpMemberPhotoPrivacyLevel = _cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
            }
            // fromAgeCategoryId is called on the CMIS privacy level converter, not on the age
            // category converter used for ageCategory.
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
            // The preferred phone is a nullable type ID. The converter receives null when no
            // preference is stored.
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
            // The textable and WhatsApp flags are non-null for every phone slot, even when the
            // number itself is NULL. A missing number can therefore still carry true flags, so
            // check the number before trusting its flags.
            final boolean _tmpPhoneMobileTextable;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
            _tmpPhoneMobileTextable = _tmp_8 != 0;
            _item.setPhoneMobileTextable(_tmpPhoneMobileTextable);
            final boolean _tmpPhoneMobileHasWhatsApp;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
            _tmpPhoneMobileHasWhatsApp = _tmp_9 != 0;
            _item.setPhoneMobileHasWhatsApp(_tmpPhoneMobileHasWhatsApp);
            final String _tmpPhoneHome;
            if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
              _tmpPhoneHome = null;
            } else {
              _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
            }
            _item.setPhoneHome(_tmpPhoneHome);
            final boolean _tmpPhoneHomeTextable;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
            _tmpPhoneHomeTextable = _tmp_10 != 0;
            _item.setPhoneHomeTextable(_tmpPhoneHomeTextable);
            final boolean _tmpPhoneHomeHasWhatsApp;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
            _tmpPhoneHomeHasWhatsApp = _tmp_11 != 0;
            _item.setPhoneHomeHasWhatsApp(_tmpPhoneHomeHasWhatsApp);
            final String _tmpPhoneWork;
            if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
              _tmpPhoneWork = null;
            } else {
              _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
            }
            _item.setPhoneWork(_tmpPhoneWork);
            final boolean _tmpPhoneWorkTextable;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
            _tmpPhoneWorkTextable = _tmp_12 != 0;
            _item.setPhoneWorkTextable(_tmpPhoneWorkTextable);
            final boolean _tmpPhoneWorkHasWhatsApp;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
            _tmpPhoneWorkHasWhatsApp = _tmp_13 != 0;
            _item.setPhoneWorkHasWhatsApp(_tmpPhoneWorkHasWhatsApp);
            final String _tmpPhoneOther;
            if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
              _tmpPhoneOther = null;
            } else {
              _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
            }
            _item.setPhoneOther(_tmpPhoneOther);
            final boolean _tmpPhoneOtherTextable;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
            _tmpPhoneOtherTextable = _tmp_14 != 0;
            _item.setPhoneOtherTextable(_tmpPhoneOtherTextable);
            final boolean _tmpPhoneOtherHasWhatsApp;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
            _tmpPhoneOtherHasWhatsApp = _tmp_15 != 0;
            _item.setPhoneOtherHasWhatsApp(_tmpPhoneOtherHasWhatsApp);
            // The preferred email is a nullable type ID, handled the same way as the preferred
            // phone.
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
            // The variable is declared Integer but filled by getInt without a null check, so it is
            // never null here.
            final Integer _tmpAgeCategory;
            _tmpAgeCategory = _cursor.getInt(_cursorIndexOfAgeCategory);
            // The age category converter receives a boxed Integer that is never null on this path.
            _item.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmpAgeCategory));
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _item.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_16));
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
            // gender is read without an isNull check. The converter receives whatever getString
            // returns for the column.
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
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfBaptismDate);
            }
            // baptismDate, scheduledBaptismDate and confirmationDate are text dates parsed by the
            // converter. firstTaughtDate and lastTaughtDate above are Longs.
            _item.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_17));
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
            }
            _item.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_18));
            final boolean _tmpScheduledBaptismOnDate;
            final int _tmp_19;
            // This flag is separate from scheduledBaptismDate. A row can have the flag set with a
            // NULL date, and the mapping keeps both values as they are.
            _tmp_19 = _cursor.getInt(_cursorIndexOfScheduledBaptismOnDate);
            _tmpScheduledBaptismOnDate = _tmp_19 != 0;
            _item.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfConfirmationDate);
            }
            _item.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_20));
            final boolean _tmpConvert;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfConvert);
            _tmpConvert = _tmp_21 != 0;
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
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfExternal);
            _tmpExternal = _tmp_22 != 0;
            _item.setExternal(_tmpExternal);
            // ownerStatus follows the ageCategory pattern: it is boxed but never null, because
            // getInt is used without a null check.
            final Integer _tmpOwnerStatus;
            _tmpOwnerStatus = _cursor.getInt(_cursorIndexOfOwnerStatus);
            _item.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
            final boolean _tmpShowPrinciplesBeforeReset;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfShowPrinciplesBeforeReset);
            _tmpShowPrinciplesBeforeReset = _tmp_23 != 0;
            _item.setShowPrinciplesBeforeReset(_tmpShowPrinciplesBeforeReset);
            final Long _tmpSuggestionDate;
            if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
              _tmpSuggestionDate = null;
            } else {
              _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
            }
            _item.setSuggestionDate(_tmpSuggestionDate);
            // id is read without a null check. A Person row with NULL id could never appear here
            // anyway, because pg.personId = p.id is never true when either side is NULL.
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpDeleted;
            final int _tmp_24;
            // isDeleted is mapped like any other flag. The query does not filter on it, so persons
            // marked deleted are still included in the list.
            _tmp_24 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_24 != 0;
            _item.setDeleted(_tmpDeleted);
            // lastUpdatedTimestamp is nullable. A row that has never been stamped keeps null
            // rather than 0.
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            // Rows are appended in cursor order, and each row produces one new Person. No instance
            // is shared between rows.
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released even if a converter throws partway
          // through. In that case the partial list is discarded and the exception reaches the
          // flow's collector.
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is finalized, because the flow may call
      // call() any number of times and each run needs the bound statement. Releasing it earlier
      // would return it to the pool while this flow can still execute it.
      @Override
      public void finalize() {
        // After this call, _statement must not be bound or executed again.
        _statement.release();
      }
    });
  }


  // Returns a new Person for every row whose householdId equals the argument. Each column is
  // copied into the entity either directly or through its matching converter.
  @Override
  public List<Person> findByHouseholdId(final String householdId) {
    // The query has no isDeleted filter, so rows flagged as deleted are returned too, with the
    // flag copied onto each Person; callers that want only live people must filter. SQL equality
    // never matches NULL, so people with no householdId are never found here.
    final String _sql = "SELECT * FROM Person WHERE householdId = ?";
    // The 1 passed to acquire must equal the number of ? placeholders in the SQL. The statement
    // comes from Room's shared pool and is handed back in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Arguments are bound starting at index 1, not 0, as SQLite requires.
    _statement.bindString(_argIndex, householdId);
    // The check runs before the cursor opens, so a blocking read on a thread that holds a
    // suspending transaction is refused up front instead of running inside it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before any row is read, so each row is read
      // by index. The mapping therefore does not depend on the order in which SELECT * returns
      // columns. The strings must match the column names in the Person table exactly, including
      // the "is" prefix that some setters drop, such as isShowOnProgressRecord and
      // setShowOnProgressRecord.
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
      // From here on the index variable names ending in Two stand for the HasWhatsApp columns. The
      // pair that must agree is the column string in each lookup and the matching
      // setPhone...HasWhatsApp call in the row loop. The variable names can differ without harm.
      final int _cursorIndexOfPhoneMobileTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMobileHasWhatsApp");
      final int _cursorIndexOfPhoneHome = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHome");
      final int _cursorIndexOfPhoneHomeTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHomeTextable");
      final int _cursorIndexOfPhoneHomeTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneHomeHasWhatsApp");
      final int _cursorIndexOfPhoneWork = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWork");
      final int _cursorIndexOfPhoneWorkTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWorkTextable");
      final int _cursorIndexOfPhoneWorkTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneWorkHasWhatsApp");
      final int _cursorIndexOfPhoneOther = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOther");
      final int _cursorIndexOfPhoneOtherTextable = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOtherTextable");
      final int _cursorIndexOfPhoneOtherTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneOtherHasWhatsApp");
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
      // The local that receives this column in the row loop has a different name. What must stay
      // matched is this column string and the setShowPrinciplesBeforeReset call.
      final int _cursorIndexOfIsShowPrinciplesBeforeReset = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowPrinciplesBeforeReset");
      final int _cursorIndexOfSuggestionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "suggestionDate");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
      // The list is sized to the row count up front. A household with no rows gives an empty list,
      // never null.
      final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row one and the
      // loop ends when it returns false.
      while (_cursor.moveToNext()) {
        final Person _item;
        _item = new Person();
        final int _tmpStatus;
        // status has no isNull branch, unlike the boxed fields below, so the column is expected to
        // hold a value in every row. Whatever getInt returns is handed to the status converter as
        // a plain int.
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
        // Boxed Long fields need the isNull test because getLong on a NULL gives 0. Without it, an
        // absent value would come back as 0 instead of null.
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
        // Date-only fields are stored as text and parsed by the one shared date converter. A NULL
        // column passes null to the converter, not an empty string. The same instance serves all
        // eight text date columns: privacyNoticeDueDate, privacyNoticeStatusDate,
        // affirmedInterestExpirationDate, membershipCreationDate, birthDate, baptismDate,
        // scheduledBaptismDate and confirmationDate.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
        }
        _item.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp));
        final int _tmpPrivacyNoticeStatus;
        _tmpPrivacyNoticeStatus = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
        // privacyNoticeStatus has no isNull branch, so its converter always receives an int, never
        // null.
        _item.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
        final Integer _tmpPrivacyNoticeDeliveryMethod;
        if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliveryMethod)) {
          _tmpPrivacyNoticeDeliveryMethod = null;
        } else {
          _tmpPrivacyNoticeDeliveryMethod = _cursor.getInt(_cursorIndexOfPrivacyNoticeDeliveryMethod);
        }
        // The delivery method is nullable, and null is passed to its converter when the column is
        // NULL.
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
        // Unlike the text dates, the date columns held as Long, such as lastEventDate, consentDate
        // and lastTaughtDate, are copied as raw numbers with no converter. Their unit is whatever
        // the writers stored.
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
        // membersParticipatingInLessons has three states: NULL stays null, 0 becomes false, and
        // any other integer becomes true, so a stored 2 or -1 also reads as true. The isNull test
        // has to come before getInt, because a NULL read through getInt comes back as 0 and
        // "unknown" would turn into false.
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
        }
        final Boolean _tmpMembersParticipatingInLessons;
        if (_tmp_3 == null) {
          _tmpMembersParticipatingInLessons = null;
        } else {
          _tmpMembersParticipatingInLessons = _tmp_3 != 0;
        }
        _item.setMembersParticipatingInLessons(_tmpMembersParticipatingInLessons);
        // For non-null flags, 0 means false and any other value means true. There is no isNull
        // branch, so a NULL here would be read through getInt and end up false.
        final boolean _tmpShowOnProgressRecord;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnProgressRecord);
        _tmpShowOnProgressRecord = _tmp_4 != 0;
        _item.setShowOnProgressRecord(_tmpShowOnProgressRecord);
        final boolean _tmpSomeContactInfoPrivate;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSomeContactInfoPrivate);
        _tmpSomeContactInfoPrivate = _tmp_5 != 0;
        _item.setSomeContactInfoPrivate(_tmpSomeContactInfoPrivate);
        // cmisServicesMember follows the same three-state rule: NULL gives null, 0 gives false,
        // and any non-zero value gives true.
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
        // The converter receives null when the column is NULL, so it must accept a missing status.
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
        // The value is read as a Long and passed, possibly null, to the privacy level converter's
        // fromAgeCategoryId.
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
        // preferredPhone, preferredEmail and preferredContactType are nullable ints, and each
        // converter is handed null when no preference is stored.
        _item.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmpPreferredPhone));
        final String _tmpPhoneMobile;
        if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
          _tmpPhoneMobile = null;
        } else {
          _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
        }
        _item.setPhoneMobile(_tmpPhoneMobile);
        final boolean _tmpPhoneMobileTextable;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
        _tmpPhoneMobileTextable = _tmp_8 != 0;
        _item.setPhoneMobileTextable(_tmpPhoneMobileTextable);
        final boolean _tmpPhoneMobileTwo;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfPhoneMobileTwo);
        _tmpPhoneMobileTwo = _tmp_9 != 0;
        _item.setPhoneMobileHasWhatsApp(_tmpPhoneMobileTwo);
        final String _tmpPhoneHome;
        if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
          _tmpPhoneHome = null;
        } else {
          _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
        }
        _item.setPhoneHome(_tmpPhoneHome);
        final boolean _tmpPhoneHomeTextable;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
        _tmpPhoneHomeTextable = _tmp_10 != 0;
        _item.setPhoneHomeTextable(_tmpPhoneHomeTextable);
        final boolean _tmpPhoneHomeTwo;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfPhoneHomeTwo);
        _tmpPhoneHomeTwo = _tmp_11 != 0;
        _item.setPhoneHomeHasWhatsApp(_tmpPhoneHomeTwo);
        final String _tmpPhoneWork;
        if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
          _tmpPhoneWork = null;
        } else {
          _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
        }
        _item.setPhoneWork(_tmpPhoneWork);
        final boolean _tmpPhoneWorkTextable;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
        _tmpPhoneWorkTextable = _tmp_12 != 0;
        _item.setPhoneWorkTextable(_tmpPhoneWorkTextable);
        final boolean _tmpPhoneWorkTwo;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfPhoneWorkTwo);
        _tmpPhoneWorkTwo = _tmp_13 != 0;
        _item.setPhoneWorkHasWhatsApp(_tmpPhoneWorkTwo);
        final String _tmpPhoneOther;
        if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
          _tmpPhoneOther = null;
        } else {
          _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
        }
        _item.setPhoneOther(_tmpPhoneOther);
        final boolean _tmpPhoneOtherTextable;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
        _tmpPhoneOtherTextable = _tmp_14 != 0;
        _item.setPhoneOtherTextable(_tmpPhoneOtherTextable);
        final boolean _tmpPhoneOtherTwo;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfPhoneOtherTwo);
        _tmpPhoneOtherTwo = _tmp_15 != 0;
        _item.setPhoneOtherHasWhatsApp(_tmpPhoneOtherTwo);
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
        // ageCategory is read with getInt and has no isNull branch, so this Integer is never null
        // and the age category converter always receives a number.
        final Integer _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAgeCategory);
        _item.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmp_16));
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
        final String _tmp_18;
        // gender has no isNull branch, so whatever getString returns for this column goes straight
        // to the gender converter, and the converter has to accept it.
        _tmp_18 = _cursor.getString(_cursorIndexOfGender);
        _item.setGender(__personGenderDbConverter.fromGenderString(_tmp_18));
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
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfBaptismDate);
        }
        _item.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_19));
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
        }
        _item.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_20));
        final boolean _tmpScheduledBaptismOnDate;
        final int _tmp_21;
        _tmp_21 = _cursor.getInt(_cursorIndexOfScheduledBaptismOnDate);
        _tmpScheduledBaptismOnDate = _tmp_21 != 0;
        _item.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
        final String _tmp_22;
        if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getString(_cursorIndexOfConfirmationDate);
        }
        _item.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_22));
        final boolean _tmpConvert;
        final int _tmp_23;
        _tmp_23 = _cursor.getInt(_cursorIndexOfConvert);
        _tmpConvert = _tmp_23 != 0;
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
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfExternal);
        _tmpExternal = _tmp_24 != 0;
        _item.setExternal(_tmpExternal);
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfOwnerStatus);
        // ownerStatus has no isNull branch, so its converter always receives an int.
        _item.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmp_25));
        final boolean _tmpShowMemberContactInfo;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfIsShowPrinciplesBeforeReset);
        _tmpShowMemberContactInfo = _tmp_26 != 0;
        _item.setShowPrinciplesBeforeReset(_tmpShowMemberContactInfo);
        final Long _tmpSuggestionDate;
        if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
          _tmpSuggestionDate = null;
        } else {
          _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
        }
        _item.setSuggestionDate(_tmpSuggestionDate);
        final String _tmpId;
        // id has no isNull branch, and every row is expected to carry one.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpDeleted;
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpDeleted = _tmp_27 != 0;
        // isDeleted is copied as it is stored, because this query does not exclude deleted rows.
        _item.setDeleted(_tmpDeleted);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        // Each row produces a new Person. The list keeps cursor order, and the SQL has no ORDER
        // BY, so callers should not rely on any particular order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


    /**
     * Returns a flow of every Person in the given household. It emits again whenever the Person
     * table changes. Deleted rows are not filtered out here, and each Person carries its isDeleted
     * flag.
     */
    @Override
    public Flow<List<Person>> findByHouseholdIdFlow(String householdId) {
        // In SQL, "householdId = ?" never matches rows whose householdId is NULL, so people
        // without a household are never returned by this query.
        final String _sql = "SELECT * FROM Person WHERE householdId = ?";
        // The argument count of 1 must match the single "?" in _sql. The query object is taken
        // from RoomSQLiteQuery's shared pool and stays held until finalize() releases it, so no
        // other query may share it while this flow is alive.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Bind indexes start at 1. The value bound here is fixed for the lifetime of the flow; a
        // different household needs a new call.
        _statement.bindString(1, householdId);
        // Only the Person table is observed. Writes to Person re-run call() and emit a fresh list.
        // Changes to any other table never trigger an emission, even if the caller joins this list
        // with data from them.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"Person"}, new Callable<List<Person>>() {
            @Override
            public List<Person> call() throws Exception {
                // A new cursor is opened on every run of the flow, so each emission reflects the
                // table at that moment rather than a cached result.
                final Cursor _cursor = DBUtil.query(__db, _statement, false);
                try {
                    // Each column index is looked up by name once per run, before the loop, and
                    // reused for every row. SELECT * makes the table's column order irrelevant
                    // here. Renaming or removing any listed column makes this lookup fail when the
                    // flow runs, not when it is built.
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
                    // Pre-sized from the row count. An empty household produces an empty list,
                    // never null, so collectors always receive a list.
                    final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
                    // Rows come back in cursor order. The query has no ORDER BY, so the list order
                    // is not guaranteed to stay stable between emissions.
                    while (_cursor.moveToNext()) {
                        final Person _item;
                        // A fresh Person is built for every row and every emission. No instance is
                        // shared between emissions, so a collector may hold on to an earlier list.
                        _item = new Person();
                        final int _tmpStatus;
                        // Status has no isNull check, so the column is treated as always present.
                        // The raw int goes straight to the status converter, which must accept
                        // every id stored in the table.
                        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                        _item.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
                        final String _tmpFirstName;
                        // Nullable text columns check isNull first, so a SQL NULL becomes a Java
                        // null instead of whatever getString would return for it.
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
                        // Some dates, like this one, are kept as Long values without conversion,
                        // unlike the text dates that go through the LocalDate converter. NULL
                        // stays null.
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
                        // Calendar dates are stored as text and parsed by the LocalDate converter.
                        // A NULL column reaches the converter as a null String, so the converter
                        // has to handle null as "no date".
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
                        // Delivery method is nullable. A NULL column is passed to its converter as
                        // a null Integer rather than being skipped, so the converter decides what
                        // null means.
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
                        // Nullable flags are tri-state. NULL stays null; otherwise any non-zero
                        // value is true. For example, a stored 0 reads as false, while 1, 2 or -1
                        // all read as true.
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
                        }
                        final Boolean _tmpMembersParticipatingInLessons;
                        if (_tmp_3 == null) {
                            _tmpMembersParticipatingInLessons = null;
                        } else {
                            _tmpMembersParticipatingInLessons = _tmp_3 != 0;
                        }
                        _item.setMembersParticipatingInLessons(_tmpMembersParticipatingInLessons);
                        // Non-null flags are read without an isNull check and use the same rule: 0
                        // gives false and any other integer gives true. A stored 5 therefore sets
                        // ShowOnProgressRecord to true.
                        final boolean _tmpShowOnProgressRecord;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfIsShowOnProgressRecord);
                        _tmpShowOnProgressRecord = _tmp_4 != 0;
                        _item.setShowOnProgressRecord(_tmpShowOnProgressRecord);
                        final boolean _tmpSomeContactInfoPrivate;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSomeContactInfoPrivate);
                        _tmpSomeContactInfoPrivate = _tmp_5 != 0;
                        _item.setSomeContactInfoPrivate(_tmpSomeContactInfoPrivate);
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
                        // Baptism form status follows the same nullable pattern. A null Integer
                        // reaches fromBaptismFormStatusId when the column is NULL.
                        _item.setCurrentBaptismFormStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmpCurrentBaptismFormStatus));
                        final Long _tmpReferralViewedDate;
                        if (_cursor.isNull(_cursorIndexOfReferralViewedDate)) {
                            _tmpReferralViewedDate = null;
                        } else {
                            _tmpReferralViewedDate = _cursor.getLong(_cursorIndexOfReferralViewedDate);
                        }
                        _item.setReferralViewedDate(_tmpReferralViewedDate);
                        // Photo privacy level is read as a Long, not an Integer, and may be null
                        // when it is handed to the privacy-level converter.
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
                        // Preferred phone is a nullable Integer id turned into a phone type by its
                        // converter. The phone numbers themselves are plain nullable strings.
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
                        final int _tmp_8;
                        _tmp_8 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
                        _tmpPhoneMobileTextable = _tmp_8 != 0;
                        _item.setPhoneMobileTextable(_tmpPhoneMobileTextable);
                        final boolean _tmpPhoneMobileHasWhatsApp;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
                        _tmpPhoneMobileHasWhatsApp = _tmp_9 != 0;
                        _item.setPhoneMobileHasWhatsApp(_tmpPhoneMobileHasWhatsApp);
                        final String _tmpPhoneHome;
                        if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
                            _tmpPhoneHome = null;
                        } else {
                            _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
                        }
                        _item.setPhoneHome(_tmpPhoneHome);
                        final boolean _tmpPhoneHomeTextable;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
                        _tmpPhoneHomeTextable = _tmp_10 != 0;
                        _item.setPhoneHomeTextable(_tmpPhoneHomeTextable);
                        final boolean _tmpPhoneHomeHasWhatsApp;
                        final int _tmp_11;
                        _tmp_11 = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
                        _tmpPhoneHomeHasWhatsApp = _tmp_11 != 0;
                        _item.setPhoneHomeHasWhatsApp(_tmpPhoneHomeHasWhatsApp);
                        final String _tmpPhoneWork;
                        if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
                            _tmpPhoneWork = null;
                        } else {
                            _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
                        }
                        _item.setPhoneWork(_tmpPhoneWork);
                        final boolean _tmpPhoneWorkTextable;
                        final int _tmp_12;
                        _tmp_12 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
                        _tmpPhoneWorkTextable = _tmp_12 != 0;
                        _item.setPhoneWorkTextable(_tmpPhoneWorkTextable);
                        final boolean _tmpPhoneWorkHasWhatsApp;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
                        _tmpPhoneWorkHasWhatsApp = _tmp_13 != 0;
                        _item.setPhoneWorkHasWhatsApp(_tmpPhoneWorkHasWhatsApp);
                        final String _tmpPhoneOther;
                        if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
                            _tmpPhoneOther = null;
                        } else {
                            _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
                        }
                        _item.setPhoneOther(_tmpPhoneOther);
                        final boolean _tmpPhoneOtherTextable;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
                        _tmpPhoneOtherTextable = _tmp_14 != 0;
                        _item.setPhoneOtherTextable(_tmpPhoneOtherTextable);
                        final boolean _tmpPhoneOtherHasWhatsApp;
                        final int _tmp_15;
                        _tmp_15 = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
                        _tmpPhoneOtherHasWhatsApp = _tmp_15 != 0;
                        _item.setPhoneOtherHasWhatsApp(_tmpPhoneOtherHasWhatsApp);
                        // Preferred email is a nullable Integer id passed to the email-type
                        // converter, null included.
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
                        // Read with getInt and then boxed, so the age-category converter always
                        // receives a non-null Integer here, even though its parameter type would
                        // allow null.
                        _tmpAgeCategory = _cursor.getInt(_cursorIndexOfAgeCategory);
                        _item.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmpAgeCategory));
                        final String _tmp_16;
                        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
                            _tmp_16 = null;
                        } else {
                            _tmp_16 = _cursor.getString(_cursorIndexOfBirthDate);
                        }
                        _item.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_16));
                        // Preferred contact type is a nullable Integer id. A null is still passed
                        // through to the converter.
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
                        // Gender has no isNull check. The converter receives whatever getString
                        // returns for this column and must cope with every stored value.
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
                        final String _tmp_17;
                        if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getString(_cursorIndexOfBaptismDate);
                        }
                        _item.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_17));
                        final String _tmp_18;
                        if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
                        }
                        _item.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_18));
                        final boolean _tmpScheduledBaptismOnDate;
                        final int _tmp_19;
                        _tmp_19 = _cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
                        _tmpScheduledBaptismOnDate = _tmp_19 != 0;
                        _item.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
                        final String _tmp_20;
                        if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getString(_cursorIndexOfConfirmationDate);
                        }
                        _item.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_20));
                        final boolean _tmpConvert;
                        final int _tmp_21;
                        _tmp_21 = _cursor.getInt(_cursorIndexOfConvert);
                        _tmpConvert = _tmp_21 != 0;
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
                        final int _tmp_22;
                        _tmp_22 = _cursor.getInt(_cursorIndexOfExternal);
                        _tmpExternal = _tmp_22 != 0;
                        _item.setExternal(_tmpExternal);
                        final Integer _tmpOwnerStatus;
                        // Same pattern as ageCategory. The owner status is read as a non-null int
                        // and boxed before the converter sees it, so this converter is never given
                        // null from this query.
                        _tmpOwnerStatus = _cursor.getInt(_cursorIndexOfOwnerStatus);
                        _item.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
                        final boolean _tmpShowPrinciplesBeforeReset;
                        final int _tmp_23;
                        _tmp_23 = _cursor.getInt(_cursorIndexOfIsShowPrinciplesBeforeReset);
                        _tmpShowPrinciplesBeforeReset = _tmp_23 != 0;
                        _item.setShowPrinciplesBeforeReset(_tmpShowPrinciplesBeforeReset);
                        final Long _tmpSuggestionDate;
                        if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
                            _tmpSuggestionDate = null;
                        } else {
                            _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
                        }
                        _item.setSuggestionDate(_tmpSuggestionDate);
                        final String _tmpId;
                        // The id column is read without a null check, so every row is expected to
                        // carry an id. It is set after all other fields, but the order of setters
                        // does not matter because each one writes its own field.
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final boolean _tmpIsDeleted;
                        final int _tmp_24;
                        _tmp_24 = _cursor.getInt(_cursorIndexOfIsDeleted);
                        _tmpIsDeleted = _tmp_24 != 0;
                        // isDeleted is read like the other non-null flags, so 0 means not deleted
                        // and any other value means deleted.
                        _item.setDeleted(_tmpIsDeleted);
                        final Long _tmpLastUpdatedTimestamp;
                        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
                            _tmpLastUpdatedTimestamp = null;
                        } else {
                            _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
                        }
                        // The last-updated timestamp is nullable. A row that has never been
                        // stamped yields null here rather than 0.
                        _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
                        // The item is added only after every column has been set, so the list
                        // never holds a partly filled Person.
                        _result.add(_item);
                    }
                    // The list is returned only after the whole cursor has been read. A collector
                    // never sees a partly built result.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Runs only when this Callable is garbage collected, not after each query. The flow
            // re-runs call() every time the Person table changes, and each run re-executes the
            // same _statement with its bound householdId. Releasing it inside call() would hand a
            // pooled query back to RoomSQLiteQuery while the flow can still reuse it.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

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
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite binding positions start at 1, not 0.
        int _argIndex = 1;
        // The id is bound once, outside the Callable. Every re-run of the query after a table
        // change therefore reuses this same binding.
        _statement.bindString(_argIndex, id);
        // Only the "Person" table is observed, so writes to any other table never re-run this
        // query. If the SQL ever joins or reads another table, that table's name must be added to
        // this array or the flow will emit stale results.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"Person"}, new Callable<Person>() {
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

  // Loads every person whose id is in the given list and maps each row onto a Person.
  @Override
  public List<Person> findByIds(
      final List<String> ids) {
    // The SQL text is rebuilt on every call because the number of placeholders inside IN ( ... )
    // depends on how many ids are passed.
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM Person WHERE id IN (");
    final int _inputSize = ids.size();
    // The text must end up with exactly ids.size() parameters, one per id. _argCount and the
    // binding loop below both assume that count, so changing one side without the other breaks
    // binding.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Worked example: 3 ids give _argCount 3, and the loop binds them at indices 1, 2 and 3. The 0
    // is the count of fixed parameters before the list; there are none here.
    final int _argCount = 0 + _inputSize;
    // acquire is paired with release in the finally block. Every exit path, including a throw
    // while mapping, has to reach that release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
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

  /**
   * Emits the people with the given ids, querying again whenever the Person table changes.
   */
  @Override
  public Flow<List<Person>> findByIdsFlow(final List<String> personIds) {
    final StringBuilder _stringBuilder = new StringBuilder("SELECT * FROM Person WHERE id IN (");
    // personIds must not be null, because its size is read before any query work starts.
    final int _inputSize = personIds.size();
    // One placeholder per id: the size passed here, the argument count given to acquire, and the
    // number of binds in the loop below must all equal personIds.size().
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is acquired and bound once, outside the callable. Every later re-run of the
    // flow reuses it, so the ids are those the list held when this method was called.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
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
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person"}, new Callable<List<Person>>() {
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, taskId);
    // The flow re-runs the Callable whenever Room reports a change to either listed table.
    // PersonTask must stay in this list because the join reads it. Without it, assigning a task to
    // a person or removing one would change the result without a new emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person","PersonTask"}, new Callable<List<Person>>() {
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
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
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
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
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

  /**
   * Emits the list of people whose household belongs to one of the given units and whose status is
   * one of the given statuses. It emits again whenever Person, Household or Unit changes. Rows
   * come back in whatever order SQLite produces, because the query has no ORDER BY. Rows flagged
   * as deleted are not filtered out.
   */
  @Override
  public Flow<List<Person>> findMemberPeopleByUnitIdsFlow(final List<Long> unitIds,
      final List<? extends PersonStatus> statuses) {
    // The SQL is built at call time because each IN list needs one placeholder per element. For
    // example, 2 unit ids and 3 statuses give "u.id IN (?,?)" and "p.status IN (?,?,?)", with 5
    // bound arguments in total. An empty list produces "IN ()", which SQLite treats as matching
    // nothing, so the Flow then emits empty lists.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The leading newline and the indentation are only layout inside the SQL text and have no
    // effect on the query.
    _stringBuilder.append("\n");
    // Selecting only p.* keeps the result columns limited to Person's own names. The Household and
    // Unit joins only filter rows, so their columns cannot shadow a Person column such as id when
    // looked up by name below.
    _stringBuilder.append("            SELECT p.*\n");
    _stringBuilder.append("            FROM Person p\n");
    _stringBuilder.append("            JOIN Household h ON h.id = p.householdId\n");
    _stringBuilder.append("            JOIN Unit u ON u.id = h.unitId\n");
    _stringBuilder.append("            WHERE u.id IN (");
    final int _inputSize = unitIds.size();
    // The number of placeholders written here must equal the number of unit ids bound below.
    // Otherwise the statement would have unbound or extra arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")\n");
    _stringBuilder.append("            AND p.status IN (");
    final int _inputSize_1 = statuses.size();
    // The number of placeholders written here must equal the number of statuses bound below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")\n");
    _stringBuilder.append("        ");
    final String _sql = _stringBuilder.toString();
    // Unit ids and statuses together make up all of the bound arguments, because the SQL has no
    // other placeholders. For example, with 2 unit ids and 3 statuses this is 0 + 2 + 3 = 5.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    // The statement is taken from Room's shared pool and sized to _argCount. It is returned only
    // in finalize below, so it stays held for as long as the Flow's Callable is reachable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1. The unit ids fill positions 1 through _inputSize, in the
    // same order as their placeholders, which come first in the SQL.
    int _argIndex = 1;
    for (long _item : unitIds) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The statuses start right after the last unit id. With 2 unit ids they occupy positions 3, 4
    // and so on. If the two IN clauses are reordered, this offset and the binding order must be
    // swapped with them.
    _argIndex = 1 + _inputSize;
    for (PersonStatus _item_1 : statuses) {
      // Each status is bound as the integer produced by the converter. The p.status comparison
      // only matches if rows were stored with the same mapping, which fromPersonStatusId reverses
      // when rows are read.
      final int _tmp = __personStatusDbConverter.personStatusToInt(_item_1);
      _statement.bindLong(_argIndex, _tmp);
      _argIndex++;
    }
    // The bindings are fixed here, once, when this method is called. Changing the passed lists
    // afterwards does not change what the Flow queries. The table array lists every table the SQL
    // reads. A write to any of them makes the Callable run again, so a table added to the query
    // must be added here too, or changes in it will not re-emit. The false means each run is not
    // wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person", "Household", "Unit"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        // The same bound statement is executed again on every emission. Each run opens a fresh
        // cursor, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name once per run, not by position, so they do not depend on
          // column order in p.*. If the Person table lacks any of these names,
          // getColumnIndexOrThrow fails the whole run with an IllegalArgumentException.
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
          // The list is sized up front from the row count, so adding rows does not regrow it.
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          // Each row builds a new Person, and each run returns a new list. Emitted lists are never
          // shared between emissions.
          while (_cursor.moveToNext()) {
            final Person _item_2;
            _item_2 = new Person();
            final int _tmpStatus;
            // Columns read without an isNull check, such as this one, are read as plain values. A
            // NULL here is not turned into a null field.
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_2.setStatus(__personStatusDbConverter.fromPersonStatusId(_tmpStatus));
            final String _tmpFirstName;
            // Nullable columns are checked with isNull first. This way a NULL becomes null on the
            // Person instead of an empty or zero value from the cursor getter.
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            _item_2.setFirstName(_tmpFirstName);
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            _item_2.setLastName(_tmpLastName);
            final String _tmpHouseholdId;
            if (_cursor.isNull(_cursorIndexOfHouseholdId)) {
              _tmpHouseholdId = null;
            } else {
              _tmpHouseholdId = _cursor.getString(_cursorIndexOfHouseholdId);
            }
            _item_2.setHouseholdId(_tmpHouseholdId);
            final Long _tmpServerCreateDate;
            if (_cursor.isNull(_cursorIndexOfServerCreateDate)) {
              _tmpServerCreateDate = null;
            } else {
              _tmpServerCreateDate = _cursor.getLong(_cursorIndexOfServerCreateDate);
            }
            _item_2.setServerCreateDate(_tmpServerCreateDate);
            final String _tmpCreatedBy;
            if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
              _tmpCreatedBy = null;
            } else {
              _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
            }
            _item_2.setCreatedBy(_tmpCreatedBy);
            // Dates stored as text go through LocalDateDbConverter. A NULL column reaches the
            // converter as null, and whatever it returns for null is what the Person receives.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDueDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrivacyNoticeDueDate);
            }
            _item_2.setPrivacyNoticeDueDate(__localDateDbConverter.fromLocalDateString(_tmp));
            final int _tmpPrivacyNoticeStatus;
            // The privacy notice status has no isNull check, so the converter always receives a
            // plain int.
            _tmpPrivacyNoticeStatus = _cursor.getInt(_cursorIndexOfPrivacyNoticeStatus);
            _item_2.setPrivacyNoticeStatus(__privacyNoticeStatusDbConverter.fromPrivacyNoticeStatusId(_tmpPrivacyNoticeStatus));
            final Integer _tmpPrivacyNoticeDeliveryMethod;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliveryMethod)) {
              _tmpPrivacyNoticeDeliveryMethod = null;
            } else {
              _tmpPrivacyNoticeDeliveryMethod = _cursor.getInt(_cursorIndexOfPrivacyNoticeDeliveryMethod);
            }
            // The delivery method converter can receive null, because a NULL column is passed on
            // as a null Integer instead of being read as a number.
            _item_2.setPrivacyNoticeDeliveryMethod(__privacyNoticeDeliveryMethodDbConverter.fromPrivacyNoticeDeliveryMethodId(_tmpPrivacyNoticeDeliveryMethod));
            final Long _tmpPrivacyNoticeDeliverySocialMediaId;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId)) {
              _tmpPrivacyNoticeDeliverySocialMediaId = null;
            } else {
              _tmpPrivacyNoticeDeliverySocialMediaId = _cursor.getLong(_cursorIndexOfPrivacyNoticeDeliverySocialMediaId);
            }
            _item_2.setPrivacyNoticeDeliverySocialMediaId(_tmpPrivacyNoticeDeliverySocialMediaId);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPrivacyNoticeStatusDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPrivacyNoticeStatusDate);
            }
            _item_2.setPrivacyNoticeStatusDate(__localDateDbConverter.fromLocalDateString(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAffirmedInterestExpirationDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfAffirmedInterestExpirationDate);
            }
            _item_2.setAffirmedInterestExpirationDate(__localDateDbConverter.fromLocalDateString(_tmp_2));
            final Long _tmpLastEventDate;
            if (_cursor.isNull(_cursorIndexOfLastEventDate)) {
              _tmpLastEventDate = null;
            } else {
              _tmpLastEventDate = _cursor.getLong(_cursorIndexOfLastEventDate);
            }
            _item_2.setLastEventDate(_tmpLastEventDate);
            final Long _tmpLastHappenedEventDate;
            if (_cursor.isNull(_cursorIndexOfLastHappenedEventDate)) {
              _tmpLastHappenedEventDate = null;
            } else {
              _tmpLastHappenedEventDate = _cursor.getLong(_cursorIndexOfLastHappenedEventDate);
            }
            _item_2.setLastHappenedEventDate(_tmpLastHappenedEventDate);
            final Long _tmpNextEventDate;
            if (_cursor.isNull(_cursorIndexOfNextEventDate)) {
              _tmpNextEventDate = null;
            } else {
              _tmpNextEventDate = _cursor.getLong(_cursorIndexOfNextEventDate);
            }
            _item_2.setNextEventDate(_tmpNextEventDate);
            // Nullable flags read as three states. NULL becomes null, 0 becomes false, and any
            // other integer becomes true, so a stored 2 reads as true.
            final Boolean _tmpMembersParticipatingInLessons;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
            }
            // The null check has to come before the comparison, because comparing a null Integer
            // with 0 would throw during unboxing.
            if (_tmp_3 == null) {
              _tmpMembersParticipatingInLessons = null;
            } else {
              _tmpMembersParticipatingInLessons = _tmp_3 != 0;
            }
            _item_2.setMembersParticipatingInLessons(_tmpMembersParticipatingInLessons);
            // Non-null flags treat any non-zero integer as true. For example, both 1 and -1 read
            // as true.
            final boolean _tmpShowOnProgressRecord;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfShowOnProgressRecord);
            _tmpShowOnProgressRecord = _tmp_4 != 0;
            _item_2.setShowOnProgressRecord(_tmpShowOnProgressRecord);
            final boolean _tmpSomeContactInfoPrivate;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSomeContactInfoPrivate);
            _tmpSomeContactInfoPrivate = _tmp_5 != 0;
            _item_2.setSomeContactInfoPrivate(_tmpSomeContactInfoPrivate);
            final Boolean _tmpCmisServicesMember;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCmisServicesMember)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfCmisServicesMember);
            }
            if (_tmp_6 == null) {
              _tmpCmisServicesMember = null;
            } else {
              _tmpCmisServicesMember = _tmp_6 != 0;
            }
            _item_2.setCmisServicesMember(_tmpCmisServicesMember);
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMembershipCreationDate)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMembershipCreationDate);
            }
            _item_2.setMembershipCreationDate(__localDateDbConverter.fromLocalDateString(_tmp_7));
            final Long _tmpFirstBaptismFormSubmissionDate;
            if (_cursor.isNull(_cursorIndexOfFirstBaptismFormSubmissionDate)) {
              _tmpFirstBaptismFormSubmissionDate = null;
            } else {
              _tmpFirstBaptismFormSubmissionDate = _cursor.getLong(_cursorIndexOfFirstBaptismFormSubmissionDate);
            }
            _item_2.setFirstBaptismFormSubmissionDate(_tmpFirstBaptismFormSubmissionDate);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfCurrentBaptismFormStatus)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfCurrentBaptismFormStatus);
            }
            // The baptism form status is stored as a nullable integer, and a NULL column reaches
            // the converter as null.
            _item_2.setCurrentBaptismFormStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmp_8));
            final Long _tmpReferralViewedDate;
            if (_cursor.isNull(_cursorIndexOfReferralViewedDate)) {
              _tmpReferralViewedDate = null;
            } else {
              _tmpReferralViewedDate = _cursor.getLong(_cursorIndexOfReferralViewedDate);
            }
            _item_2.setReferralViewedDate(_tmpReferralViewedDate);
            final Long _tmp_9;
            if (_cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
            }
            // This value is read as a nullable Long rather than an Integer, and that Long is what
            // the converter receives.
            _item_2.setMemberPhotoPrivacyLevel(__cmisPrivacyLevelDbConverter.fromAgeCategoryId(_tmp_9));
            final Long _tmpCmisId;
            if (_cursor.isNull(_cursorIndexOfCmisId)) {
              _tmpCmisId = null;
            } else {
              _tmpCmisId = _cursor.getLong(_cursorIndexOfCmisId);
            }
            _item_2.setCmisId(_tmpCmisId);
            final Long _tmpProsAreaId;
            if (_cursor.isNull(_cursorIndexOfProsAreaId)) {
              _tmpProsAreaId = null;
            } else {
              _tmpProsAreaId = _cursor.getLong(_cursorIndexOfProsAreaId);
            }
            _item_2.setProsAreaId(_tmpProsAreaId);
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPreferredPhone)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfPreferredPhone);
            }
            // Phone, email and contact type preferences are stored as nullable integers. Each one
            // reaches its converter as null when the column is NULL.
            _item_2.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmp_10));
            final String _tmpPhoneMobile;
            if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
              _tmpPhoneMobile = null;
            } else {
              _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
            }
            _item_2.setPhoneMobile(_tmpPhoneMobile);
            final boolean _tmpPhoneMobileTextable;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
            _tmpPhoneMobileTextable = _tmp_11 != 0;
            _item_2.setPhoneMobileTextable(_tmpPhoneMobileTextable);
            final boolean _tmpPhoneMobileHasWhatsApp;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
            _tmpPhoneMobileHasWhatsApp = _tmp_12 != 0;
            _item_2.setPhoneMobileHasWhatsApp(_tmpPhoneMobileHasWhatsApp);
            final String _tmpPhoneHome;
            if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
              _tmpPhoneHome = null;
            } else {
              _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
            }
            _item_2.setPhoneHome(_tmpPhoneHome);
            final boolean _tmpPhoneHomeTextable;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
            _tmpPhoneHomeTextable = _tmp_13 != 0;
            _item_2.setPhoneHomeTextable(_tmpPhoneHomeTextable);
            final boolean _tmpPhoneHomeHasWhatsApp;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
            _tmpPhoneHomeHasWhatsApp = _tmp_14 != 0;
            _item_2.setPhoneHomeHasWhatsApp(_tmpPhoneHomeHasWhatsApp);
            final String _tmpPhoneWork;
            if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
              _tmpPhoneWork = null;
            } else {
              _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
            }
            _item_2.setPhoneWork(_tmpPhoneWork);
            final boolean _tmpPhoneWorkTextable;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
            _tmpPhoneWorkTextable = _tmp_15 != 0;
            _item_2.setPhoneWorkTextable(_tmpPhoneWorkTextable);
            final boolean _tmpPhoneWorkHasWhatsApp;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
            _tmpPhoneWorkHasWhatsApp = _tmp_16 != 0;
            _item_2.setPhoneWorkHasWhatsApp(_tmpPhoneWorkHasWhatsApp);
            final String _tmpPhoneOther;
            if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
              _tmpPhoneOther = null;
            } else {
              _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
            }
            _item_2.setPhoneOther(_tmpPhoneOther);
            final boolean _tmpPhoneOtherTextable;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
            _tmpPhoneOtherTextable = _tmp_17 != 0;
            _item_2.setPhoneOtherTextable(_tmpPhoneOtherTextable);
            final boolean _tmpPhoneOtherHasWhatsApp;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
            _tmpPhoneOtherHasWhatsApp = _tmp_18 != 0;
            _item_2.setPhoneOtherHasWhatsApp(_tmpPhoneOtherHasWhatsApp);
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfPreferredEmail)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfPreferredEmail);
            }
            _item_2.setPreferredEmail(__emailTypeDbConverter.fromEmailTypeId(_tmp_19));
            final String _tmpEmailHome;
            if (_cursor.isNull(_cursorIndexOfEmailHome)) {
              _tmpEmailHome = null;
            } else {
              _tmpEmailHome = _cursor.getString(_cursorIndexOfEmailHome);
            }
            _item_2.setEmailHome(_tmpEmailHome);
            final String _tmpEmailWork;
            if (_cursor.isNull(_cursorIndexOfEmailWork)) {
              _tmpEmailWork = null;
            } else {
              _tmpEmailWork = _cursor.getString(_cursorIndexOfEmailWork);
            }
            _item_2.setEmailWork(_tmpEmailWork);
            final String _tmpEmailFamily;
            if (_cursor.isNull(_cursorIndexOfEmailFamily)) {
              _tmpEmailFamily = null;
            } else {
              _tmpEmailFamily = _cursor.getString(_cursorIndexOfEmailFamily);
            }
            _item_2.setEmailFamily(_tmpEmailFamily);
            final String _tmpEmailOther;
            if (_cursor.isNull(_cursorIndexOfEmailOther)) {
              _tmpEmailOther = null;
            } else {
              _tmpEmailOther = _cursor.getString(_cursorIndexOfEmailOther);
            }
            _item_2.setEmailOther(_tmpEmailOther);
            final Long _tmpConsentDate;
            if (_cursor.isNull(_cursorIndexOfConsentDate)) {
              _tmpConsentDate = null;
            } else {
              _tmpConsentDate = _cursor.getLong(_cursorIndexOfConsentDate);
            }
            _item_2.setConsentDate(_tmpConsentDate);
            final Long _tmpHideMemberProgressDate;
            if (_cursor.isNull(_cursorIndexOfHideMemberProgressDate)) {
              _tmpHideMemberProgressDate = null;
            } else {
              _tmpHideMemberProgressDate = _cursor.getLong(_cursorIndexOfHideMemberProgressDate);
            }
            _item_2.setHideMemberProgressDate(_tmpHideMemberProgressDate);
            final int _tmpAgeCategory;
            _tmpAgeCategory = _cursor.getInt(_cursorIndexOfAgeCategory);
            // The age category has no isNull check, so its converter always receives a plain int.
            _item_2.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmpAgeCategory));
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _item_2.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_20));
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfPreferredContactType)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfPreferredContactType);
            }
            _item_2.setPreferredContactType(__contactTypeDbConverter.fromContactTypeId(_tmp_21));
            final Long _tmpDoNotContactDate;
            if (_cursor.isNull(_cursorIndexOfDoNotContactDate)) {
              _tmpDoNotContactDate = null;
            } else {
              _tmpDoNotContactDate = _cursor.getLong(_cursorIndexOfDoNotContactDate);
            }
            _item_2.setDoNotContactDate(_tmpDoNotContactDate);
            final String _tmpGender;
            // The gender text goes to its converter exactly as the cursor returns it, without a
            // separate isNull branch.
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
            _item_2.setGender(__personGenderDbConverter.fromGenderString(_tmpGender));
            final String _tmpBackgroundInformation;
            if (_cursor.isNull(_cursorIndexOfBackgroundInformation)) {
              _tmpBackgroundInformation = null;
            } else {
              _tmpBackgroundInformation = _cursor.getString(_cursorIndexOfBackgroundInformation);
            }
            _item_2.setBackgroundInformation(_tmpBackgroundInformation);
            final String _tmpMissionCampaignId;
            if (_cursor.isNull(_cursorIndexOfMissionCampaignId)) {
              _tmpMissionCampaignId = null;
            } else {
              _tmpMissionCampaignId = _cursor.getString(_cursorIndexOfMissionCampaignId);
            }
            _item_2.setMissionCampaignId(_tmpMissionCampaignId);
            final Long _tmpLastTaughtDate;
            if (_cursor.isNull(_cursorIndexOfLastTaughtDate)) {
              _tmpLastTaughtDate = null;
            } else {
              _tmpLastTaughtDate = _cursor.getLong(_cursorIndexOfLastTaughtDate);
            }
            _item_2.setLastTaughtDate(_tmpLastTaughtDate);
            final Long _tmpFirstTaughtDate;
            if (_cursor.isNull(_cursorIndexOfFirstTaughtDate)) {
              _tmpFirstTaughtDate = null;
            } else {
              _tmpFirstTaughtDate = _cursor.getLong(_cursorIndexOfFirstTaughtDate);
            }
            _item_2.setFirstTaughtDate(_tmpFirstTaughtDate);
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfBaptismDate);
            }
            _item_2.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_22));
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
            }
            _item_2.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_23));
            final boolean _tmpScheduledBaptismOnDate;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
            _tmpScheduledBaptismOnDate = _tmp_24 != 0;
            _item_2.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
            final String _tmp_25;
            if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfConfirmationDate);
            }
            _item_2.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_25));
            final boolean _tmpConvert;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfConvert);
            _tmpConvert = _tmp_26 != 0;
            _item_2.setConvert(_tmpConvert);
            final Long _tmpFindingSourceId;
            if (_cursor.isNull(_cursorIndexOfFindingSourceId)) {
              _tmpFindingSourceId = null;
            } else {
              _tmpFindingSourceId = _cursor.getLong(_cursorIndexOfFindingSourceId);
            }
            _item_2.setFindingSourceId(_tmpFindingSourceId);
            final Long _tmpLastReassignedDate;
            if (_cursor.isNull(_cursorIndexOfLastReassignedDate)) {
              _tmpLastReassignedDate = null;
            } else {
              _tmpLastReassignedDate = _cursor.getLong(_cursorIndexOfLastReassignedDate);
            }
            _item_2.setLastReassignedDate(_tmpLastReassignedDate);
            final Long _tmpPreferredLanguageId;
            if (_cursor.isNull(_cursorIndexOfPreferredLanguageId)) {
              _tmpPreferredLanguageId = null;
            } else {
              _tmpPreferredLanguageId = _cursor.getLong(_cursorIndexOfPreferredLanguageId);
            }
            _item_2.setPreferredLanguageId(_tmpPreferredLanguageId);
            final String _tmpFoundByPersonId;
            if (_cursor.isNull(_cursorIndexOfFoundByPersonId)) {
              _tmpFoundByPersonId = null;
            } else {
              _tmpFoundByPersonId = _cursor.getString(_cursorIndexOfFoundByPersonId);
            }
            _item_2.setFoundByPersonId(_tmpFoundByPersonId);
            final boolean _tmpExternal;
            final int _tmp_27;
            _tmp_27 = _cursor.getInt(_cursorIndexOfExternal);
            _tmpExternal = _tmp_27 != 0;
            _item_2.setExternal(_tmpExternal);
            final int _tmp_28;
            _tmp_28 = _cursor.getInt(_cursorIndexOfOwnerStatus);
            // The owner status has no isNull check, so its converter always receives a plain int.
            _item_2.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmp_28));
            final boolean _tmpShowPrinciplesBeforeReset;
            final int _tmp_29;
            _tmp_29 = _cursor.getInt(_cursorIndexOfIsShowPrinciplesBeforeReset);
            _tmpShowPrinciplesBeforeReset = _tmp_29 != 0;
            _item_2.setShowPrinciplesBeforeReset(_tmpShowPrinciplesBeforeReset);
            final Long _tmpSuggestionDate;
            if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
              _tmpSuggestionDate = null;
            } else {
              _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
            }
            _item_2.setSuggestionDate(_tmpSuggestionDate);
            final String _tmpId;
            // The id is read without a null check. Every Person built here takes its id exactly as
            // stored.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item_2.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_30;
            _tmp_30 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_30 != 0;
            // The query does not filter on isDeleted. Rows flagged as deleted still appear in the
            // result, with this flag set to true.
            _item_2.setDeleted(_tmpIsDeleted);
            final Long _tmpLastUpdatedTimestamp;
            if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
              _tmpLastUpdatedTimestamp = null;
            } else {
              _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
            }
            // Values read as plain types, without isNull checks, are the non-null status, age
            // category, owner status and flag columns above, along with gender and id.
            _item_2.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          // The cursor is closed in finally. This holds even when a converter or a missing column
          // throws partway through a row, so a failed run does not leave a cursor open.
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room only when this Callable is finalized. Cancelling
      // the Flow's collector does not release it by itself. The statement cannot be released after
      // each run, because every later invalidation executes it again with the same bindings.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Person> findNonCmisPersonsByPhoneNumber(String phone) {
    // The bound phone is used as a LIKE pattern exactly as given. No wildcards are added, so a
    // plain number only matches a column holding that same text. Any % or _ inside it widens the
    // match. A NULL phone column never satisfies LIKE, so a row is returned when at least one of
    // its four numbers matches. Rows with a cmisId are left out. isDeleted is not part of the
    // filter, so rows marked deleted are returned as well.
    final String _sql = "\n"
            + "        SELECT * FROM Person\n"
            + "        WHERE cmisId IS NULL\n"
            + "        AND (phoneMobile LIKE ? OR phoneHome LIKE ? OR phoneWork LIKE ? OR phoneOther LIKE ?)\n"
            + "    ";
    // The count passed to acquire must equal the number of ? placeholders, which is four. The
    // statement comes from a shared pool and goes back in the finally block, so it must not be
    // used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // The same phone value is bound to all four placeholders, in the order phoneMobile, phoneHome,
    // phoneWork, phoneOther. Indexes start at 1, so a fifth phone column would need a bind at
    // index 5 and acquire(5, ...).
    int _argIndex = 1;
    _statement.bindString(_argIndex, phone);
    _argIndex = 2;
    _statement.bindString(_argIndex, phone);
    _argIndex = 3;
    _statement.bindString(_argIndex, phone);
    _argIndex = 4;
    _statement.bindString(_argIndex, phone);
    // Fails before any database work if the calling thread is inside a suspending transaction,
    // where this blocking read must not run.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, so every row reads through
      // fixed indexes. Each name must match a column of the Person table as SELECT * returns it.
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
      // Sized from the row count so the list does not grow while filling. An empty result gives an
      // empty list, never null.
      final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      // One Person is built per row, in cursor order. The query has no ORDER BY, so the order of
      // matches is not fixed by this code.
      while (_cursor.moveToNext()) {
        final Person _item;
        _item = new Person();
        // status is read with getInt and no isNull check. On Android's SQLite cursor a NULL
        // integer reads as 0, so a missing value would reach the converter as id 0. The same holds
        // for privacyNoticeStatus, ageCategory and ownerStatus below. It also holds for every
        // primitive boolean flag, where a NULL would read as false.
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
        // Nullable numeric columns are checked with isNull first because getLong and getInt return
        // primitives and cannot express NULL. Without the check an absent date would become 0.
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
        // This date is stored as text and parsed by the LocalDate converter. Long date columns
        // such as serverCreateDate are copied as raw numbers instead. A NULL column passes null to
        // the converter.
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
        // This is a three-state flag. NULL stays null, 0 becomes false, and any other integer
        // becomes true, so 2 gives true. Reading it into a primitive boolean would lose the unset
        // state. cmisServicesMember below follows the same pattern.
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfMembersParticipatingInLessons)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfMembersParticipatingInLessons);
        }
        final Boolean _tmpMembersParticipatingInLessons;
        if (_tmp_3 == null) {
          _tmpMembersParticipatingInLessons = null;
        } else {
          _tmpMembersParticipatingInLessons = _tmp_3 != 0;
        }
        _item.setMembersParticipatingInLessons(_tmpMembersParticipatingInLessons);
        // Non-null flag: 0 is false and any other value is true.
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
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfCurrentBaptismFormStatus)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfCurrentBaptismFormStatus);
        }
        _item.setCurrentBaptismFormStatus(__baptismFormStatusDBConverter.fromBaptismFormStatusId(_tmp_8));
        final Long _tmpReferralViewedDate;
        if (_cursor.isNull(_cursorIndexOfReferralViewedDate)) {
          _tmpReferralViewedDate = null;
        } else {
          _tmpReferralViewedDate = _cursor.getLong(_cursorIndexOfReferralViewedDate);
        }
        _item.setReferralViewedDate(_tmpReferralViewedDate);
        // This column is read as a Long, while the other coded columns here are read as Integer. A
        // NULL column passes null to fromAgeCategoryId.
        final Long _tmp_9;
        if (_cursor.isNull(_cursorIndexOfMemberPhotoPrivacyLevel)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getLong(_cursorIndexOfMemberPhotoPrivacyLevel);
        }
        _item.setMemberPhotoPrivacyLevel(__cmisPrivacyLevelDbConverter.fromAgeCategoryId(_tmp_9));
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
        // Coded columns that allow NULL are boxed as Integer, so null reaches the converter
        // instead of 0.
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
        final boolean _tmpIsPhoneMobileTextable;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
        _tmpIsPhoneMobileTextable = _tmp_10 != 0;
        _item.setPhoneMobileTextable(_tmpIsPhoneMobileTextable);
        final boolean _tmpPhoneMobileHasWhatsApp;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
        _tmpPhoneMobileHasWhatsApp = _tmp_11 != 0;
        _item.setPhoneMobileHasWhatsApp(_tmpPhoneMobileHasWhatsApp);
        final String _tmpPhoneHome;
        if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
          _tmpPhoneHome = null;
        } else {
          _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
        }
        _item.setPhoneHome(_tmpPhoneHome);
        final boolean _tmpIsPhoneHomeTextable;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
        _tmpIsPhoneHomeTextable = _tmp_12 != 0;
        _item.setPhoneHomeTextable(_tmpIsPhoneHomeTextable);
        final boolean _tmpPhoneHomeHasWhatsApp;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
        _tmpPhoneHomeHasWhatsApp = _tmp_13 != 0;
        _item.setPhoneHomeHasWhatsApp(_tmpPhoneHomeHasWhatsApp);
        final String _tmpPhoneWork;
        if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
          _tmpPhoneWork = null;
        } else {
          _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
        }
        _item.setPhoneWork(_tmpPhoneWork);
        final boolean _tmpIsPhoneWorkTextable;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
        _tmpIsPhoneWorkTextable = _tmp_14 != 0;
        _item.setPhoneWorkTextable(_tmpIsPhoneWorkTextable);
        final boolean _tmpPhoneWorkHasWhatsApp;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
        _tmpPhoneWorkHasWhatsApp = _tmp_15 != 0;
        _item.setPhoneWorkHasWhatsApp(_tmpPhoneWorkHasWhatsApp);
        final String _tmpPhoneOther;
        if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
          _tmpPhoneOther = null;
        } else {
          _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
        }
        _item.setPhoneOther(_tmpPhoneOther);
        final boolean _tmpIsPhoneOtherTextable;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
        _tmpIsPhoneOtherTextable = _tmp_16 != 0;
        _item.setPhoneOtherTextable(_tmpIsPhoneOtherTextable);
        final boolean _tmpPhoneOtherHasWhatsApp;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
        _tmpPhoneOtherHasWhatsApp = _tmp_17 != 0;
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
        // Declared Integer but filled from getInt without an isNull check, so it is never null
        // here. A NULL column arrives as 0.
        final Integer _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfAgeCategory);
        _item.setAgeCategory(__personAgeCategoryDbConverter.fromAgeCategoryId(_tmp_18));
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfBirthDate)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfBirthDate);
        }
        _item.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_19));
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
        // Unlike the other text columns, gender is read without an isNull check. What the cursor
        // returns for a NULL here is what the converter receives.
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
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfBaptismDate);
        }
        _item.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_20));
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
        }
        _item.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_21));
        final boolean _tmpIsScheduledBaptismOnDate;
        final int _tmp_22;
        _tmp_22 = _cursor.getInt(_cursorIndexOfIsScheduledBaptismOnDate);
        _tmpIsScheduledBaptismOnDate = _tmp_22 != 0;
        _item.setScheduledBaptismOnDate(_tmpIsScheduledBaptismOnDate);
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfConfirmationDate);
        }
        _item.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_23));
        final boolean _tmpConvert;
        final int _tmp_24;
        _tmp_24 = _cursor.getInt(_cursorIndexOfConvert);
        _tmpConvert = _tmp_24 != 0;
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
        final int _tmp_25;
        _tmp_25 = _cursor.getInt(_cursorIndexOfExternal);
        _tmpExternal = _tmp_25 != 0;
        _item.setExternal(_tmpExternal);
        final Integer _tmpOwnerStatus;
        // Like ageCategory, this is boxed but never null.
        _tmpOwnerStatus = _cursor.getInt(_cursorIndexOfOwnerStatus);
        _item.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
        final boolean _tmpIsShowPrinciplesBeforeReset;
        final int _tmp_26;
        _tmp_26 = _cursor.getInt(_cursorIndexOfIsShowPrinciplesBeforeReset);
        _tmpIsShowPrinciplesBeforeReset = _tmp_26 != 0;
        _item.setShowPrinciplesBeforeReset(_tmpIsShowPrinciplesBeforeReset);
        final Long _tmpSuggestionDate;
        if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
          _tmpSuggestionDate = null;
        } else {
          _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
        }
        _item.setSuggestionDate(_tmpSuggestionDate);
        final String _tmpId;
        // id is read the same way as gender, with no isNull check.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDeleted;
        final int _tmp_27;
        _tmp_27 = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp_27 != 0;
        _item.setDeleted(_tmpIsDeleted);
        final Long _tmpLastUpdatedTimestamp;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmpLastUpdatedTimestamp = null;
        } else {
          _tmpLastUpdatedTimestamp = _cursor.getLong(_cursorIndexOfLastUpdatedTimestamp);
        }
        _item.setLastUpdatedTimestamp(_tmpLastUpdatedTimestamp);
        // Every field is set before the item is added, so each Person in the list is fully filled
        // from its own row.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The Flow emits every person who shares a household with the given person, leaving out the
   * given person. It emits again after each change to the Person table.
   */
  @Override
  public Flow<List<Person>> findOtherPeopleInHouseholdFlow(final String personId) {
    // The subquery resolves the given person's household, and the outer filter drops that person,
    // so only the rest of the household is returned. An unknown id or a NULL householdId gives an
    // empty list, because IN over no rows or over NULL matches nothing. There is no isDeleted
    // filter, so flagged rows come back too.
    final String _sql = "\n"
            + "            SELECT * \n"
            + "            FROM Person\n"
            + "            WHERE householdId IN (SELECT householdId FROM Person WHERE id = ?)\n"
            + "            AND id != ?\n"
            + "        ";
    // The pooled statement is sized for exactly the two placeholders in the query. Adding a
    // placeholder to the SQL means raising this count and binding the new index, or the query runs
    // with an unbound argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // Both placeholders take the same id. The first one feeds the household subquery and the
    // second one excludes the person, so the bind order must follow the order of the question
    // marks in the SQL text.
    _argIndex = 2;
    _statement.bindString(_argIndex, personId);
    // The query reruns and emits a fresh list whenever the Person table is invalidated. Only that
    // table is observed, so a change elsewhere never triggers a new emission here. Every rerun
    // reuses this statement, so the id bound above stays the same for the whole life of the flow.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person"}, new Callable<List<Person>>() {
      @Override
      public List<Person> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Every index is looked up by column name once, before the loop. That makes the mapping
          // independent of the column order that SELECT * produces, and a renamed or dropped
          // column fails here instead of inside a row.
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
          // The column is named isScheduledBaptismOnDate, while the variable and the setter drop
          // the "is". A rename must keep this string matched to the table column, not to the field
          // name.
          final int _cursorIndexOfScheduledBaptismOnDate = CursorUtil.getColumnIndexOrThrow(_cursor, "isScheduledBaptismOnDate");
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
          // The id column is looked up near the end, but lookup order does not matter, because
          // every index is resolved by name.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdatedTimestamp");
          // The list is presized to the cursor's row count, so adding rows never forces it to
          // grow.
          final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Person _item;
            _item = new Person();
            final int _tmpStatus;
            // Status, privacy notice status, age category and owner status are read as primitive
            // ints with no isNull check. Their converters therefore always receive a number, never
            // null.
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
            // Numeric values that may be absent are read as a boxed Long, so a NULL column stays
            // null on the entity and is never read as 0.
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
            // Date columns go through the LocalDate converter read as text. Other dates in this
            // mapping are kept as raw Long values, so the storage format of each date field
            // follows the read path used for it here.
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
            // Nullable enum ids are read as a boxed Integer, so NULL reaches the converter as null
            // instead of being turned into 0.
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
            // Nullable flags keep three states. NULL maps to null, 0 maps to false, and any
            // non-zero value maps to true, so a stored 2 also reads as true. Null must stay
            // separate from false here, which is why the Integer is checked before the comparison.
            if (_tmp_3 == null) {
              _tmpMembersParticipatingInLessons = null;
            } else {
              _tmpMembersParticipatingInLessons = _tmp_3 != 0;
            }
            _item.setMembersParticipatingInLessons(_tmpMembersParticipatingInLessons);
            final boolean _tmpIsShowOnProgressRecord;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsShowOnProgressRecord);
            // Flags declared as primitive boolean skip the isNull check. Any non-zero integer maps
            // to true, for example 1 or 5, and only 0 maps to false. These columns are treated as
            // always present.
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
            // The photo privacy level is read as a Long, not an Integer. It is passed to the
            // converter as a boxed value, so a NULL column reaches the converter as null.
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
            _item.setPreferredPhone(__phoneTypeDbConverter.fromPhoneTypeId(_tmpPreferredPhone));
            final String _tmpPhoneMobile;
            if (_cursor.isNull(_cursorIndexOfPhoneMobile)) {
              _tmpPhoneMobile = null;
            } else {
              _tmpPhoneMobile = _cursor.getString(_cursorIndexOfPhoneMobile);
            }
            _item.setPhoneMobile(_tmpPhoneMobile);
            final boolean _tmpPhoneMobileTextable;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfPhoneMobileTextable);
            _tmpPhoneMobileTextable = _tmp_8 != 0;
            _item.setPhoneMobileTextable(_tmpPhoneMobileTextable);
            final boolean _tmpPhoneMobileHasWhatsApp;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfPhoneMobileHasWhatsApp);
            _tmpPhoneMobileHasWhatsApp = _tmp_9 != 0;
            _item.setPhoneMobileHasWhatsApp(_tmpPhoneMobileHasWhatsApp);
            final String _tmpPhoneHome;
            if (_cursor.isNull(_cursorIndexOfPhoneHome)) {
              _tmpPhoneHome = null;
            } else {
              _tmpPhoneHome = _cursor.getString(_cursorIndexOfPhoneHome);
            }
            _item.setPhoneHome(_tmpPhoneHome);
            final boolean _tmpPhoneHomeTextable;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfPhoneHomeTextable);
            _tmpPhoneHomeTextable = _tmp_10 != 0;
            _item.setPhoneHomeTextable(_tmpPhoneHomeTextable);
            final boolean _tmpPhoneHomeHasWhatsApp;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfPhoneHomeHasWhatsApp);
            _tmpPhoneHomeHasWhatsApp = _tmp_11 != 0;
            _item.setPhoneHomeHasWhatsApp(_tmpPhoneHomeHasWhatsApp);
            final String _tmpPhoneWork;
            if (_cursor.isNull(_cursorIndexOfPhoneWork)) {
              _tmpPhoneWork = null;
            } else {
              _tmpPhoneWork = _cursor.getString(_cursorIndexOfPhoneWork);
            }
            _item.setPhoneWork(_tmpPhoneWork);
            final boolean _tmpPhoneWorkTextable;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfPhoneWorkTextable);
            _tmpPhoneWorkTextable = _tmp_12 != 0;
            _item.setPhoneWorkTextable(_tmpPhoneWorkTextable);
            final boolean _tmpPhoneWorkHasWhatsApp;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfPhoneWorkHasWhatsApp);
            _tmpPhoneWorkHasWhatsApp = _tmp_13 != 0;
            _item.setPhoneWorkHasWhatsApp(_tmpPhoneWorkHasWhatsApp);
            final String _tmpPhoneOther;
            if (_cursor.isNull(_cursorIndexOfPhoneOther)) {
              _tmpPhoneOther = null;
            } else {
              _tmpPhoneOther = _cursor.getString(_cursorIndexOfPhoneOther);
            }
            _item.setPhoneOther(_tmpPhoneOther);
            final boolean _tmpPhoneOtherTextable;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfPhoneOtherTextable);
            _tmpPhoneOtherTextable = _tmp_14 != 0;
            _item.setPhoneOtherTextable(_tmpPhoneOtherTextable);
            final boolean _tmpPhoneOtherHasWhatsApp;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfPhoneOtherHasWhatsApp);
            _tmpPhoneOtherHasWhatsApp = _tmp_15 != 0;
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
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfBirthDate);
            }
            _item.setBirthDate(__localDateDbConverter.fromLocalDateString(_tmp_16));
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
            // Gender is read with no isNull guard, unlike the other string columns, and the raw
            // value goes straight to the gender converter. Whatever the cursor returns for this
            // column is what the converter has to handle.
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
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfBaptismDate)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfBaptismDate);
            }
            _item.setBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_17));
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfScheduledBaptismDate)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfScheduledBaptismDate);
            }
            _item.setScheduledBaptismDate(__localDateDbConverter.fromLocalDateString(_tmp_18));
            final boolean _tmpScheduledBaptismOnDate;
            final int _tmp_19;
            _tmp_19 = _cursor.getInt(_cursorIndexOfScheduledBaptismOnDate);
            _tmpScheduledBaptismOnDate = _tmp_19 != 0;
            _item.setScheduledBaptismOnDate(_tmpScheduledBaptismOnDate);
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfConfirmationDate)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfConfirmationDate);
            }
            _item.setConfirmationDate(__localDateDbConverter.fromLocalDateString(_tmp_20));
            final boolean _tmpConvert;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfConvert);
            _tmpConvert = _tmp_21 != 0;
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
            final int _tmp_22;
            _tmp_22 = _cursor.getInt(_cursorIndexOfExternal);
            _tmpExternal = _tmp_22 != 0;
            _item.setExternal(_tmpExternal);
            final int _tmpOwnerStatus;
            _tmpOwnerStatus = _cursor.getInt(_cursorIndexOfOwnerStatus);
            _item.setOwnerStatus(__personOwnerStatusDBConverter.fromOwnerStatusId(_tmpOwnerStatus));
            final boolean _tmpIsShowPrinciplesBeforeReset;
            final int _tmp_23;
            _tmp_23 = _cursor.getInt(_cursorIndexOfIsShowPrinciplesBeforeReset);
            _tmpIsShowPrinciplesBeforeReset = _tmp_23 != 0;
            // The column is isShowPrinciplesBeforeReset, and the setter drops the "is", the same
            // pattern as the other flags that start with "is".
            _item.setShowPrinciplesBeforeReset(_tmpIsShowPrinciplesBeforeReset);
            final Long _tmpSuggestionDate;
            if (_cursor.isNull(_cursorIndexOfSuggestionDate)) {
              _tmpSuggestionDate = null;
            } else {
              _tmpSuggestionDate = _cursor.getLong(_cursorIndexOfSuggestionDate);
            }
            _item.setSuggestionDate(_tmpSuggestionDate);
            final String _tmpId;
            // The id is read without a null check, so every row is taken to carry an id. The
            // query's own id != ? comparison relies on the same column.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsDeleted;
            final int _tmp_24;
            _tmp_24 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_24 != 0;
            // The deleted flag is copied onto the entity as it is stored. Callers see soft-deleted
            // rows and have to filter them out themselves.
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

      // The statement is released here, not in the finally block, because each emission of the
      // flow runs the same statement again. Releasing it after the first run would leave later
      // reruns with a statement already given back to the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<String> findPersonIdsByHouseholdId(final String householdId) {
    final String _sql = "SELECT id FROM Person WHERE householdId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, householdId);
    // This call blocks, so it must not run inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor =  DBUtil.query(__db, _statement, false);
    try {
      // Sizing the list with the cursor count avoids regrowing the list while rows are copied.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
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
  public List<String> findPersonIdsForReferralsWithChurchActivityFindingSource(
      final long findingSourceId) {
    final String _sql = "\n" +
        "        SELECT DISTINCT p.id\n" +
        "        FROM Person p \n" +
        "        JOIN PersonReferral pr ON p.id = pr.personId \n" +
        "        WHERE p.findingSourceId = ?\n" +
        "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, findingSourceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor =  DBUtil.query(__db, _statement, false);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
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
  public List<Person> findPersons(final SupportSQLiteQuery query) {
    // The caller builds and owns the query, so it is not released here. Its columns must match
    // what the Person cursor converter reads.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor =  DBUtil.query(__db, query, false);
    try {
      final List<Person> _result = new ArrayList<Person>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Person _item;
        _item = __entityCursorConverter_orgLdsAreabookDatabaseEntitiesPerson(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Flow<PrivacyLevel> findPrivacyLevelByPersonIdFlow(final String personId) {
    final String _sql = "\n" +
        "            SELECT c.privacyLevel\n" +
        "            FROM Country c\n" +
        "            JOIN Household h ON h.countryId = c.id\n" +
        "            JOIN Person p ON p.householdId = h.id\n" +
        "            WHERE p.id = ?\n" +
        "        ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    // The statement is released in finalize rather than after the query because the flow runs this
    // callable again whenever Country, Household or Person changes, and every run needs the bound
    // statement.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Country",
        "Household", "Person"}, new Callable<PrivacyLevel>() {
      @Override
      public PrivacyLevel call() throws Exception {
        final Cursor _cursor =  DBUtil.query(__db, _statement, false);
        try {
          final PrivacyLevel _result;
          // No matching person, or a person with no household or country link, emits null. A NULL
          // privacyLevel column is passed to the converter as null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = __privacyLevelDbConverter.fromPrivacyLevelId(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<Boolean> isShowPrinciplesBeforeResetFlow(final String personId) {
    // The body is the interface's default implementation, reached through DefaultImpls.
    return PersonDao.DefaultImpls.isShowPrinciplesBeforeResetFlow(this, personId);
  }

  @Override
  public Flow<Integer> findShowPrinciplesBeforeResetFlow(final String personId) {
    final String _sql = "SELECT isShowPrinciplesBeforeReset FROM Person WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, personId);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Person"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor =  DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // A missing person emits 0 rather than null, so callers cannot tell a missing row from a
          // stored 0.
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

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Integer> findStatusesNotIn(final List<? extends PersonStatus> statuses) {
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT DISTINCT status FROM Person WHERE status NOT IN (");
    final int _inputSize = statuses.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of statuses bound below. For example, three
    // statuses bind indexes 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (PersonStatus _item : statuses) {
      _statement.bindLong(_argIndex, __personStatusDbConverter.personStatusToInt(_item));
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor =  DBUtil.query(__db, _statement, false);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item_1;
        _item_1 = _cursor.getInt(0);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object loadPeople(final Household household, final Continuation<? super Unit> p1) {
    // Suspends through the continuation and resumes with Unit; the logic lives in the interface
    // default.
    return PersonDao.DefaultImpls.loadPeople(this, household, p1);
  }

  @Override
  public void insertAll(final List<? extends Person> entities) {
    __db.assertNotSuspendingTransaction();
    // If any insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back and
    // none of the entities are kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPerson.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int removePeopleWithStatusNotIn(final List<? extends PersonStatus> statuses) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM Person WHERE status NOT IN (");
    StringUtil.appendPlaceholders(_stringBuilder, statuses.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled and bound before the transaction begins; only the delete itself
    // runs inside it.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (PersonStatus _item : statuses) {
      _stmt.bindLong(_argIndex, __personStatusDbConverter.personStatusToInt(_item));
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      // Returns the number of Person rows deleted.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object isCmisHousehold(final String householdId, final Continuation<? super Boolean> p1) {
    return PersonDao.DefaultImpls.isCmisHousehold(this, householdId, p1);
  }
}
