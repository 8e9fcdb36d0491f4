package org.valnoria.areabook.core.database

import org.valnoria.areabook.database.dao.SacramentAttendanceDao
import org.valnoria.areabook.database.dao.SacramentAttendanceDao_Impl
import org.valnoria.areabook.database.dao.SacramentAttendanceSummaryDao
import org.valnoria.areabook.database.dao.SacramentAttendanceSummaryDao_Impl
import org.valnoria.areabook.database.dao.SacramentInvitationDao
import org.valnoria.areabook.database.dao.SacramentInvitationDao_Impl
import org.valnoria.areabook.database.dao.SavedFilterDao
import org.valnoria.areabook.database.dao.SavedFilterDao_Impl
import org.valnoria.areabook.database.dao.ScheduledAlarmDao
import org.valnoria.areabook.database.dao.ScheduledAlarmDao_Impl
import org.valnoria.areabook.database.dao.SendHouseholdReferralDao
import org.valnoria.areabook.database.dao.SendHouseholdReferralDao_Impl
import org.valnoria.areabook.database.dao.SendPrivacyNotificationDao
import org.valnoria.areabook.database.dao.SendPrivacyNotificationDao_Impl
import org.valnoria.areabook.database.dao.SendReasonDao
import org.valnoria.areabook.database.dao.SendReasonDao_Impl
import org.valnoria.areabook.database.dao.SentByDao
import org.valnoria.areabook.database.dao.SentByDao_Impl
import org.valnoria.areabook.database.dao.SocialFacebookPageDao
import org.valnoria.areabook.database.dao.SocialFacebookPageDao_Impl
import org.valnoria.areabook.database.dao.SocialInteractionPersonInfoDao
import org.valnoria.areabook.database.dao.SocialInteractionPersonInfoDao_Impl
import org.valnoria.areabook.database.dao.SocialMediaDao
import org.valnoria.areabook.database.dao.SocialMediaDao_Impl
import org.valnoria.areabook.database.dao.SocialUserIndicatorValueDao
import org.valnoria.areabook.database.dao.SocialUserIndicatorValueDao_Impl
import org.valnoria.areabook.database.dao.StoreCovenantPathDao
import org.valnoria.areabook.database.dao.StoreCovenantPathDao_Impl
import org.valnoria.areabook.database.dao.SyncActionDao
import org.valnoria.areabook.database.dao.SyncActionDao_Impl
import org.valnoria.areabook.database.dao.SyncActionMessageDao
import org.valnoria.areabook.database.dao.SyncActionMessageDao_Impl
import org.valnoria.areabook.database.dao.TagInfoDao
import org.valnoria.areabook.database.dao.TagInfoDao_Impl
import org.valnoria.areabook.database.dao.TaskDao
import org.valnoria.areabook.database.dao.TaskDao_Impl
import org.valnoria.areabook.database.dao.TeachingItemDao
import org.valnoria.areabook.database.dao.TeachingItemDao_Impl
import org.valnoria.areabook.database.dao.TeachingItemLessonDao
import org.valnoria.areabook.database.dao.TeachingItemLessonDao_Impl
import org.valnoria.areabook.database.dao.TempleDao
import org.valnoria.areabook.database.dao.TempleDao_Impl
import org.valnoria.areabook.database.dao.TimelineDao
import org.valnoria.areabook.database.dao.TimelineDao_Impl
import org.valnoria.areabook.database.dao.ToggleOnlineDao
import org.valnoria.areabook.database.dao.ToggleOnlineDao_Impl
import org.valnoria.areabook.database.dao.TrainingItemActionDao
import org.valnoria.areabook.database.dao.TrainingItemActionDao_Impl
import org.valnoria.areabook.database.dao.UnitTeachingAreaDao
import org.valnoria.areabook.database.dao.UnitTeachingAreaDao_Impl
import org.valnoria.areabook.database.dao.WardMissionLeaderDao
import org.valnoria.areabook.database.dao.WardMissionLeaderDao_Impl
import org.valnoria.areabook.database.dao.queries.SacramentInvitationGoalDao
import org.valnoria.areabook.database.dao.queries.SacramentInvitationGoalDao_Impl

// Lazily created, thread-safe accessors for the database's DAO objects.
public class AreaBookDatabase_Impl : AreaBookDatabase() {
  /**
   * Kotlin's default lazy mode is synchronized, so concurrent first calls build only one DAO and
   * every later call returns that same object. Passing this binds the DAO to this database
   * instance, so a second AreaBookDatabase_Impl builds its own set.
   */
  private val _sacramentAttendanceDao: Lazy<SacramentAttendanceDao> = lazy {
    SacramentAttendanceDao_Impl(this)
  }

  /**
   * If a DAO constructor throws, the exception reaches whoever called the getter. The Lazy stays
   * unset, so the next call runs the constructor again.
   */
  private val _sacramentAttendanceSummaryDao: Lazy<SacramentAttendanceSummaryDao> = lazy {
    SacramentAttendanceSummaryDao_Impl(this)
  }

  private val _sacramentInvitationDao: Lazy<SacramentInvitationDao> = lazy {
    SacramentInvitationDao_Impl(this)
  }

  /**
   * This DAO comes from the queries package but is held and exposed the same way as the rest.
   */
  private val _sacramentInvitationGoalDao: Lazy<SacramentInvitationGoalDao> = lazy {
    SacramentInvitationGoalDao_Impl(this)
  }

  private val _savedFilterDao: Lazy<SavedFilterDao> = lazy {
    SavedFilterDao_Impl(this)
  }

  private val _scheduledAlarmDao: Lazy<ScheduledAlarmDao> = lazy {
    ScheduledAlarmDao_Impl(this)
  }

  private val _sendHouseholdReferralDao: Lazy<SendHouseholdReferralDao> = lazy {
    SendHouseholdReferralDao_Impl(this)
  }

  private val _sendPrivacyNotificationDao: Lazy<SendPrivacyNotificationDao> = lazy {
    SendPrivacyNotificationDao_Impl(this)
  }

  private val _sendReasonDao: Lazy<SendReasonDao> = lazy {
    SendReasonDao_Impl(this)
  }

  private val _sentByDao: Lazy<SentByDao> = lazy {
    SentByDao_Impl(this)
  }

  private val _socialFacebookPageDao: Lazy<SocialFacebookPageDao> = lazy {
    SocialFacebookPageDao_Impl(this)
  }

  private val _socialInteractionPersonInfoDao: Lazy<SocialInteractionPersonInfoDao> = lazy {
    SocialInteractionPersonInfoDao_Impl(this)
  }

  private val _socialMediaDao: Lazy<SocialMediaDao> = lazy {
    SocialMediaDao_Impl(this)
  }

  private val _socialUserIndicatorValueDao: Lazy<SocialUserIndicatorValueDao> = lazy {
    SocialUserIndicatorValueDao_Impl(this)
  }

  private val _storeCovenantPathDao: Lazy<StoreCovenantPathDao> = lazy {
    StoreCovenantPathDao_Impl(this)
  }

  /**
   * No DAO is built up front. The cost of constructing one falls on the first getter call, on
   * whichever thread makes it.
   */
  private val _syncActionDao: Lazy<SyncActionDao> = lazy {
    SyncActionDao_Impl(this)
  }

  private val _syncActionMessageDao: Lazy<SyncActionMessageDao> = lazy {
    SyncActionMessageDao_Impl(this)
  }

  private val _tagInfoDao: Lazy<TagInfoDao> = lazy {
    TagInfoDao_Impl(this)
  }

  private val _taskDao: Lazy<TaskDao> = lazy {
    TaskDao_Impl(this)
  }

  private val _teachingItemDao: Lazy<TeachingItemDao> = lazy {
    TeachingItemDao_Impl(this)
  }

  private val _teachingItemLessonDao: Lazy<TeachingItemLessonDao> = lazy {
    TeachingItemLessonDao_Impl(this)
  }

  private val _templeDao: Lazy<TempleDao> = lazy {
    TempleDao_Impl(this)
  }

  private val _timelineDao: Lazy<TimelineDao> = lazy {
    TimelineDao_Impl(this)
  }

  private val _toggleOnlineDao: Lazy<ToggleOnlineDao> = lazy {
    ToggleOnlineDao_Impl(this)
  }

  private val _trainingItemActionDao: Lazy<TrainingItemActionDao> = lazy {
    TrainingItemActionDao_Impl(this)
  }

  private val _unitTeachingAreaDao: Lazy<UnitTeachingAreaDao> = lazy {
    UnitTeachingAreaDao_Impl(this)
  }

  private val _wardMissionLeaderDao: Lazy<WardMissionLeaderDao> = lazy {
    WardMissionLeaderDao_Impl(this)
  }

  /**
   * Each getter overrides one from AreaBookDatabase and reads exactly one lazy field above, so
   * adding a DAO means adding both. Callers may keep the returned DAO or call the getter again and
   * get the same object.
   */
  public override fun getSacramentAttendanceDao(): SacramentAttendanceDao = _sacramentAttendanceDao.value

  public override fun getSacramentAttendanceSummaryDao(): SacramentAttendanceSummaryDao = _sacramentAttendanceSummaryDao.value

  public override fun getSacramentInvitationDao(): SacramentInvitationDao = _sacramentInvitationDao.value

  public override fun getSacramentInvitationGoalDao(): SacramentInvitationGoalDao = _sacramentInvitationGoalDao.value

  public override fun getSavedFilterDao(): SavedFilterDao = _savedFilterDao.value

  public override fun getScheduledAlarmDao(): ScheduledAlarmDao = _scheduledAlarmDao.value

  public override fun getSendHouseholdReferralDao(): SendHouseholdReferralDao = _sendHouseholdReferralDao.value

  public override fun getSendPrivacyNotificationDao(): SendPrivacyNotificationDao = _sendPrivacyNotificationDao.value

  public override fun getSendReasonDao(): SendReasonDao = _sendReasonDao.value

  public override fun getSentByDao(): SentByDao = _sentByDao.value

  public override fun getSocialFacebookPageDao(): SocialFacebookPageDao = _socialFacebookPageDao.value

  public override fun getSocialInteractionPersonInfoDao(): SocialInteractionPersonInfoDao = _socialInteractionPersonInfoDao.value

  public override fun getSocialMediaDao(): SocialMediaDao = _socialMediaDao.value

  public override fun getSocialUserIndicatorValueDao(): SocialUserIndicatorValueDao = _socialUserIndicatorValueDao.value

  public override fun getStoreCovenantPathDao(): StoreCovenantPathDao = _storeCovenantPathDao.value

  public override fun getSyncActionDao(): SyncActionDao = _syncActionDao.value

  public override fun getSyncActionMessageDao(): SyncActionMessageDao = _syncActionMessageDao.value

  public override fun getTagInfoDao(): TagInfoDao = _tagInfoDao.value

  public override fun getTaskDao(): TaskDao = _taskDao.value

  public override fun getTeachingItemDao(): TeachingItemDao = _teachingItemDao.value

  public override fun getTeachingItemLessonDao(): TeachingItemLessonDao = _teachingItemLessonDao.value

  public override fun getTempleDao(): TempleDao = _templeDao.value

  public override fun getTimelineDao(): TimelineDao = _timelineDao.value

  public override fun getToggleOnlineDao(): ToggleOnlineDao = _toggleOnlineDao.value

  public override fun getTrainingItemActionDao(): TrainingItemActionDao = _trainingItemActionDao.value

  public override fun getUnitTeachingAreaDao(): UnitTeachingAreaDao = _unitTeachingAreaDao.value

  public override fun getWardMissionLeaderDao(): WardMissionLeaderDao = _wardMissionLeaderDao.value
}
