package org.valnoria.areabook.data.db;

import org.valnoria.areabook.data.repositories.CommitmentSummaryDao;
import org.valnoria.areabook.data.repositories.CommitmentSummaryDao_Impl;
import org.valnoria.areabook.data.repositories.ConvertDataEntryChildDao;
import org.valnoria.areabook.data.repositories.ConvertDataEntryChildDao_Impl;
import org.valnoria.areabook.data.repositories.ConvertDataEntryDao;
import org.valnoria.areabook.data.repositories.ConvertDataEntryDao_Impl;
import org.valnoria.areabook.data.repositories.CountryDao;
import org.valnoria.areabook.data.repositories.CountryDao_Impl;
import org.valnoria.areabook.data.repositories.DataPrivacyDao;
import org.valnoria.areabook.data.repositories.DataPrivacyDao_Impl;
import org.valnoria.areabook.data.repositories.DataPrivacyNotificationSentDao;
import org.valnoria.areabook.data.repositories.DataPrivacyNotificationSentDao_Impl;
import org.valnoria.areabook.data.repositories.EventDao;
import org.valnoria.areabook.data.repositories.EventDao_Impl;
import org.valnoria.areabook.data.repositories.FellowshipperDao;
import org.valnoria.areabook.data.repositories.FellowshipperDao_Impl;
import org.valnoria.areabook.data.repositories.FindingSourceDao;
import org.valnoria.areabook.data.repositories.FindingSourceDao_Impl;
import org.valnoria.areabook.data.repositories.FollowPersonDao;
import org.valnoria.areabook.data.repositories.FollowPersonDao_Impl;
import org.valnoria.areabook.data.repositories.GoalDao;
import org.valnoria.areabook.data.repositories.GoalDao_Impl;
import org.valnoria.areabook.data.repositories.GoalPersonDao;
import org.valnoria.areabook.data.repositories.GoalPersonDao_Impl;
import org.valnoria.areabook.data.repositories.GoalPlanDao;
import org.valnoria.areabook.data.repositories.GoalPlanDao_Impl;
import org.valnoria.areabook.data.repositories.GroupDao;
import org.valnoria.areabook.data.repositories.GroupDao_Impl;
import org.valnoria.areabook.data.repositories.GroupSortOrderDao;
import org.valnoria.areabook.data.repositories.GroupSortOrderDao_Impl;
import org.valnoria.areabook.data.repositories.HouseholdDao;
import org.valnoria.areabook.data.repositories.HouseholdDao_Impl;
import org.valnoria.areabook.data.repositories.InsightsUncontactedReferralDao;
import org.valnoria.areabook.data.repositories.InsightsUncontactedReferralDao_Impl;
import org.valnoria.areabook.data.repositories.KeyIndicatorDao;
import org.valnoria.areabook.data.repositories.KeyIndicatorDao_Impl;
import org.valnoria.areabook.data.repositories.KeyIndicatorGoalDao;
import org.valnoria.areabook.data.repositories.KeyIndicatorGoalDao_Impl;
import org.valnoria.areabook.data.repositories.KeyIndicatorRecordDao;
import org.valnoria.areabook.data.repositories.KeyIndicatorRecordDao_Impl;
import org.valnoria.areabook.data.repositories.KeyIndicatorValueDao;
import org.valnoria.areabook.data.repositories.KeyIndicatorValueDao_Impl;
import org.valnoria.areabook.data.repositories.LanguageDao;
import org.valnoria.areabook.data.repositories.LanguageDao_Impl;
import org.valnoria.areabook.data.repositories.LessonSummaryDao;
import org.valnoria.areabook.data.repositories.LessonSummaryDao_Impl;
import org.valnoria.areabook.data.repositories.ListChurchUnitDao;
import org.valnoria.areabook.data.repositories.ListChurchUnitDao_Impl;
import org.valnoria.areabook.data.repositories.ListPersonDao;
import org.valnoria.areabook.data.repositories.ListPersonDao_Impl;
import org.valnoria.areabook.data.repositories.LocalInfoAreaDao;
import org.valnoria.areabook.data.repositories.LocalInfoAreaDao_Impl;
import org.valnoria.areabook.data.repositories.LocalInfoAreaDetailDao;
import org.valnoria.areabook.data.repositories.LocalInfoAreaDetailDao_Impl;
import org.valnoria.areabook.data.repositories.LocalInfoAreaOrgDao;
import org.valnoria.areabook.data.repositories.LocalInfoAreaOrgDao_Impl;
import org.valnoria.areabook.data.repositories.LocalInfoAreaPhoneDao;
import org.valnoria.areabook.data.repositories.LocalInfoAreaPhoneDao_Impl;
import org.valnoria.areabook.data.repositories.LocalInfoMissionDao;
import org.valnoria.areabook.data.repositories.LocalInfoMissionDao_Impl;
import org.valnoria.areabook.data.repositories.LocalInfoMissionaryDao;
import org.valnoria.areabook.data.repositories.LocalInfoMissionaryDao_Impl;
import org.valnoria.areabook.data.repositories.LocalInfoOrgDao;
import org.valnoria.areabook.data.repositories.LocalInfoOrgDao_Impl;
import org.valnoria.areabook.data.repositories.LocalInfoPersonAreaDao;
import org.valnoria.areabook.data.repositories.LocalInfoPersonAreaDao_Impl;
import org.valnoria.areabook.data.repositories.LocalInfoPersonMissionDao;
import org.valnoria.areabook.data.repositories.LocalInfoPersonMissionDao_Impl;
import org.valnoria.areabook.data.repositories.LocalInfoPersonOrgDao;
import org.valnoria.areabook.data.repositories.LocalInfoPersonOrgDao_Impl;
import org.valnoria.areabook.data.repositories.RemovedKeyIndicatorRecordDao;
import org.valnoria.areabook.data.repositories.RemovedKeyIndicatorRecordDao_Impl;

/*
 * Each data access object of the database is created lazily, once, behind a
 * thread-safe check.
 */
public final class AreaBookDatabase_Impl extends AreaBookDatabase {
  /**
   * Every DAO field is volatile because the getters read it outside the lock. Without volatile, a
   * thread could see the reference before the constructor's writes are visible to it, and then use
   * a half-built DAO.
   */
  private volatile CommitmentSummaryDao _commitmentSummaryDao;

  private volatile ConvertDataEntryChildDao _convertDataEntryChildDao;

  private volatile ConvertDataEntryDao _convertDataEntryDao;

  private volatile CountryDao _countryDao;

  private volatile DataPrivacyDao _dataPrivacyDao;

  private volatile DataPrivacyNotificationSentDao _dataPrivacyNotificationSentDao;

  private volatile EventDao _eventDao;

  private volatile FellowshipperDao _fellowshipperDao;

  private volatile FindingSourceDao _findingSourceDao;

  private volatile FollowPersonDao _followPersonDao;

  private volatile GoalDao _goalDao;

  private volatile GoalPersonDao _goalPersonDao;

  private volatile GoalPlanDao _goalPlanDao;

  private volatile GroupDao _groupDao;

  private volatile GroupSortOrderDao _groupSortOrderDao;

  private volatile InsightsUncontactedReferralDao _insightsUncontactedReferralDao;

  private volatile KeyIndicatorDao _keyIndicatorDao;

  private volatile KeyIndicatorGoalDao _keyIndicatorGoalDao;

  private volatile KeyIndicatorRecordDao _keyIndicatorRecordDao;

  private volatile KeyIndicatorValueDao _keyIndicatorValueDao;

  private volatile HouseholdDao _householdDao;

  private volatile LanguageDao _languageDao;

  private volatile LessonSummaryDao _lessonSummaryDao;

  private volatile ListChurchUnitDao _listChurchUnitDao;

  private volatile ListPersonDao _listPersonDao;

  private volatile LocalInfoAreaDetailDao _localInfoAreaDetailDao;

  private volatile LocalInfoAreaOrgDao _localInfoAreaOrgDao;

  private volatile LocalInfoAreaPhoneDao _localInfoAreaPhoneDao;

  private volatile LocalInfoMissionDao _localInfoMissionDao;

  private volatile LocalInfoMissionaryDao _localInfoMissionaryDao;

  private volatile LocalInfoOrgDao _localInfoOrgDao;

  private volatile LocalInfoAreaDao _localInfoAreaDao;

  private volatile LocalInfoPersonOrgDao _localInfoPersonOrgDao;

  private volatile LocalInfoPersonAreaDao _localInfoPersonAreaDao;

  private volatile LocalInfoPersonMissionDao _localInfoPersonMissionDao;

  private volatile RemovedKeyIndicatorRecordDao _removedKeyIndicatorRecordDao;

  /**
   * Returns the single CommitmentSummaryDao of this database, building it on the first call. Every
   * getter below repeats this pattern with its own field.
   */
  @Override
  public CommitmentSummaryDao getCommitmentSummaryDao() {
    // This is the fast path. The field is never cleared in this class, so once it is set, later
    // calls return it without taking the lock.
    if (_commitmentSummaryDao != null) {
      return _commitmentSummaryDao;
    } else {
      // All getters lock on this same object. So the first-time creation of two different DAOs is
      // serialized too, not just repeated creation of the same one.
      synchronized(this) {
        // The field is checked again under the lock because two threads can both pass the first
        // test while it is null. Only the first to enter builds the DAO; the second reuses that
        // instance.
        if(_commitmentSummaryDao == null) {
          // The DAO is handed this database instance. If its constructor throws, the field stays
          // null and the next call tries again.
          _commitmentSummaryDao = new CommitmentSummaryDao_Impl(this);
        }
        // This return is reached with the lock still held, and the field is always set by then,
        // either by this thread or by the one that got in first.
        return _commitmentSummaryDao;
      }
    }
  }

  /**
   * Same double-checked creation as getCommitmentSummaryDao, giving one ConvertDataEntryChildDao
   * per database.
   */
  @Override
  public ConvertDataEntryChildDao getConvertDataEntryChildDao() {
    if (_convertDataEntryChildDao != null) {
      return _convertDataEntryChildDao;
    } else {
      synchronized(this) {
        if(_convertDataEntryChildDao == null) {
          _convertDataEntryChildDao = new ConvertDataEntryChildDao_Impl(this);
        }
        return _convertDataEntryChildDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one ConvertDataEntryDao per database.
   */
  @Override
  public ConvertDataEntryDao getConvertDataEntryDao() {
    if (_convertDataEntryDao != null) {
      return _convertDataEntryDao;
    } else {
      synchronized(this) {
        if(_convertDataEntryDao == null) {
          _convertDataEntryDao = new ConvertDataEntryDao_Impl(this);
        }
        return _convertDataEntryDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one CountryDao per database.
   */
  @Override
  public CountryDao getCountryDao() {
    if (_countryDao != null) {
      return _countryDao;
    } else {
      synchronized(this) {
        if(_countryDao == null) {
          _countryDao = new CountryDao_Impl(this);
        }
        return _countryDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one DataPrivacyDao per database.
   */
  @Override
  public DataPrivacyDao getDataPrivacyDao() {
    if (_dataPrivacyDao != null) {
      return _dataPrivacyDao;
    } else {
      synchronized(this) {
        if(_dataPrivacyDao == null) {
          _dataPrivacyDao = new DataPrivacyDao_Impl(this);
        }
        return _dataPrivacyDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one DataPrivacyNotificationSentDao per database.
   */
  @Override
  public DataPrivacyNotificationSentDao getDataPrivacyNotificationSentDao() {
    if (_dataPrivacyNotificationSentDao != null) {
      return _dataPrivacyNotificationSentDao;
    } else {
      synchronized(this) {
        if(_dataPrivacyNotificationSentDao == null) {
          _dataPrivacyNotificationSentDao = new DataPrivacyNotificationSentDao_Impl(this);
        }
        return _dataPrivacyNotificationSentDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one EventDao per database.
   */
  @Override
  public EventDao getEventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one FellowshipperDao per database.
   */
  @Override
  public FellowshipperDao getFellowshipperDao() {
    if (_fellowshipperDao != null) {
      return _fellowshipperDao;
    } else {
      synchronized(this) {
        if(_fellowshipperDao == null) {
          _fellowshipperDao = new FellowshipperDao_Impl(this);
        }
        return _fellowshipperDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one FindingSourceDao per database.
   */
  @Override
  public FindingSourceDao getFindingSourceDao() {
    if (_findingSourceDao != null) {
      return _findingSourceDao;
    } else {
      synchronized(this) {
        if(_findingSourceDao == null) {
          _findingSourceDao = new FindingSourceDao_Impl(this);
        }
        return _findingSourceDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one FollowPersonDao per database.
   */
  @Override
  public FollowPersonDao getFollowPersonDao() {
    if (_followPersonDao != null) {
      return _followPersonDao;
    } else {
      synchronized(this) {
        if(_followPersonDao == null) {
          _followPersonDao = new FollowPersonDao_Impl(this);
        }
        return _followPersonDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one GoalDao per database.
   */
  @Override
  public GoalDao getGoalDao() {
    if (_goalDao != null) {
      return _goalDao;
    } else {
      synchronized(this) {
        if(_goalDao == null) {
          _goalDao = new GoalDao_Impl(this);
        }
        return _goalDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one GoalPersonDao per database.
   */
  @Override
  public GoalPersonDao getGoalPersonDao() {
    if (_goalPersonDao != null) {
      return _goalPersonDao;
    } else {
      synchronized(this) {
        if(_goalPersonDao == null) {
          _goalPersonDao = new GoalPersonDao_Impl(this);
        }
        return _goalPersonDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one GoalPlanDao per database.
   */
  @Override
  public GoalPlanDao getGoalPlanDao() {
    if (_goalPlanDao != null) {
      return _goalPlanDao;
    } else {
      synchronized(this) {
        if(_goalPlanDao == null) {
          _goalPlanDao = new GoalPlanDao_Impl(this);
        }
        return _goalPlanDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one GroupDao per database.
   */
  @Override
  public GroupDao getGroupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one GroupSortOrderDao per database.
   */
  @Override
  public GroupSortOrderDao getGroupSortOrderDao() {
    if (_groupSortOrderDao != null) {
      return _groupSortOrderDao;
    } else {
      synchronized(this) {
        if(_groupSortOrderDao == null) {
          _groupSortOrderDao = new GroupSortOrderDao_Impl(this);
        }
        return _groupSortOrderDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one KeyIndicatorDao per database.
   */
  @Override
  public KeyIndicatorDao getKeyIndicatorDao() {
    if (_keyIndicatorDao != null) {
      return _keyIndicatorDao;
    } else {
      synchronized(this) {
        if(_keyIndicatorDao == null) {
          _keyIndicatorDao = new KeyIndicatorDao_Impl(this);
        }
        return _keyIndicatorDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one KeyIndicatorGoalDao per database.
   */
  @Override
  public KeyIndicatorGoalDao getKeyIndicatorGoalDao() {
    if (_keyIndicatorGoalDao != null) {
      return _keyIndicatorGoalDao;
    } else {
      synchronized(this) {
        if(_keyIndicatorGoalDao == null) {
          _keyIndicatorGoalDao = new KeyIndicatorGoalDao_Impl(this);
        }
        return _keyIndicatorGoalDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one InsightsUncontactedReferralDao per database. Getter
   * order differs from field order, which has no effect.
   */
  @Override
  public InsightsUncontactedReferralDao getInsightsUncontactedReferralDao() {
    if (_insightsUncontactedReferralDao != null) {
      return _insightsUncontactedReferralDao;
    } else {
      synchronized(this) {
        if(_insightsUncontactedReferralDao == null) {
          _insightsUncontactedReferralDao = new InsightsUncontactedReferralDao_Impl(this);
        }
        return _insightsUncontactedReferralDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one KeyIndicatorRecordDao per database.
   */
  @Override
  public KeyIndicatorRecordDao getKeyIndicatorRecordDao() {
    if (_keyIndicatorRecordDao != null) {
      return _keyIndicatorRecordDao;
    } else {
      synchronized(this) {
        if(_keyIndicatorRecordDao == null) {
          _keyIndicatorRecordDao = new KeyIndicatorRecordDao_Impl(this);
        }
        return _keyIndicatorRecordDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one RemovedKeyIndicatorRecordDao per database.
   */
  @Override
  public RemovedKeyIndicatorRecordDao getRemovedKeyIndicatorRecordDao() {
    if (_removedKeyIndicatorRecordDao != null) {
      return _removedKeyIndicatorRecordDao;
    } else {
      synchronized(this) {
        if(_removedKeyIndicatorRecordDao == null) {
          _removedKeyIndicatorRecordDao = new RemovedKeyIndicatorRecordDao_Impl(this);
        }
        return _removedKeyIndicatorRecordDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one KeyIndicatorValueDao per database.
   */
  @Override
  public KeyIndicatorValueDao getKeyIndicatorValueDao() {
    if (_keyIndicatorValueDao != null) {
      return _keyIndicatorValueDao;
    } else {
      synchronized(this) {
        if(_keyIndicatorValueDao == null) {
          _keyIndicatorValueDao = new KeyIndicatorValueDao_Impl(this);
        }
        return _keyIndicatorValueDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one HouseholdDao per database.
   */
  @Override
  public HouseholdDao getHouseholdDao() {
    if (_householdDao != null) {
      return _householdDao;
    } else {
      synchronized(this) {
        if(_householdDao == null) {
          _householdDao = new HouseholdDao_Impl(this);
        }
        return _householdDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one LanguageDao per database.
   */
  @Override
  public LanguageDao getLanguageDao() {
    if (_languageDao != null) {
      return _languageDao;
    } else {
      synchronized(this) {
        if(_languageDao == null) {
          _languageDao = new LanguageDao_Impl(this);
        }
        return _languageDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one LessonSummaryDao per database.
   */
  @Override
  public LessonSummaryDao getLessonSummaryDao() {
    if (_lessonSummaryDao != null) {
      return _lessonSummaryDao;
    } else {
      synchronized(this) {
        if(_lessonSummaryDao == null) {
          _lessonSummaryDao = new LessonSummaryDao_Impl(this);
        }
        return _lessonSummaryDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one ListChurchUnitDao per database.
   */
  @Override
  public ListChurchUnitDao getListChurchUnitDao() {
    if (_listChurchUnitDao != null) {
      return _listChurchUnitDao;
    } else {
      synchronized(this) {
        if(_listChurchUnitDao == null) {
          _listChurchUnitDao = new ListChurchUnitDao_Impl(this);
        }
        return _listChurchUnitDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one ListPersonDao per database.
   */
  @Override
  public ListPersonDao getListPersonDao() {
    if (_listPersonDao != null) {
      return _listPersonDao;
    } else {
      synchronized(this) {
        if(_listPersonDao == null) {
          _listPersonDao = new ListPersonDao_Impl(this);
        }
        return _listPersonDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one LocalInfoAreaDetailDao per database.
   */
  @Override
  public LocalInfoAreaDetailDao getLocalInfoAreaDetailDao() {
    if (_localInfoAreaDetailDao != null) {
      return _localInfoAreaDetailDao;
    } else {
      synchronized(this) {
        if(_localInfoAreaDetailDao == null) {
          _localInfoAreaDetailDao = new LocalInfoAreaDetailDao_Impl(this);
        }
        return _localInfoAreaDetailDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one LocalInfoAreaOrgDao per database.
   */
  @Override
  public LocalInfoAreaOrgDao getLocalInfoAreaOrgDao() {
    if (_localInfoAreaOrgDao != null) {
      return _localInfoAreaOrgDao;
    } else {
      synchronized(this) {
        if(_localInfoAreaOrgDao == null) {
          _localInfoAreaOrgDao = new LocalInfoAreaOrgDao_Impl(this);
        }
        return _localInfoAreaOrgDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one LocalInfoAreaPhoneDao per database.
   */
  @Override
  public LocalInfoAreaPhoneDao getLocalInfoAreaPhoneDao() {
    if (_localInfoAreaPhoneDao != null) {
      return _localInfoAreaPhoneDao;
    } else {
      synchronized(this) {
        if(_localInfoAreaPhoneDao == null) {
          _localInfoAreaPhoneDao = new LocalInfoAreaPhoneDao_Impl(this);
        }
        return _localInfoAreaPhoneDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one LocalInfoMissionDao per database.
   */
  @Override
  public LocalInfoMissionDao getLocalInfoMissionDao() {
    if (_localInfoMissionDao != null) {
      return _localInfoMissionDao;
    } else {
      synchronized(this) {
        if(_localInfoMissionDao == null) {
          _localInfoMissionDao = new LocalInfoMissionDao_Impl(this);
        }
        return _localInfoMissionDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one LocalInfoMissionaryDao per database.
   */
  @Override
  public LocalInfoMissionaryDao getLocalInfoMissionaryDao() {
    if (_localInfoMissionaryDao != null) {
      return _localInfoMissionaryDao;
    } else {
      synchronized(this) {
        if(_localInfoMissionaryDao == null) {
          _localInfoMissionaryDao = new LocalInfoMissionaryDao_Impl(this);
        }
        return _localInfoMissionaryDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one LocalInfoOrgDao per database.
   */
  @Override
  public LocalInfoOrgDao getLocalInfoOrgDao() {
    if (_localInfoOrgDao != null) {
      return _localInfoOrgDao;
    } else {
      synchronized(this) {
        if(_localInfoOrgDao == null) {
          _localInfoOrgDao = new LocalInfoOrgDao_Impl(this);
        }
        return _localInfoOrgDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one LocalInfoAreaDao per database.
   */
  @Override
  public LocalInfoAreaDao getLocalInfoAreaDao() {
    if (_localInfoAreaDao != null) {
      return _localInfoAreaDao;
    } else {
      synchronized(this) {
        if(_localInfoAreaDao == null) {
          _localInfoAreaDao = new LocalInfoAreaDao_Impl(this);
        }
        return _localInfoAreaDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one LocalInfoPersonOrgDao per database.
   */
  @Override
  public LocalInfoPersonOrgDao getLocalInfoPersonOrgDao() {
    if (_localInfoPersonOrgDao != null) {
      return _localInfoPersonOrgDao;
    } else {
      synchronized(this) {
        if(_localInfoPersonOrgDao == null) {
          _localInfoPersonOrgDao = new LocalInfoPersonOrgDao_Impl(this);
        }
        return _localInfoPersonOrgDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one LocalInfoPersonAreaDao per database.
   */
  @Override
  public LocalInfoPersonAreaDao getLocalInfoPersonAreaDao() {
    if (_localInfoPersonAreaDao != null) {
      return _localInfoPersonAreaDao;
    } else {
      synchronized(this) {
        if(_localInfoPersonAreaDao == null) {
          _localInfoPersonAreaDao = new LocalInfoPersonAreaDao_Impl(this);
        }
        return _localInfoPersonAreaDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, giving one LocalInfoPersonMissionDao per database. A new DAO needs
   * its own volatile field and a getter in this same form.
   */
  @Override
  public LocalInfoPersonMissionDao getLocalInfoPersonMissionDao() {
    if (_localInfoPersonMissionDao != null) {
      return _localInfoPersonMissionDao;
    } else {
      synchronized(this) {
        if(_localInfoPersonMissionDao == null) {
          _localInfoPersonMissionDao = new LocalInfoPersonMissionDao_Impl(this);
        }
        return _localInfoPersonMissionDao;
      }
    }
  }
}
