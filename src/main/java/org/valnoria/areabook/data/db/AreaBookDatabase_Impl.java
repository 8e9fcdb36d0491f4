package org.valnoria.areabook.data.db;

import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.valnoria.areabook.data.repositories.AdTextDao;
import org.valnoria.areabook.data.repositories.AdTextDao_Impl;
import org.valnoria.areabook.data.repositories.AnnouncementDao;
import org.valnoria.areabook.data.repositories.AnnouncementDao_Impl;
import org.valnoria.areabook.data.repositories.AreaBookEntityDao;
import org.valnoria.areabook.data.repositories.AreaBookEntityDao_Impl;
import org.valnoria.areabook.data.repositories.AreaNoteDao;
import org.valnoria.areabook.data.repositories.AreaNoteDao_Impl;
import org.valnoria.areabook.data.repositories.AreaNoteSortOrderDao;
import org.valnoria.areabook.data.repositories.AreaNoteSortOrderDao_Impl;
import org.valnoria.areabook.data.repositories.BaptismConsentDisclaimerDao;
import org.valnoria.areabook.data.repositories.BaptismConsentDisclaimerDao_Impl;
import org.valnoria.areabook.data.repositories.BishopDao;
import org.valnoria.areabook.data.repositories.BishopDao_Impl;
import org.valnoria.areabook.data.repositories.CDESignatureDao;
import org.valnoria.areabook.data.repositories.CDESignatureDao_Impl;
import org.valnoria.areabook.data.repositories.CallingDao;
import org.valnoria.areabook.data.repositories.CallingDao_Impl;
import org.valnoria.areabook.data.repositories.ChurchUnitBoundaryDao;
import org.valnoria.areabook.data.repositories.ChurchUnitBoundaryDao_Impl;
import org.valnoria.areabook.data.repositories.ChurchUnitDao;
import org.valnoria.areabook.data.repositories.ChurchUnitDao_Impl;
import org.valnoria.areabook.data.repositories.ChurchUnitDetailDao;
import org.valnoria.areabook.data.repositories.ChurchUnitDetailDao_Impl;
import org.valnoria.areabook.data.repositories.CommitmentDao;
import org.valnoria.areabook.data.repositories.CommitmentDao_Impl;
import org.valnoria.areabook.data.repositories.CommitmentFollowupDao;
import org.valnoria.areabook.data.repositories.CommitmentFollowupDao_Impl;

/**
 * Concrete database behind AreaBookDatabase. It declares which tables and views change
 * notifications cover, empties every table in one step, and hands out one lazily created DAO per
 * type. The warning suppression covers the raw and deprecated calls below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaBookDatabase_Impl extends AreaBookDatabase {
  // Each DAO field is written once under the lock on this object and read without it. Marking them
  // volatile means a thread that sees a non-null value also sees the fully constructed DAO, not a
  // partly built one.
  private volatile AdTextDao _adTextDao;

  private volatile AnnouncementDao _announcementDao;

  private volatile AreaNoteDao _areaNoteDao;

  private volatile AreaNoteSortOrderDao _areaNoteSortOrderDao;

  private volatile AreaBookEntityDao _areaBookEntityDao;

  private volatile BaptismConsentDisclaimerDao _baptismConsentDisclaimerDao;

  private volatile BishopDao _bishopDao;

  private volatile CDESignatureDao _cDESignatureDao;

  private volatile CallingDao _callingDao;

  private volatile ChurchUnitDao _churchUnitDao;

  private volatile ChurchUnitDetailDao _churchUnitDetailDao;

  private volatile ChurchUnitBoundaryDao _churchUnitBoundaryDao;

  private volatile CommitmentDao _commitmentDao;

  private volatile CommitmentFollowupDao _commitmentFollowupDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no table here is tracked through another table's name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps each view to the tables it reads. A write to any table in a set notifies observers of
    // that view, even though nothing writes to the view itself. Keys are the lower-case view
    // names. If a view's query starts reading another table, add that table to its set, or screens
    // built on the view will miss its changes.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(5);
    HashSet<String> _listPersonViewTables = new HashSet<String>(8);
    _listPersonViewTables.add("Calling");
    _listPersonViewTables.add("CommitmentFollowup");
    _listPersonViewTables.add("TeachingItem");
    _listPersonViewTables.add("SacramentAttendance");
    _listPersonViewTables.add("Person");
    _listPersonViewTables.add("Household");
    _listPersonViewTables.add("PersonLastViewed");
    _listPersonViewTables.add("PersonReferral");
    _viewTables.put("listpersonmodelview", _listPersonViewTables);
    HashSet<String> _personDropViewTables = new HashSet<String>(2);
    _personDropViewTables.add("PersonDrop");
    _personDropViewTables.add("Person");
    _viewTables.put("persondropmodelview", _personDropViewTables);
    HashSet<String> _personScoreViewTables = new HashSet<String>(4);
    _personScoreViewTables.add("PersonScore");
    _personScoreViewTables.add("Person");
    _personScoreViewTables.add("PersonEvent");
    _personScoreViewTables.add("Event");
    _viewTables.put("personscoremodelview", _personScoreViewTables);
    HashSet<String> _personsWithEventsTodayViewTables = new HashSet<String>(2);
    _personsWithEventsTodayViewTables.add("PersonEvent");
    _personsWithEventsTodayViewTables.add("Event");
    _viewTables.put("personswitheventstodaymodelview", _personsWithEventsTodayViewTables);
    HashSet<String> _prosAreaMissionaryViewTables = new HashSet<String>(2);
    _prosAreaMissionaryViewTables.add("ProsArea");
    _prosAreaMissionaryViewTables.add("Missionary");
    _viewTables.put("prosareamissionarymodelview", _prosAreaMissionaryViewTables);
    // Every table name that observers may watch must be in this list. Room's tracker rejects an
    // observer on a name it does not know, including the view tables listed above. A table added
    // to the schema must be added here and to clearAllTables, or writes to it will not reach
    // observers and a reset will leave its rows behind.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AdText","Announcement","AreaNote","AreaNoteSortOrder","BaptismConsentDisclaimer","Bishop","CDESignature","Calling","Unit","ChurchUnitBoundary","ChurchUnitDetail","CommitmentFollowup","CommitmentSummary","ConvertDataEntryChild","ConvertDataEntry","Country","CustomGroup","DataPrivacyNotificationSent","Event","Fellowshipper","SavedFilter","FindingSource","FollowPerson","Goal","GoalPerson","GoalPlan","Household","KeyIndicator","KeyIndicatorGoal","InsightsUncontactedReferral","KeyIndicatorRecord","RemovedKeyIndicatorRecord","KeyIndicatorValue","Language","LessonSummary","LocalInfoAreaDetail","LocalInfoAreaOrg","LocalInfoAreaPhone","LocalInfoMission","LocalInfoMissionary","LocalInfoPersonArea","LocalInfoPersonMission","LocalInfoPersonOrg","LocalInfoPersonToDateUpdated","LocalInfoSteward","MergePeople","Missionary","MissionaryPhoto","MissionBoundary","NotificationCancel","NurtureMessageTemplate","NurtureMessageType","Offer","OfferTraining","Person","PersonAvailability","PersonDrop","PersonEvent","PersonEventTeachingItem","PersonFactor","PersonGroup","CustomGroupSortOrder","PersonLastViewed","PersonOfferItem","PersonOfferItemQuestion","PersonOfferItemQuestionOption","PersonPlanNote","PersonProgressCommitment","PersonProgressCovenantPath","PersonProgressPrinciple","PersonProgressSacramentAttendance","PersonReset","PersonScore","PersonReferral","PersonSocialMedia","PersonTag","PersonTask","Place","PredefinedGroup","PrincipleSummary","ProsArea","ProsAreaBoundary","ProsAreaPhoneNumber","ProsDistrictBoundary","ProsZoneBoundary","QuickNote","Reassign","RecentLocation","ReceivedReferral","ReferralFeedback","ReferralFeedbackAnswer","RemovedPerson","SacramentAttendance","SacramentAttendanceSummary","ScheduledAlarm","SendHouseholdReferral","SendPrivacyNotification","SentBy","SocialMedia","StoreCovenantPath","SuggestionFactor","SuggestionFactorParameterCondition","SyncAction","SyncActionMessage","TagInfo","Task","TeachingItem","Temple","ToggleOnline","TrainingItemAction","UserAnnouncementRead","WardMissionLeader");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because deleting every row of every table can take long enough to
    // freeze the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All the deletes commit together or not at all. If any DELETE throws, the transaction is
      // never marked successful, so endTransaction rolls back and no table is left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AdText`");
      _db.execSQL("DELETE FROM `Announcement`");
      _db.execSQL("DELETE FROM `AreaNote`");
      _db.execSQL("DELETE FROM `AreaNoteSortOrder`");
      _db.execSQL("DELETE FROM `BaptismConsentDisclaimer`");
      _db.execSQL("DELETE FROM `Bishop`");
      _db.execSQL("DELETE FROM `CDESignature`");
      _db.execSQL("DELETE FROM `Calling`");
      _db.execSQL("DELETE FROM `Unit`");
      _db.execSQL("DELETE FROM `ChurchUnitBoundary`");
      _db.execSQL("DELETE FROM `ChurchUnitDetail`");
      _db.execSQL("DELETE FROM `CommitmentFollowup`");
      _db.execSQL("DELETE FROM `CommitmentSummary`");
      _db.execSQL("DELETE FROM `ConvertDataEntryChild`");
      _db.execSQL("DELETE FROM `ConvertDataEntry`");
      _db.execSQL("DELETE FROM `Country`");
      _db.execSQL("DELETE FROM `CustomGroup`");
      _db.execSQL("DELETE FROM `DataPrivacyNotificationSent`");
      _db.execSQL("DELETE FROM `Event`");
      _db.execSQL("DELETE FROM `Fellowshipper`");
      _db.execSQL("DELETE FROM `SavedFilter`");
      _db.execSQL("DELETE FROM `FindingSource`");
      _db.execSQL("DELETE FROM `FollowPerson`");
      _db.execSQL("DELETE FROM `Goal`");
      _db.execSQL("DELETE FROM `GoalPerson`");
      _db.execSQL("DELETE FROM `GoalPlan`");
      _db.execSQL("DELETE FROM `Household`");
      _db.execSQL("DELETE FROM `KeyIndicator`");
      _db.execSQL("DELETE FROM `KeyIndicatorGoal`");
      _db.execSQL("DELETE FROM `InsightsUncontactedReferral`");
      _db.execSQL("DELETE FROM `KeyIndicatorRecord`");
      _db.execSQL("DELETE FROM `RemovedKeyIndicatorRecord`");
      _db.execSQL("DELETE FROM `KeyIndicatorValue`");
      _db.execSQL("DELETE FROM `Language`");
      _db.execSQL("DELETE FROM `LessonSummary`");
      _db.execSQL("DELETE FROM `LocalInfoAreaDetail`");
      _db.execSQL("DELETE FROM `LocalInfoAreaOrg`");
      _db.execSQL("DELETE FROM `LocalInfoAreaPhone`");
      _db.execSQL("DELETE FROM `LocalInfoMission`");
      _db.execSQL("DELETE FROM `LocalInfoMissionary`");
      _db.execSQL("DELETE FROM `LocalInfoPersonArea`");
      _db.execSQL("DELETE FROM `LocalInfoPersonMission`");
      _db.execSQL("DELETE FROM `LocalInfoPersonOrg`");
      _db.execSQL("DELETE FROM `LocalInfoPersonToDateUpdated`");
      _db.execSQL("DELETE FROM `LocalInfoSteward`");
      _db.execSQL("DELETE FROM `MergePeople`");
      _db.execSQL("DELETE FROM `Missionary`");
      _db.execSQL("DELETE FROM `MissionaryPhoto`");
      _db.execSQL("DELETE FROM `MissionBoundary`");
      _db.execSQL("DELETE FROM `NotificationCancel`");
      _db.execSQL("DELETE FROM `NurtureMessageTemplate`");
      _db.execSQL("DELETE FROM `NurtureMessageType`");
      _db.execSQL("DELETE FROM `Offer`");
      _db.execSQL("DELETE FROM `OfferTraining`");
      _db.execSQL("DELETE FROM `Person`");
      _db.execSQL("DELETE FROM `PersonAvailability`");
      _db.execSQL("DELETE FROM `PersonDrop`");
      _db.execSQL("DELETE FROM `PersonEvent`");
      _db.execSQL("DELETE FROM `PersonEventTeachingItem`");
      _db.execSQL("DELETE FROM `PersonFactor`");
      _db.execSQL("DELETE FROM `PersonGroup`");
      _db.execSQL("DELETE FROM `CustomGroupSortOrder`");
      _db.execSQL("DELETE FROM `PersonLastViewed`");
      _db.execSQL("DELETE FROM `PersonOfferItem`");
      _db.execSQL("DELETE FROM `PersonOfferItemQuestion`");
      _db.execSQL("DELETE FROM `PersonOfferItemQuestionOption`");
      _db.execSQL("DELETE FROM `PersonPlanNote`");
      _db.execSQL("DELETE FROM `PersonProgressCommitment`");
      _db.execSQL("DELETE FROM `PersonProgressCovenantPath`");
      _db.execSQL("DELETE FROM `PersonProgressPrinciple`");
      _db.execSQL("DELETE FROM `PersonProgressSacramentAttendance`");
      _db.execSQL("DELETE FROM `PersonReset`");
      _db.execSQL("DELETE FROM `PersonScore`");
      _db.execSQL("DELETE FROM `PersonReferral`");
      _db.execSQL("DELETE FROM `PersonSocialMedia`");
      _db.execSQL("DELETE FROM `PersonTag`");
      _db.execSQL("DELETE FROM `PersonTask`");
      _db.execSQL("DELETE FROM `Place`");
      _db.execSQL("DELETE FROM `PredefinedGroup`");
      _db.execSQL("DELETE FROM `PrincipleSummary`");
      _db.execSQL("DELETE FROM `ProsArea`");
      _db.execSQL("DELETE FROM `ProsAreaBoundary`");
      _db.execSQL("DELETE FROM `ProsAreaPhoneNumber`");
      _db.execSQL("DELETE FROM `ProsDistrictBoundary`");
      _db.execSQL("DELETE FROM `ProsZoneBoundary`");
      _db.execSQL("DELETE FROM `QuickNote`");
      _db.execSQL("DELETE FROM `Reassign`");
      _db.execSQL("DELETE FROM `RecentLocation`");
      _db.execSQL("DELETE FROM `ReceivedReferral`");
      _db.execSQL("DELETE FROM `ReferralFeedback`");
      _db.execSQL("DELETE FROM `ReferralFeedbackAnswer`");
      _db.execSQL("DELETE FROM `RemovedPerson`");
      _db.execSQL("DELETE FROM `SacramentAttendance`");
      _db.execSQL("DELETE FROM `SacramentAttendanceSummary`");
      _db.execSQL("DELETE FROM `ScheduledAlarm`");
      _db.execSQL("DELETE FROM `SendHouseholdReferral`");
      _db.execSQL("DELETE FROM `SendPrivacyNotification`");
      _db.execSQL("DELETE FROM `SentBy`");
      _db.execSQL("DELETE FROM `SocialMedia`");
      _db.execSQL("DELETE FROM `StoreCovenantPath`");
      _db.execSQL("DELETE FROM `SuggestionFactor`");
      _db.execSQL("DELETE FROM `SuggestionFactorParameterCondition`");
      _db.execSQL("DELETE FROM `SyncAction`");
      _db.execSQL("DELETE FROM `SyncActionMessage`");
      _db.execSQL("DELETE FROM `TagInfo`");
      _db.execSQL("DELETE FROM `Task`");
      _db.execSQL("DELETE FROM `TeachingItem`");
      _db.execSQL("DELETE FROM `Temple`");
      _db.execSQL("DELETE FROM `ToggleOnline`");
      _db.execSQL("DELETE FROM `TrainingItemAction`");
      _db.execSQL("DELETE FROM `UserAnnouncementRead`");
      _db.execSQL("DELETE FROM `WardMissionLeader`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a delete failed. The checkpoint and VACUUM below therefore run after a
      // rollback too.
      super.endTransaction();
      // A FULL checkpoint copies what is in the write-ahead log back into the main file before
      // VACUUM rebuilds it. Without it, the freed pages may still sit in the log and the space is
      // not reclaimed. The cursor returned by query() is closed at once because only the side
      // effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to VACUUM inside a transaction. If this method ran inside a caller's outer
      // transaction, endTransaction only closed the inner level, so the rows are still cleared but
      // the file is left at its old size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation. The first check skips the lock once the DAO exists. The second
  // check, inside the lock, stops two threads that both saw null from each building their own
  // instance. Every later call returns the same object. The other getters below follow the same
  // pattern and share this same lock, so first calls to different getters wait on one another
  // briefly.
  @Override
  public AdTextDao getAdTextDao() {
    if (_adTextDao != null) {
      return _adTextDao;
    } else {
      // Locks on the database object itself. Outside code that synchronizes on the database will
      // contend with first-time DAO creation here.
      synchronized(this) {
        if(_adTextDao == null) {
          _adTextDao = new AdTextDao_Impl(this);
        }
        // Returned from inside the lock so the value read is the one this block just checked or
        // set.
        return _adTextDao;
      }
    }
  }

  @Override
  public AnnouncementDao getAnnouncementDao() {
    if (_announcementDao != null) {
      return _announcementDao;
    } else {
      synchronized(this) {
        if(_announcementDao == null) {
          _announcementDao = new AnnouncementDao_Impl(this);
        }
        return _announcementDao;
      }
    }
  }

  @Override
  public AreaNoteDao getAreaNoteDao() {
    if (_areaNoteDao != null) {
      return _areaNoteDao;
    } else {
      synchronized(this) {
        if(_areaNoteDao == null) {
          _areaNoteDao = new AreaNoteDao_Impl(this);
        }
        return _areaNoteDao;
      }
    }
  }

  @Override
  public AreaNoteSortOrderDao getAreaNoteSortOrderDao() {
    if (_areaNoteSortOrderDao != null) {
      return _areaNoteSortOrderDao;
    } else {
      synchronized(this) {
        if(_areaNoteSortOrderDao == null) {
          _areaNoteSortOrderDao = new AreaNoteSortOrderDao_Impl(this);
        }
        return _areaNoteSortOrderDao;
      }
    }
  }

  @Override
  public AreaBookEntityDao getAreaBookEntityDao() {
    if (_areaBookEntityDao != null) {
      return _areaBookEntityDao;
    } else {
      synchronized(this) {
        if(_areaBookEntityDao == null) {
          _areaBookEntityDao = new AreaBookEntityDao_Impl(this);
        }
        return _areaBookEntityDao;
      }
    }
  }

  @Override
  public BaptismConsentDisclaimerDao getBaptismConsentDisclaimerDao() {
    if (_baptismConsentDisclaimerDao != null) {
      return _baptismConsentDisclaimerDao;
    } else {
      synchronized(this) {
        if(_baptismConsentDisclaimerDao == null) {
          _baptismConsentDisclaimerDao = new BaptismConsentDisclaimerDao_Impl(this);
        }
        return _baptismConsentDisclaimerDao;
      }
    }
  }

  @Override
  public BishopDao getBishopDao() {
    if (_bishopDao != null) {
      return _bishopDao;
    } else {
      synchronized(this) {
        if(_bishopDao == null) {
          _bishopDao = new BishopDao_Impl(this);
        }
        return _bishopDao;
      }
    }
  }

  @Override
  public CallingDao getCallingDao() {
    if (_callingDao != null) {
      return _callingDao;
    } else {
      synchronized(this) {
        if(_callingDao == null) {
          _callingDao = new CallingDao_Impl(this);
        }
        return _callingDao;
      }
    }
  }

  // The getter's spelling differs from the field's and the DAO type's. Callers must use this name
  // as it stands, because it overrides the abstract one in AreaBookDatabase.
  @Override
  public CDESignatureDao getCdeSignatureDao() {
    if (_cDESignatureDao != null) {
      return _cDESignatureDao;
    } else {
      synchronized(this) {
        if(_cDESignatureDao == null) {
          _cDESignatureDao = new CDESignatureDao_Impl(this);
        }
        return _cDESignatureDao;
      }
    }
  }

  @Override
  public ChurchUnitBoundaryDao getChurchUnitBoundaryDao() {
    if (_churchUnitBoundaryDao != null) {
      return _churchUnitBoundaryDao;
    } else {
      synchronized(this) {
        if(_churchUnitBoundaryDao == null) {
          _churchUnitBoundaryDao = new ChurchUnitBoundaryDao_Impl(this);
        }
        return _churchUnitBoundaryDao;
      }
    }
  }

  @Override
  public ChurchUnitDao getChurchUnitDao() {
    if (_churchUnitDao != null) {
      return _churchUnitDao;
    } else {
      synchronized(this) {
        if(_churchUnitDao == null) {
          _churchUnitDao = new ChurchUnitDao_Impl(this);
        }
        return _churchUnitDao;
      }
    }
  }

  @Override
  public ChurchUnitDetailDao getChurchUnitDetailDao() {
    if (_churchUnitDetailDao != null) {
      return _churchUnitDetailDao;
    } else {
      synchronized(this) {
        if(_churchUnitDetailDao == null) {
          _churchUnitDetailDao = new ChurchUnitDetailDao_Impl(this);
        }
        return _churchUnitDetailDao;
      }
    }
  }

  @Override
  public CommitmentDao getCommitmentDao() {
    if (_commitmentDao != null) {
      return _commitmentDao;
    } else {
      synchronized(this) {
        if(_commitmentDao == null) {
          _commitmentDao = new CommitmentDao_Impl(this);
        }
        return _commitmentDao;
      }
    }
  }

  @Override
  public CommitmentFollowupDao getCommitmentFollowupDao() {
    if (_commitmentFollowupDao != null) {
      return _commitmentFollowupDao;
    } else {
      synchronized(this) {
        if(_commitmentFollowupDao == null) {
          _commitmentFollowupDao = new CommitmentFollowupDao_Impl(this);
        }
        return _commitmentFollowupDao;
      }
    }
  }
}
