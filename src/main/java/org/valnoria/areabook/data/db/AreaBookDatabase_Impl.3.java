package org.valnoria.areabook.data.db;

import org.valnoria.areabook.data.repositories.LocalInfoPersonToDateUpdatedDao;
import org.valnoria.areabook.data.repositories.LocalInfoPersonToDateUpdatedDao_Impl;
import org.valnoria.areabook.data.repositories.LocalInfoStewardDao;
import org.valnoria.areabook.data.repositories.LocalInfoStewardDao_Impl;
import org.valnoria.areabook.data.repositories.MapHouseholdDao;
import org.valnoria.areabook.data.repositories.MapHouseholdDao_Impl;
import org.valnoria.areabook.data.repositories.MergePeopleDao;
import org.valnoria.areabook.data.repositories.MergePeopleDao_Impl;
import org.valnoria.areabook.data.repositories.MissionBoundaryDao;
import org.valnoria.areabook.data.repositories.MissionBoundaryDao_Impl;
import org.valnoria.areabook.data.repositories.MissionaryDao;
import org.valnoria.areabook.data.repositories.MissionaryDao_Impl;
import org.valnoria.areabook.data.repositories.MissionaryPhotoDao;
import org.valnoria.areabook.data.repositories.MissionaryPhotoDao_Impl;
import org.valnoria.areabook.data.repositories.NotificationCancelDao;
import org.valnoria.areabook.data.repositories.NotificationCancelDao_Impl;
import org.valnoria.areabook.data.repositories.NurtureMessageTemplateDao;
import org.valnoria.areabook.data.repositories.NurtureMessageTemplateDao_Impl;
import org.valnoria.areabook.data.repositories.NurtureMessageTypeDao;
import org.valnoria.areabook.data.repositories.NurtureMessageTypeDao_Impl;
import org.valnoria.areabook.data.repositories.OfferDao;
import org.valnoria.areabook.data.repositories.OfferDao_Impl;
import org.valnoria.areabook.data.repositories.OfferTrainingDao;
import org.valnoria.areabook.data.repositories.OfferTrainingDao_Impl;
import org.valnoria.areabook.data.repositories.PersonAvailabilityDao;
import org.valnoria.areabook.data.repositories.PersonAvailabilityDao_Impl;
import org.valnoria.areabook.data.repositories.PersonDao;
import org.valnoria.areabook.data.repositories.PersonDao_Impl;
import org.valnoria.areabook.data.repositories.PersonDropDao;
import org.valnoria.areabook.data.repositories.PersonDropDao_Impl;
import org.valnoria.areabook.data.repositories.PersonEventDao;
import org.valnoria.areabook.data.repositories.PersonEventDao_Impl;
import org.valnoria.areabook.data.repositories.PersonEventTeachingItemDao;
import org.valnoria.areabook.data.repositories.PersonEventTeachingItemDao_Impl;
import org.valnoria.areabook.data.repositories.PersonFactorDao;
import org.valnoria.areabook.data.repositories.PersonFactorDao_Impl;
import org.valnoria.areabook.data.repositories.PersonGroupDao;
import org.valnoria.areabook.data.repositories.PersonGroupDao_Impl;
import org.valnoria.areabook.data.repositories.PersonLastViewedDao;
import org.valnoria.areabook.data.repositories.PersonLastViewedDao_Impl;
import org.valnoria.areabook.data.repositories.PersonOfferItemDao;
import org.valnoria.areabook.data.repositories.PersonOfferItemDao_Impl;
import org.valnoria.areabook.data.repositories.PersonOfferItemQuestionDao;
import org.valnoria.areabook.data.repositories.PersonOfferItemQuestionDao_Impl;
import org.valnoria.areabook.data.repositories.PersonOfferItemQuestionOptionDao;
import org.valnoria.areabook.data.repositories.PersonOfferItemQuestionOptionDao_Impl;
import org.valnoria.areabook.data.repositories.PersonPlanNoteDao;
import org.valnoria.areabook.data.repositories.PersonPlanNoteDao_Impl;
import org.valnoria.areabook.data.repositories.PersonProgressCommitmentDao;
import org.valnoria.areabook.data.repositories.PersonProgressCommitmentDao_Impl;
import org.valnoria.areabook.data.repositories.PersonProgressCovenantPathDao;
import org.valnoria.areabook.data.repositories.PersonProgressCovenantPathDao_Impl;
import org.valnoria.areabook.data.repositories.PersonProgressPrincipleDao;
import org.valnoria.areabook.data.repositories.PersonProgressPrincipleDao_Impl;
import org.valnoria.areabook.data.repositories.PersonProgressSacramentAttendanceDao;
import org.valnoria.areabook.data.repositories.PersonProgressSacramentAttendanceDao_Impl;
import org.valnoria.areabook.data.repositories.PersonReferralDao;
import org.valnoria.areabook.data.repositories.PersonReferralDao_Impl;
import org.valnoria.areabook.data.repositories.PersonResetDao;
import org.valnoria.areabook.data.repositories.PersonResetDao_Impl;
import org.valnoria.areabook.data.repositories.PersonScoreDao;
import org.valnoria.areabook.data.repositories.PersonScoreDao_Impl;
import org.valnoria.areabook.data.repositories.PersonSocialMediaDao;
import org.valnoria.areabook.data.repositories.PersonSocialMediaDao_Impl;
import org.valnoria.areabook.data.repositories.PersonTagDao;
import org.valnoria.areabook.data.repositories.PersonTagDao_Impl;
import org.valnoria.areabook.data.repositories.PersonTaskDao;
import org.valnoria.areabook.data.repositories.PersonTaskDao_Impl;
import org.valnoria.areabook.data.repositories.PlaceDao;
import org.valnoria.areabook.data.repositories.PlaceDao_Impl;
import org.valnoria.areabook.data.repositories.PredefinedGroupDao;
import org.valnoria.areabook.data.repositories.PredefinedGroupDao_Impl;
import org.valnoria.areabook.data.repositories.PrincipleDao;
import org.valnoria.areabook.data.repositories.PrincipleDao_Impl;

/**
 * Keeps one DAO of each type per database instance. Each is created on first request and then
 * reused, and each is bound to this database through its constructor. The warning suppression
 * covers the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AreaBookDatabase_Impl extends AreaBookDatabase {
  // Every DAO field is volatile because the getters read it once without the lock. Volatile
  // ensures that a thread seeing a non-null reference also sees the finished construction done by
  // the thread that set it. Without it, the unlocked check could hand out a partly built DAO.
  private volatile LocalInfoPersonToDateUpdatedDao _localInfoPersonToDateUpdatedDao;

  private volatile LocalInfoStewardDao _localInfoStewardDao;

  private volatile MapHouseholdDao _mapHouseholdDao;

  private volatile MergePeopleDao _mergePeopleDao;

  private volatile MissionaryDao _missionaryDao;

  private volatile MissionaryPhotoDao _missionaryPhotoDao;

  private volatile MissionBoundaryDao _missionBoundaryDao;

  private volatile NotificationCancelDao _notificationCancelDao;

  private volatile NurtureMessageTemplateDao _nurtureMessageTemplateDao;

  private volatile NurtureMessageTypeDao _nurtureMessageTypeDao;

  private volatile OfferDao _offerDao;

  private volatile OfferTrainingDao _offerTrainingDao;

  private volatile PersonAvailabilityDao _personAvailabilityDao;

  private volatile PersonDao _personDao;

  private volatile PersonDropDao _personDropDao;

  private volatile PersonEventDao _personEventDao;

  private volatile PersonEventTeachingItemDao _personEventTeachingItemDao;

  private volatile PersonFactorDao _personFactorDao;

  private volatile PersonGroupDao _personGroupDao;

  private volatile PersonLastViewedDao _personLastViewedDao;

  private volatile PersonOfferItemDao _personOfferItemDao;

  private volatile PersonOfferItemQuestionDao _personOfferItemQuestionDao;

  private volatile PersonOfferItemQuestionOptionDao _personOfferItemQuestionOptionDao;

  private volatile PersonPlanNoteDao _personPlanNoteDao;

  private volatile PersonProgressCommitmentDao _personProgressCommitmentDao;

  private volatile PersonProgressCovenantPathDao _personProgressCovenantPathDao;

  private volatile PersonProgressPrincipleDao _personProgressPrincipleDao;

  private volatile PersonProgressSacramentAttendanceDao _personProgressSacramentAttendanceDao;

  private volatile PersonResetDao _personResetDao;

  private volatile PersonScoreDao _personScoreDao;

  private volatile PersonReferralDao _personReferralDao;

  private volatile PersonSocialMediaDao _personSocialMediaDao;

  private volatile PersonTagDao _personTagDao;

  private volatile PersonTaskDao _personTaskDao;

  private volatile PlaceDao _placeDao;

  private volatile PredefinedGroupDao _predefinedGroupDao;

  // Nothing in this class ever clears these fields. Once a field is non-null it stays that way for
  // the life of this database object.
  private volatile PrincipleDao _principleDao;

  // Uses double-checked locking. The common case costs one volatile read, and only the first
  // callers contend for the lock. This method never returns null.
  @Override
  public LocalInfoPersonToDateUpdatedDao getLocalInfoPersonToDateUpdatedDao() {
    // Fast path: once the DAO exists, no lock is taken again.
    if (_localInfoPersonToDateUpdatedDao != null) {
      return _localInfoPersonToDateUpdatedDao;
    } else {
      // Locks on the database object itself, so every getter here shares one monitor. First-time
      // creation of different DAOs runs one at a time, and anything else that synchronizes on this
      // database waits too.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO after the
        // unlocked check. Without this check, two instances could be built and one overwritten,
        // leaving callers with different objects.
        if(_localInfoPersonToDateUpdatedDao == null) {
          // If the constructor throws, the field stays null and the next call tries again. Callers
          // never observe a half-assigned value.
          _localInfoPersonToDateUpdatedDao = new LocalInfoPersonToDateUpdatedDao_Impl(this);
        }
        // Returns the value read under the lock, so it reflects whichever thread created it first.
        return _localInfoPersonToDateUpdatedDao;
      }
    }
  }

  // Gives callers a single LocalInfoStewardDao for this database, using the same two-check locking
  // as above.
  @Override
  public LocalInfoStewardDao getLocalInfoStewardDao() {
    if (_localInfoStewardDao != null) {
      return _localInfoStewardDao;
    } else {
      synchronized(this) {
        if(_localInfoStewardDao == null) {
          _localInfoStewardDao = new LocalInfoStewardDao_Impl(this);
        }
        return _localInfoStewardDao;
      }
    }
  }

  // Builds MapHouseholdDao_Impl at most once per database, following the same pattern.
  @Override
  public MapHouseholdDao getMapHouseholdDao() {
    if (_mapHouseholdDao != null) {
      return _mapHouseholdDao;
    } else {
      synchronized(this) {
        if(_mapHouseholdDao == null) {
          _mapHouseholdDao = new MapHouseholdDao_Impl(this);
        }
        return _mapHouseholdDao;
      }
    }
  }

  // Returns the shared MergePeopleDao, created lazily under the database lock.
  @Override
  public MergePeopleDao getMergePeopleDao() {
    if (_mergePeopleDao != null) {
      return _mergePeopleDao;
    } else {
      synchronized(this) {
        if(_mergePeopleDao == null) {
          _mergePeopleDao = new MergePeopleDao_Impl(this);
        }
        return _mergePeopleDao;
      }
    }
  }

  // Creates MissionaryDao_Impl once and reuses it, with the same locking rules.
  @Override
  public MissionaryDao getMissionaryDao() {
    if (_missionaryDao != null) {
      return _missionaryDao;
    } else {
      synchronized(this) {
        if(_missionaryDao == null) {
          _missionaryDao = new MissionaryDao_Impl(this);
        }
        return _missionaryDao;
      }
    }
  }

  // Gives out one MissionaryPhotoDao per database, created on first call.
  @Override
  public MissionaryPhotoDao getMissionaryPhotoDao() {
    if (_missionaryPhotoDao != null) {
      return _missionaryPhotoDao;
    } else {
      synchronized(this) {
        if(_missionaryPhotoDao == null) {
          _missionaryPhotoDao = new MissionaryPhotoDao_Impl(this);
        }
        return _missionaryPhotoDao;
      }
    }
  }

  // Builds MissionBoundaryDao_Impl lazily, checking once before and once inside the lock.
  @Override
  public MissionBoundaryDao getMissionBoundaryDao() {
    if (_missionBoundaryDao != null) {
      return _missionBoundaryDao;
    } else {
      synchronized(this) {
        if(_missionBoundaryDao == null) {
          _missionBoundaryDao = new MissionBoundaryDao_Impl(this);
        }
        return _missionBoundaryDao;
      }
    }
  }

  // Returns one NotificationCancelDao per database, using the same two-check pattern.
  @Override
  public NotificationCancelDao getNotificationCancelDao() {
    if (_notificationCancelDao != null) {
      return _notificationCancelDao;
    } else {
      synchronized(this) {
        if(_notificationCancelDao == null) {
          _notificationCancelDao = new NotificationCancelDao_Impl(this);
        }
        return _notificationCancelDao;
      }
    }
  }

  // Creates the NurtureMessageTemplateDao once, then returns it without locking.
  @Override
  public NurtureMessageTemplateDao getNurtureMessageTemplateDao() {
    if (_nurtureMessageTemplateDao != null) {
      return _nurtureMessageTemplateDao;
    } else {
      synchronized(this) {
        if(_nurtureMessageTemplateDao == null) {
          _nurtureMessageTemplateDao = new NurtureMessageTemplateDao_Impl(this);
        }
        return _nurtureMessageTemplateDao;
      }
    }
  }

  // Gives out a single NurtureMessageTypeDao, built lazily under the database monitor.
  @Override
  public NurtureMessageTypeDao getNurtureMessageTypeDao() {
    if (_nurtureMessageTypeDao != null) {
      return _nurtureMessageTypeDao;
    } else {
      synchronized(this) {
        if(_nurtureMessageTypeDao == null) {
          _nurtureMessageTypeDao = new NurtureMessageTypeDao_Impl(this);
        }
        return _nurtureMessageTypeDao;
      }
    }
  }

  // Returns the shared OfferDao, created at most once.
  @Override
  public OfferDao getOfferDao() {
    if (_offerDao != null) {
      return _offerDao;
    } else {
      synchronized(this) {
        if(_offerDao == null) {
          _offerDao = new OfferDao_Impl(this);
        }
        return _offerDao;
      }
    }
  }

  // Builds OfferTrainingDao_Impl on first use and reuses it afterward.
  @Override
  public OfferTrainingDao getOfferTrainingDao() {
    if (_offerTrainingDao != null) {
      return _offerTrainingDao;
    } else {
      synchronized(this) {
        if(_offerTrainingDao == null) {
          _offerTrainingDao = new OfferTrainingDao_Impl(this);
        }
        return _offerTrainingDao;
      }
    }
  }

  // Returns one PersonAvailabilityDao per database, following the same locking.
  @Override
  public PersonAvailabilityDao getPersonAvailabilityDao() {
    if (_personAvailabilityDao != null) {
      return _personAvailabilityDao;
    } else {
      synchronized(this) {
        if(_personAvailabilityDao == null) {
          _personAvailabilityDao = new PersonAvailabilityDao_Impl(this);
        }
        return _personAvailabilityDao;
      }
    }
  }

  // Creates PersonDao_Impl lazily. All callers of this database share that one instance.
  @Override
  public PersonDao getPersonDao() {
    if (_personDao != null) {
      return _personDao;
    } else {
      synchronized(this) {
        if(_personDao == null) {
          _personDao = new PersonDao_Impl(this);
        }
        return _personDao;
      }
    }
  }

  // Returns the shared PersonDropDao, created under the lock on first call.
  @Override
  public PersonDropDao getPersonDropDao() {
    if (_personDropDao != null) {
      return _personDropDao;
    } else {
      synchronized(this) {
        if(_personDropDao == null) {
          _personDropDao = new PersonDropDao_Impl(this);
        }
        return _personDropDao;
      }
    }
  }

  // Builds PersonEventDao_Impl once per database instance.
  @Override
  public PersonEventDao getPersonEventDao() {
    if (_personEventDao != null) {
      return _personEventDao;
    } else {
      synchronized(this) {
        if(_personEventDao == null) {
          _personEventDao = new PersonEventDao_Impl(this);
        }
        return _personEventDao;
      }
    }
  }

  // Gives out one PersonEventTeachingItemDao, using the same two-check pattern.
  @Override
  public PersonEventTeachingItemDao getPersonEventTeachingItemDao() {
    if (_personEventTeachingItemDao != null) {
      return _personEventTeachingItemDao;
    } else {
      synchronized(this) {
        if(_personEventTeachingItemDao == null) {
          _personEventTeachingItemDao = new PersonEventTeachingItemDao_Impl(this);
        }
        return _personEventTeachingItemDao;
      }
    }
  }

  // Returns the shared PersonFactorDao, created lazily.
  @Override
  public PersonFactorDao getPersonFactorDao() {
    if (_personFactorDao != null) {
      return _personFactorDao;
    } else {
      synchronized(this) {
        if(_personFactorDao == null) {
          _personFactorDao = new PersonFactorDao_Impl(this);
        }
        return _personFactorDao;
      }
    }
  }

  // Creates PersonGroupDao_Impl once and reuses it afterward.
  @Override
  public PersonGroupDao getPersonGroupDao() {
    if (_personGroupDao != null) {
      return _personGroupDao;
    } else {
      synchronized(this) {
        if(_personGroupDao == null) {
          _personGroupDao = new PersonGroupDao_Impl(this);
        }
        return _personGroupDao;
      }
    }
  }

  // Returns one PersonLastViewedDao per database, built on first request.
  @Override
  public PersonLastViewedDao getPersonLastViewedDao() {
    if (_personLastViewedDao != null) {
      return _personLastViewedDao;
    } else {
      synchronized(this) {
        if(_personLastViewedDao == null) {
          _personLastViewedDao = new PersonLastViewedDao_Impl(this);
        }
        return _personLastViewedDao;
      }
    }
  }

  // Gives out a single PersonOfferItemDao, created under the database monitor.
  @Override
  public PersonOfferItemDao getPersonOfferItemDao() {
    if (_personOfferItemDao != null) {
      return _personOfferItemDao;
    } else {
      synchronized(this) {
        if(_personOfferItemDao == null) {
          _personOfferItemDao = new PersonOfferItemDao_Impl(this);
        }
        return _personOfferItemDao;
      }
    }
  }

  // Builds PersonOfferItemQuestionDao_Impl lazily, at most once.
  @Override
  public PersonOfferItemQuestionDao getPersonOfferItemQuestionDao() {
    if (_personOfferItemQuestionDao != null) {
      return _personOfferItemQuestionDao;
    } else {
      synchronized(this) {
        if(_personOfferItemQuestionDao == null) {
          _personOfferItemQuestionDao = new PersonOfferItemQuestionDao_Impl(this);
        }
        return _personOfferItemQuestionDao;
      }
    }
  }

  // Returns the shared PersonOfferItemQuestionOptionDao, using the same locking rules.
  @Override
  public PersonOfferItemQuestionOptionDao getPersonOfferItemQuestionOptionDao() {
    if (_personOfferItemQuestionOptionDao != null) {
      return _personOfferItemQuestionOptionDao;
    } else {
      synchronized(this) {
        if(_personOfferItemQuestionOptionDao == null) {
          _personOfferItemQuestionOptionDao = new PersonOfferItemQuestionOptionDao_Impl(this);
        }
        return _personOfferItemQuestionOptionDao;
      }
    }
  }

  // Creates PersonPlanNoteDao_Impl once per database.
  @Override
  public PersonPlanNoteDao getPersonPlanNoteDao() {
    if (_personPlanNoteDao != null) {
      return _personPlanNoteDao;
    } else {
      synchronized(this) {
        if(_personPlanNoteDao == null) {
          _personPlanNoteDao = new PersonPlanNoteDao_Impl(this);
        }
        return _personPlanNoteDao;
      }
    }
  }

  // Returns one PersonProgressCommitmentDao, created on first call.
  @Override
  public PersonProgressCommitmentDao getPersonProgressCommitmentDao() {
    if (_personProgressCommitmentDao != null) {
      return _personProgressCommitmentDao;
    } else {
      synchronized(this) {
        if(_personProgressCommitmentDao == null) {
          _personProgressCommitmentDao = new PersonProgressCommitmentDao_Impl(this);
        }
        return _personProgressCommitmentDao;
      }
    }
  }

  // Gives out a single PersonProgressCovenantPathDao, built lazily.
  @Override
  public PersonProgressCovenantPathDao getPersonProgressCovenantPathDao() {
    if (_personProgressCovenantPathDao != null) {
      return _personProgressCovenantPathDao;
    } else {
      synchronized(this) {
        if(_personProgressCovenantPathDao == null) {
          _personProgressCovenantPathDao = new PersonProgressCovenantPathDao_Impl(this);
        }
        return _personProgressCovenantPathDao;
      }
    }
  }

  // Returns the shared PersonProgressPrincipleDao, created under the lock.
  @Override
  public PersonProgressPrincipleDao getPersonProgressPrincipleDao() {
    if (_personProgressPrincipleDao != null) {
      return _personProgressPrincipleDao;
    } else {
      synchronized(this) {
        if(_personProgressPrincipleDao == null) {
          _personProgressPrincipleDao = new PersonProgressPrincipleDao_Impl(this);
        }
        return _personProgressPrincipleDao;
      }
    }
  }

  // Builds PersonProgressSacramentAttendanceDao_Impl once and reuses it afterward.
  @Override
  public PersonProgressSacramentAttendanceDao getPersonProgressSacramentAttendanceDao() {
    if (_personProgressSacramentAttendanceDao != null) {
      return _personProgressSacramentAttendanceDao;
    } else {
      synchronized(this) {
        if(_personProgressSacramentAttendanceDao == null) {
          _personProgressSacramentAttendanceDao = new PersonProgressSacramentAttendanceDao_Impl(this);
        }
        return _personProgressSacramentAttendanceDao;
      }
    }
  }

  // Returns one PersonResetDao per database, following the same pattern.
  @Override
  public PersonResetDao getPersonResetDao() {
    if (_personResetDao != null) {
      return _personResetDao;
    } else {
      synchronized(this) {
        if(_personResetDao == null) {
          _personResetDao = new PersonResetDao_Impl(this);
        }
        return _personResetDao;
      }
    }
  }

  // Creates PersonScoreDao_Impl lazily, at most once.
  @Override
  public PersonScoreDao getPersonScoreDao() {
    if (_personScoreDao != null) {
      return _personScoreDao;
    } else {
      synchronized(this) {
        if(_personScoreDao == null) {
          _personScoreDao = new PersonScoreDao_Impl(this);
        }
        return _personScoreDao;
      }
    }
  }

  // Gives out the shared PersonReferralDao, using the same two-check locking.
  @Override
  public PersonReferralDao getPersonReferralDao() {
    if (_personReferralDao != null) {
      return _personReferralDao;
    } else {
      synchronized(this) {
        if(_personReferralDao == null) {
          _personReferralDao = new PersonReferralDao_Impl(this);
        }
        return _personReferralDao;
      }
    }
  }

  // Returns one PersonSocialMediaDao, built on first request.
  @Override
  public PersonSocialMediaDao getPersonSocialMediaDao() {
    if (_personSocialMediaDao != null) {
      return _personSocialMediaDao;
    } else {
      synchronized(this) {
        if(_personSocialMediaDao == null) {
          _personSocialMediaDao = new PersonSocialMediaDao_Impl(this);
        }
        return _personSocialMediaDao;
      }
    }
  }

  // Creates PersonTagDao_Impl once per database instance.
  @Override
  public PersonTagDao getPersonTagDao() {
    if (_personTagDao != null) {
      return _personTagDao;
    } else {
      synchronized(this) {
        if(_personTagDao == null) {
          _personTagDao = new PersonTagDao_Impl(this);
        }
        return _personTagDao;
      }
    }
  }

  // Returns the shared PersonTaskDao, created lazily under the monitor.
  @Override
  public PersonTaskDao getPersonTaskDao() {
    if (_personTaskDao != null) {
      return _personTaskDao;
    } else {
      synchronized(this) {
        if(_personTaskDao == null) {
          _personTaskDao = new PersonTaskDao_Impl(this);
        }
        return _personTaskDao;
      }
    }
  }

  // Builds PlaceDao_Impl at most once and reuses it afterward.
  @Override
  public PlaceDao getPlaceDao() {
    if (_placeDao != null) {
      return _placeDao;
    } else {
      synchronized(this) {
        if(_placeDao == null) {
          _placeDao = new PlaceDao_Impl(this);
        }
        return _placeDao;
      }
    }
  }

  // Gives out one PredefinedGroupDao per database, created on first call.
  @Override
  public PredefinedGroupDao getPredefinedGroupDao() {
    if (_predefinedGroupDao != null) {
      return _predefinedGroupDao;
    } else {
      synchronized(this) {
        if(_predefinedGroupDao == null) {
          _predefinedGroupDao = new PredefinedGroupDao_Impl(this);
        }
        return _predefinedGroupDao;
      }
    }
  }

  // Returns the shared PrincipleDao, using the same double-checked locking as the other getters.
  @Override
  public PrincipleDao getPrincipleDao() {
    if (_principleDao != null) {
      return _principleDao;
    } else {
      synchronized(this) {
        if(_principleDao == null) {
          _principleDao = new PrincipleDao_Impl(this);
        }
        return _principleDao;
      }
    }
  }
}
