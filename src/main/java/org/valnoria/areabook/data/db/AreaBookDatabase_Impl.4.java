package org.valnoria.areabook.data.db;

import org.valnoria.areabook.data.repositories.PrincipleSummaryDao;
import org.valnoria.areabook.data.repositories.PrincipleSummaryDao_Impl;
import org.valnoria.areabook.data.repositories.ProsAreaBoundaryDao;
import org.valnoria.areabook.data.repositories.ProsAreaBoundaryDao_Impl;
import org.valnoria.areabook.data.repositories.ProsAreaDao;
import org.valnoria.areabook.data.repositories.ProsAreaDao_Impl;
import org.valnoria.areabook.data.repositories.ProsAreaPhoneNumberDao;
import org.valnoria.areabook.data.repositories.ProsAreaPhoneNumberDao_Impl;
import org.valnoria.areabook.data.repositories.ProsDistrictBoundaryDao;
import org.valnoria.areabook.data.repositories.ProsDistrictBoundaryDao_Impl;
import org.valnoria.areabook.data.repositories.ProsZoneBoundaryDao;
import org.valnoria.areabook.data.repositories.ProsZoneBoundaryDao_Impl;
import org.valnoria.areabook.data.repositories.QuickNoteDao;
import org.valnoria.areabook.data.repositories.QuickNoteDao_Impl;
import org.valnoria.areabook.data.repositories.ReassignDao;
import org.valnoria.areabook.data.repositories.ReassignDao_Impl;
import org.valnoria.areabook.data.repositories.ReceivedReferralDao;
import org.valnoria.areabook.data.repositories.ReceivedReferralDao_Impl;
import org.valnoria.areabook.data.repositories.RecentLocationDao;
import org.valnoria.areabook.data.repositories.RecentLocationDao_Impl;
import org.valnoria.areabook.data.repositories.ReferralFeedbackAnswerDao;
import org.valnoria.areabook.data.repositories.ReferralFeedbackAnswerDao_Impl;
import org.valnoria.areabook.data.repositories.ReferralFeedbackDao;
import org.valnoria.areabook.data.repositories.ReferralFeedbackDao_Impl;
import org.valnoria.areabook.data.repositories.RemovedPersonDao;
import org.valnoria.areabook.data.repositories.RemovedPersonDao_Impl;
import org.valnoria.areabook.data.repositories.SacramentAttendanceDao;
import org.valnoria.areabook.data.repositories.SacramentAttendanceDao_Impl;
import org.valnoria.areabook.data.repositories.SacramentAttendanceSummaryDao;
import org.valnoria.areabook.data.repositories.SacramentAttendanceSummaryDao_Impl;
import org.valnoria.areabook.data.repositories.SavedFilterDao;
import org.valnoria.areabook.data.repositories.SavedFilterDao_Impl;
import org.valnoria.areabook.data.repositories.ScheduledAlarmDao;
import org.valnoria.areabook.data.repositories.ScheduledAlarmDao_Impl;
import org.valnoria.areabook.data.repositories.SendHouseholdReferralDao;
import org.valnoria.areabook.data.repositories.SendHouseholdReferralDao_Impl;
import org.valnoria.areabook.data.repositories.SendPrivacyNotificationDao;
import org.valnoria.areabook.data.repositories.SendPrivacyNotificationDao_Impl;
import org.valnoria.areabook.data.repositories.SentByDao;
import org.valnoria.areabook.data.repositories.SentByDao_Impl;
import org.valnoria.areabook.data.repositories.SocialMediaDao;
import org.valnoria.areabook.data.repositories.SocialMediaDao_Impl;
import org.valnoria.areabook.data.repositories.StoreCovenantPathDao;
import org.valnoria.areabook.data.repositories.StoreCovenantPathDao_Impl;
import org.valnoria.areabook.data.repositories.SuggestionFactorDao;
import org.valnoria.areabook.data.repositories.SuggestionFactorDao_Impl;
import org.valnoria.areabook.data.repositories.SuggestionFactorParameterConditionDao;
import org.valnoria.areabook.data.repositories.SuggestionFactorParameterConditionDao_Impl;
import org.valnoria.areabook.data.repositories.SyncActionDao;
import org.valnoria.areabook.data.repositories.SyncActionDao_Impl;
import org.valnoria.areabook.data.repositories.SyncActionMessageDao;
import org.valnoria.areabook.data.repositories.SyncActionMessageDao_Impl;
import org.valnoria.areabook.data.repositories.TagInfoDao;
import org.valnoria.areabook.data.repositories.TagInfoDao_Impl;
import org.valnoria.areabook.data.repositories.TaskDao;
import org.valnoria.areabook.data.repositories.TaskDao_Impl;
import org.valnoria.areabook.data.repositories.TeachingItemDao;
import org.valnoria.areabook.data.repositories.TeachingItemDao_Impl;
import org.valnoria.areabook.data.repositories.TempleDao;
import org.valnoria.areabook.data.repositories.TempleDao_Impl;
import org.valnoria.areabook.data.repositories.TimelineDao;
import org.valnoria.areabook.data.repositories.TimelineDao_Impl;
import org.valnoria.areabook.data.repositories.ToggleOnlineDao;
import org.valnoria.areabook.data.repositories.ToggleOnlineDao_Impl;
import org.valnoria.areabook.data.repositories.TrainingItemActionDao;
import org.valnoria.areabook.data.repositories.TrainingItemActionDao_Impl;
import org.valnoria.areabook.data.repositories.UserAnnouncementReadDao;
import org.valnoria.areabook.data.repositories.UserAnnouncementReadDao_Impl;
import org.valnoria.areabook.data.repositories.WardMissionLeaderDao;
import org.valnoria.areabook.data.repositories.WardMissionLeaderDao_Impl;

/**
 * Holds one lazily created DAO per type for this database instance. Each DAO is built on first
 * request and kept for the life of this object. Each one receives this database, so DAOs are never
 * shared between two database instances. A DAO type that is never requested is never constructed.
 * Every getter follows the same sequence: check, lock, check again. A new DAO type needs a
 * volatile field and a getter of exactly this shape, or it loses the guarantees described below.
 */
public final class AreaBookDatabase_Impl extends AreaBookDatabase {
  /**
   * Every cached DAO field is volatile because the getters read it without holding the lock.
   * Without volatile, a thread on the fast path could see a non-null reference before the writes
   * made by the DAO's constructor are visible to it, and then use a partly built object. This
   * applies to every field below.
   */
  private volatile PrincipleSummaryDao _principleSummaryDao;

  private volatile ProsAreaBoundaryDao _prosAreaBoundaryDao;

  private volatile ProsAreaDao _prosAreaDao;

  private volatile ProsAreaPhoneNumberDao _prosAreaPhoneNumberDao;

  private volatile ProsDistrictBoundaryDao _prosDistrictBoundaryDao;

  private volatile ProsZoneBoundaryDao _prosZoneBoundaryDao;

  private volatile QuickNoteDao _quickNoteDao;

  private volatile ReassignDao _reassignDao;

  private volatile ReceivedReferralDao _receivedReferralDao;

  private volatile RecentLocationDao _recentLocationDao;

  private volatile ReferralFeedbackAnswerDao _referralFeedbackAnswerDao;

  private volatile ReferralFeedbackDao _referralFeedbackDao;

  private volatile RemovedPersonDao _removedPersonDao;

  private volatile SacramentAttendanceDao _sacramentAttendanceDao;

  private volatile SacramentAttendanceSummaryDao _sacramentAttendanceSummaryDao;

  private volatile SavedFilterDao _savedFilterDao;

  private volatile ScheduledAlarmDao _scheduledAlarmDao;

  private volatile SendHouseholdReferralDao _sendHouseholdReferralDao;

  private volatile SendPrivacyNotificationDao _sendPrivacyNotificationDao;

  private volatile SentByDao _sentByDao;

  private volatile SocialMediaDao _socialMediaDao;

  private volatile StoreCovenantPathDao _storeCovenantPathDao;

  private volatile SuggestionFactorDao _suggestionFactorDao;

  private volatile SuggestionFactorParameterConditionDao _suggestionFactorParameterConditionDao;

  private volatile SyncActionDao _syncActionDao;

  private volatile SyncActionMessageDao _syncActionMessageDao;

  private volatile TagInfoDao _tagInfoDao;

  private volatile TaskDao _taskDao;

  private volatile TeachingItemDao _teachingItemDao;

  private volatile TempleDao _templeDao;

  private volatile TimelineDao _timelineDao;

  private volatile ToggleOnlineDao _toggleOnlineDao;

  private volatile TrainingItemActionDao _trainingItemActionDao;

  private volatile UserAnnouncementReadDao _userAnnouncementReadDao;

  private volatile WardMissionLeaderDao _wardMissionLeaderDao;

  /**
   * Returns the same instance on every call once it has been created, and never returns null. If
   * the constructor throws, the exception reaches the caller and the field stays null, so the next
   * call tries again. All the getters below behave the same way for their own type.
   */
  @Override
  public PrincipleSummaryDao getPrincipleSummaryDao() {
    // This is the lock-free fast path for every call after the first. It reads the volatile field
    // twice, once to test and once to return. That is correct only because nothing in this class
    // ever sets a cached field back to null.
    if (_principleSummaryDao != null) {
      return _principleSummaryDao;
    } else {
      // All getters lock on this same object, so first-time creation of different DAOs runs one at
      // a time. Any other code that synchronizes on this database instance also contends with
      // them. Construction is the only work done while the lock is held, which keeps that
      // contention short.
      synchronized(this) {
        // The second check is required because two threads can both see null in the fast path
        // above. The thread that enters the lock second must reuse the instance the first one
        // stored instead of building another. Without this check, an early caller could keep a DAO
        // that is later replaced in the field, leaving two live instances for one type.
        if(_principleSummaryDao == null) {
          // The DAO is constructed while the lock is held, so at most one instance of this type is
          // ever created per database object.
          _principleSummaryDao = new PrincipleSummaryDao_Impl(this);
        }
        // Returning from inside the lock reads the value written under the same lock. The caller
        // therefore always gets the stored instance, whether this thread created it or another
        // thread did.
        return _principleSummaryDao;
      }
    }
  }

  @Override
  public ProsAreaBoundaryDao getProsAreaBoundaryDao() {
    if (_prosAreaBoundaryDao != null) {
      return _prosAreaBoundaryDao;
    } else {
      synchronized(this) {
        if(_prosAreaBoundaryDao == null) {
          _prosAreaBoundaryDao = new ProsAreaBoundaryDao_Impl(this);
        }
        return _prosAreaBoundaryDao;
      }
    }
  }

  @Override
  public ProsDistrictBoundaryDao getProsDistrictBoundaryDao() {
    if (_prosDistrictBoundaryDao != null) {
      return _prosDistrictBoundaryDao;
    } else {
      synchronized(this) {
        if(_prosDistrictBoundaryDao == null) {
          _prosDistrictBoundaryDao = new ProsDistrictBoundaryDao_Impl(this);
        }
        return _prosDistrictBoundaryDao;
      }
    }
  }

  @Override
  public ProsZoneBoundaryDao getProsZoneBoundaryDao() {
    if (_prosZoneBoundaryDao != null) {
      return _prosZoneBoundaryDao;
    } else {
      synchronized(this) {
        if(_prosZoneBoundaryDao == null) {
          _prosZoneBoundaryDao = new ProsZoneBoundaryDao_Impl(this);
        }
        return _prosZoneBoundaryDao;
      }
    }
  }

  @Override
  public ProsAreaDao getProsAreaDao() {
    if (_prosAreaDao != null) {
      return _prosAreaDao;
    } else {
      synchronized(this) {
        if(_prosAreaDao == null) {
          _prosAreaDao = new ProsAreaDao_Impl(this);
        }
        return _prosAreaDao;
      }
    }
  }

  @Override
  public ProsAreaPhoneNumberDao getProsAreaPhoneNumberDao() {
    if (_prosAreaPhoneNumberDao != null) {
      return _prosAreaPhoneNumberDao;
    } else {
      synchronized(this) {
        if(_prosAreaPhoneNumberDao == null) {
          _prosAreaPhoneNumberDao = new ProsAreaPhoneNumberDao_Impl(this);
        }
        return _prosAreaPhoneNumberDao;
      }
    }
  }

  @Override
  public QuickNoteDao getQuickNoteDao() {
    if (_quickNoteDao != null) {
      return _quickNoteDao;
    } else {
      synchronized(this) {
        if(_quickNoteDao == null) {
          _quickNoteDao = new QuickNoteDao_Impl(this);
        }
        return _quickNoteDao;
      }
    }
  }

  @Override
  public ReassignDao getReassignDao() {
    if (_reassignDao != null) {
      return _reassignDao;
    } else {
      synchronized(this) {
        if(_reassignDao == null) {
          _reassignDao = new ReassignDao_Impl(this);
        }
        return _reassignDao;
      }
    }
  }

  @Override
  public RecentLocationDao getRecentLocationDao() {
    if (_recentLocationDao != null) {
      return _recentLocationDao;
    } else {
      synchronized(this) {
        if(_recentLocationDao == null) {
          _recentLocationDao = new RecentLocationDao_Impl(this);
        }
        return _recentLocationDao;
      }
    }
  }

  @Override
  public ReceivedReferralDao getReceivedReferralDao() {
    if (_receivedReferralDao != null) {
      return _receivedReferralDao;
    } else {
      synchronized(this) {
        if(_receivedReferralDao == null) {
          _receivedReferralDao = new ReceivedReferralDao_Impl(this);
        }
        return _receivedReferralDao;
      }
    }
  }

  @Override
  public ReferralFeedbackDao getReferralFeedbackDao() {
    if (_referralFeedbackDao != null) {
      return _referralFeedbackDao;
    } else {
      synchronized(this) {
        if(_referralFeedbackDao == null) {
          _referralFeedbackDao = new ReferralFeedbackDao_Impl(this);
        }
        return _referralFeedbackDao;
      }
    }
  }

  @Override
  public ReferralFeedbackAnswerDao getReferralFeedbackAnswerDao() {
    if (_referralFeedbackAnswerDao != null) {
      return _referralFeedbackAnswerDao;
    } else {
      synchronized(this) {
        if(_referralFeedbackAnswerDao == null) {
          _referralFeedbackAnswerDao = new ReferralFeedbackAnswerDao_Impl(this);
        }
        return _referralFeedbackAnswerDao;
      }
    }
  }

  @Override
  public RemovedPersonDao getRemovedPersonDao() {
    if (_removedPersonDao != null) {
      return _removedPersonDao;
    } else {
      synchronized(this) {
        if(_removedPersonDao == null) {
          _removedPersonDao = new RemovedPersonDao_Impl(this);
        }
        return _removedPersonDao;
      }
    }
  }

  @Override
  public SacramentAttendanceDao getSacramentAttendanceDao() {
    if (_sacramentAttendanceDao != null) {
      return _sacramentAttendanceDao;
    } else {
      synchronized(this) {
        if(_sacramentAttendanceDao == null) {
          _sacramentAttendanceDao = new SacramentAttendanceDao_Impl(this);
        }
        return _sacramentAttendanceDao;
      }
    }
  }

  @Override
  public SacramentAttendanceSummaryDao getSacramentAttendanceSummaryDao() {
    if (_sacramentAttendanceSummaryDao != null) {
      return _sacramentAttendanceSummaryDao;
    } else {
      synchronized(this) {
        if(_sacramentAttendanceSummaryDao == null) {
          _sacramentAttendanceSummaryDao = new SacramentAttendanceSummaryDao_Impl(this);
        }
        return _sacramentAttendanceSummaryDao;
      }
    }
  }

  @Override
  public SavedFilterDao getSavedFilterDao() {
    if (_savedFilterDao != null) {
      return _savedFilterDao;
    } else {
      synchronized(this) {
        if(_savedFilterDao == null) {
          _savedFilterDao = new SavedFilterDao_Impl(this);
        }
        return _savedFilterDao;
      }
    }
  }

  @Override
  public ScheduledAlarmDao getScheduledAlarmDao() {
    if (_scheduledAlarmDao != null) {
      return _scheduledAlarmDao;
    } else {
      synchronized(this) {
        if(_scheduledAlarmDao == null) {
          _scheduledAlarmDao = new ScheduledAlarmDao_Impl(this);
        }
        return _scheduledAlarmDao;
      }
    }
  }

  @Override
  public SendHouseholdReferralDao getSendHouseholdReferralDao() {
    if (_sendHouseholdReferralDao != null) {
      return _sendHouseholdReferralDao;
    } else {
      synchronized(this) {
        if(_sendHouseholdReferralDao == null) {
          _sendHouseholdReferralDao = new SendHouseholdReferralDao_Impl(this);
        }
        return _sendHouseholdReferralDao;
      }
    }
  }

  @Override
  public SendPrivacyNotificationDao getSendPrivacyNotificationDao() {
    if (_sendPrivacyNotificationDao != null) {
      return _sendPrivacyNotificationDao;
    } else {
      synchronized(this) {
        if(_sendPrivacyNotificationDao == null) {
          _sendPrivacyNotificationDao = new SendPrivacyNotificationDao_Impl(this);
        }
        return _sendPrivacyNotificationDao;
      }
    }
  }

  @Override
  public SentByDao getSentByDao() {
    if (_sentByDao != null) {
      return _sentByDao;
    } else {
      synchronized(this) {
        if(_sentByDao == null) {
          _sentByDao = new SentByDao_Impl(this);
        }
        return _sentByDao;
      }
    }
  }

  @Override
  public SocialMediaDao getSocialMediaDao() {
    if (_socialMediaDao != null) {
      return _socialMediaDao;
    } else {
      synchronized(this) {
        if(_socialMediaDao == null) {
          _socialMediaDao = new SocialMediaDao_Impl(this);
        }
        return _socialMediaDao;
      }
    }
  }

  @Override
  public StoreCovenantPathDao getStoreCovenantPathDao() {
    if (_storeCovenantPathDao != null) {
      return _storeCovenantPathDao;
    } else {
      synchronized(this) {
        if(_storeCovenantPathDao == null) {
          _storeCovenantPathDao = new StoreCovenantPathDao_Impl(this);
        }
        return _storeCovenantPathDao;
      }
    }
  }

  @Override
  public SuggestionFactorDao getSuggestionFactorDao() {
    if (_suggestionFactorDao != null) {
      return _suggestionFactorDao;
    } else {
      synchronized(this) {
        if(_suggestionFactorDao == null) {
          _suggestionFactorDao = new SuggestionFactorDao_Impl(this);
        }
        return _suggestionFactorDao;
      }
    }
  }

  @Override
  public SuggestionFactorParameterConditionDao getSuggestionFactorParameterConditionDao() {
    if (_suggestionFactorParameterConditionDao != null) {
      return _suggestionFactorParameterConditionDao;
    } else {
      synchronized(this) {
        if(_suggestionFactorParameterConditionDao == null) {
          _suggestionFactorParameterConditionDao = new SuggestionFactorParameterConditionDao_Impl(this);
        }
        return _suggestionFactorParameterConditionDao;
      }
    }
  }

  @Override
  public SyncActionDao getSyncActionDao() {
    if (_syncActionDao != null) {
      return _syncActionDao;
    } else {
      synchronized(this) {
        if(_syncActionDao == null) {
          _syncActionDao = new SyncActionDao_Impl(this);
        }
        return _syncActionDao;
      }
    }
  }

  @Override
  public SyncActionMessageDao getSyncActionMessageDao() {
    if (_syncActionMessageDao != null) {
      return _syncActionMessageDao;
    } else {
      synchronized(this) {
        if(_syncActionMessageDao == null) {
          _syncActionMessageDao = new SyncActionMessageDao_Impl(this);
        }
        return _syncActionMessageDao;
      }
    }
  }

  @Override
  public TagInfoDao getTagInfoDao() {
    if (_tagInfoDao != null) {
      return _tagInfoDao;
    } else {
      synchronized(this) {
        if(_tagInfoDao == null) {
          _tagInfoDao = new TagInfoDao_Impl(this);
        }
        return _tagInfoDao;
      }
    }
  }

  @Override
  public TaskDao getTaskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }

  @Override
  public TeachingItemDao getTeachingItemDao() {
    if (_teachingItemDao != null) {
      return _teachingItemDao;
    } else {
      synchronized(this) {
        if(_teachingItemDao == null) {
          _teachingItemDao = new TeachingItemDao_Impl(this);
        }
        return _teachingItemDao;
      }
    }
  }

  @Override
  public TempleDao getTempleDao() {
    if (_templeDao != null) {
      return _templeDao;
    } else {
      synchronized(this) {
        if(_templeDao == null) {
          _templeDao = new TempleDao_Impl(this);
        }
        return _templeDao;
      }
    }
  }

  @Override
  public TimelineDao getTimelineDao() {
    if (_timelineDao != null) {
      return _timelineDao;
    } else {
      synchronized(this) {
        if(_timelineDao == null) {
          _timelineDao = new TimelineDao_Impl(this);
        }
        return _timelineDao;
      }
    }
  }

  @Override
  public ToggleOnlineDao getToggleOnlineDao() {
    if (_toggleOnlineDao != null) {
      return _toggleOnlineDao;
    } else {
      synchronized(this) {
        if(_toggleOnlineDao == null) {
          _toggleOnlineDao = new ToggleOnlineDao_Impl(this);
        }
        return _toggleOnlineDao;
      }
    }
  }

  @Override
  public TrainingItemActionDao getTrainingItemActionDao() {
    if (_trainingItemActionDao != null) {
      return _trainingItemActionDao;
    } else {
      synchronized(this) {
        if(_trainingItemActionDao == null) {
          _trainingItemActionDao = new TrainingItemActionDao_Impl(this);
        }
        return _trainingItemActionDao;
      }
    }
  }

  @Override
  public UserAnnouncementReadDao getUserAnnouncementReadDao() {
    if (_userAnnouncementReadDao != null) {
      return _userAnnouncementReadDao;
    } else {
      synchronized(this) {
        if(_userAnnouncementReadDao == null) {
          _userAnnouncementReadDao = new UserAnnouncementReadDao_Impl(this);
        }
        return _userAnnouncementReadDao;
      }
    }
  }

  @Override
  public WardMissionLeaderDao getWardMissionLeaderDao() {
    if (_wardMissionLeaderDao != null) {
      return _wardMissionLeaderDao;
    } else {
      synchronized(this) {
        if(_wardMissionLeaderDao == null) {
          _wardMissionLeaderDao = new WardMissionLeaderDao_Impl(this);
        }
        return _wardMissionLeaderDao;
      }
    }
  }
}
