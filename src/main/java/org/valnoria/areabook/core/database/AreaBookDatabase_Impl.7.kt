package org.valnoria.areabook.core.database

import java.util.HashMap

import org.valnoria.areabook.database.dao.AdCampaignDetailsDao
import org.valnoria.areabook.database.dao.AdCampaignDetailsDao_Impl
import org.valnoria.areabook.database.dao.AreaBookEntityDao
import org.valnoria.areabook.database.dao.AreaBookEntityDao_Impl
import org.valnoria.areabook.database.dao.AreaNoteDao
import org.valnoria.areabook.database.dao.AreaNoteDao_Impl
import org.valnoria.areabook.database.dao.AreaNoteSortOrderDao
import org.valnoria.areabook.database.dao.AreaNoteSortOrderDao_Impl
import org.valnoria.areabook.database.dao.BaptismConsentDisclaimerDao
import org.valnoria.areabook.database.dao.BaptismConsentDisclaimerDao_Impl
import org.valnoria.areabook.database.dao.BaptismReportPersonDao
import org.valnoria.areabook.database.dao.BaptismReportPersonDao_Impl
import org.valnoria.areabook.database.dao.BishopDao
import org.valnoria.areabook.database.dao.BishopDao_Impl
import org.valnoria.areabook.database.dao.CDESignatureDao
import org.valnoria.areabook.database.dao.CDESignatureDao_Impl
import org.valnoria.areabook.database.dao.CallingDao
import org.valnoria.areabook.database.dao.CallingDao_Impl
import org.valnoria.areabook.database.dao.CampaignSubscriptionCategoryDao
import org.valnoria.areabook.database.dao.CampaignSubscriptionCategoryDao_Impl
import org.valnoria.areabook.database.dao.CampaignSubscriptionDao
import org.valnoria.areabook.database.dao.CampaignSubscriptionDao_Impl
import org.valnoria.areabook.database.dao.ChurchUnitBoundaryDao
import org.valnoria.areabook.database.dao.ChurchUnitBoundaryDao_Impl
import org.valnoria.areabook.database.dao.ChurchUnitDao
import org.valnoria.areabook.database.dao.ChurchUnitDao_Impl
import org.valnoria.areabook.database.dao.ChurchUnitDetailDao
import org.valnoria.areabook.database.dao.ChurchUnitDetailDao_Impl
import org.valnoria.areabook.database.dao.CommitmentDao
import org.valnoria.areabook.database.dao.CommitmentDao_Impl
import org.valnoria.areabook.database.dao.CommitmentFollowupDao
import org.valnoria.areabook.database.dao.CommitmentFollowupDao_Impl
import org.valnoria.areabook.database.dao.ConvertDataEntryChildDao
import org.valnoria.areabook.database.dao.ConvertDataEntryChildDao_Impl
import org.valnoria.areabook.database.dao.ConvertDataEntryDao
import org.valnoria.areabook.database.dao.ConvertDataEntryDao_Impl
import org.valnoria.areabook.database.dao.CountryDao
import org.valnoria.areabook.database.dao.CountryDao_Impl
import org.valnoria.areabook.database.dao.DataPrivacyDao
import org.valnoria.areabook.database.dao.DataPrivacyDao_Impl
import org.valnoria.areabook.database.dao.DataPrivacyNotificationSentDao
import org.valnoria.areabook.database.dao.DataPrivacyNotificationSentDao_Impl
import org.valnoria.areabook.database.dao.EventDao
import org.valnoria.areabook.database.dao.EventDao_Impl
import org.valnoria.areabook.database.dao.EventSnoozeDao
import org.valnoria.areabook.database.dao.EventSnoozeDao_Impl
import org.valnoria.areabook.database.dao.FellowshipperDao
import org.valnoria.areabook.database.dao.FellowshipperDao_Impl
import org.valnoria.areabook.database.dao.FindingSourceDao
import org.valnoria.areabook.database.dao.FindingSourceDao_Impl
import org.valnoria.areabook.database.dao.FollowPersonDao
import org.valnoria.areabook.database.dao.FollowPersonDao_Impl
import org.valnoria.areabook.database.dao.GroupDao
import org.valnoria.areabook.database.dao.GroupDao_Impl
import org.valnoria.areabook.database.dao.GroupSortOrderDao
import org.valnoria.areabook.database.dao.GroupSortOrderDao_Impl
import org.valnoria.areabook.database.dao.HouseholdDao
import org.valnoria.areabook.database.dao.HouseholdDao_Impl
import org.valnoria.areabook.database.dao.KeyIndicatorDao
import org.valnoria.areabook.database.dao.KeyIndicatorDao_Impl
import org.valnoria.areabook.database.dao.KeyIndicatorGoalDao
import org.valnoria.areabook.database.dao.KeyIndicatorGoalDao_Impl
import org.valnoria.areabook.database.dao.KeyIndicatorRecordDao
import org.valnoria.areabook.database.dao.KeyIndicatorRecordDao_Impl
import org.valnoria.areabook.database.dao.KeyIndicatorValueDao
import org.valnoria.areabook.database.dao.KeyIndicatorValueDao_Impl
import org.valnoria.areabook.database.dao.LanguageDao
import org.valnoria.areabook.database.dao.LanguageDao_Impl
import org.valnoria.areabook.database.dao.LessonTopicDao
import org.valnoria.areabook.database.dao.LessonTopicDao_Impl
import org.valnoria.areabook.database.dao.ListChurchUnitDao
import org.valnoria.areabook.database.dao.ListChurchUnitDao_Impl
import org.valnoria.areabook.database.dao.ListPersonDao
import org.valnoria.areabook.database.dao.ListPersonDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoAreaDao
import org.valnoria.areabook.database.dao.LocalInfoAreaDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoAreaDetailDao
import org.valnoria.areabook.database.dao.LocalInfoAreaDetailDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoAreaOrgDao
import org.valnoria.areabook.database.dao.LocalInfoAreaOrgDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoAreaPhoneDao
import org.valnoria.areabook.database.dao.LocalInfoAreaPhoneDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoMissionDao
import org.valnoria.areabook.database.dao.LocalInfoMissionDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoMissionaryDao
import org.valnoria.areabook.database.dao.LocalInfoMissionaryDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoOrgDao
import org.valnoria.areabook.database.dao.LocalInfoOrgDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoPersonAreaDao
import org.valnoria.areabook.database.dao.LocalInfoPersonAreaDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoPersonMissionDao
import org.valnoria.areabook.database.dao.LocalInfoPersonMissionDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoPersonOrgDao
import org.valnoria.areabook.database.dao.LocalInfoPersonOrgDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoPersonToDateUpdatedDao
import org.valnoria.areabook.database.dao.LocalInfoPersonToDateUpdatedDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoStewardDao
import org.valnoria.areabook.database.dao.LocalInfoStewardDao_Impl
import org.valnoria.areabook.database.dao.LocalUnitActivityDao
import org.valnoria.areabook.database.dao.LocalUnitActivityDao_Impl
import org.valnoria.areabook.database.dao.MapHouseholdDao
import org.valnoria.areabook.database.dao.MapHouseholdDao_Impl
import org.valnoria.areabook.database.dao.MemberPhotoDao
import org.valnoria.areabook.database.dao.MemberPhotoDao_Impl
import org.valnoria.areabook.database.dao.MergePeopleDao
import org.valnoria.areabook.database.dao.MergePeopleDao_Impl
import org.valnoria.areabook.database.dao.MessageDao
import org.valnoria.areabook.database.dao.MessageDao_Impl
import org.valnoria.areabook.database.dao.MessageReadDao
import org.valnoria.areabook.database.dao.MessageReadDao_Impl
import org.valnoria.areabook.database.dao.MissionBoundaryDao
import org.valnoria.areabook.database.dao.MissionBoundaryDao_Impl
import org.valnoria.areabook.database.dao.MissionaryDao
import org.valnoria.areabook.database.dao.MissionaryDao_Impl
import org.valnoria.areabook.database.dao.MissionaryPhotoDao
import org.valnoria.areabook.database.dao.MissionaryPhotoDao_Impl
import org.valnoria.areabook.database.dao.NotificationCancelDao
import org.valnoria.areabook.database.dao.NotificationCancelDao_Impl
import org.valnoria.areabook.database.dao.NurtureMessageCategoryDao
import org.valnoria.areabook.database.dao.NurtureMessageCategoryDao_Impl
import org.valnoria.areabook.database.dao.NurtureMessageTemplateDao
import org.valnoria.areabook.database.dao.NurtureMessageTemplateDao_Impl
import org.valnoria.areabook.database.dao.NurtureMessageTemplateOfferDao
import org.valnoria.areabook.database.dao.NurtureMessageTemplateOfferDao_Impl
import org.valnoria.areabook.database.dao.NurtureMessageTypeDao
import org.valnoria.areabook.database.dao.NurtureMessageTypeDao_Impl
import org.valnoria.areabook.database.dao.NurtureMessageTypeTeachingItemDao
import org.valnoria.areabook.database.dao.NurtureMessageTypeTeachingItemDao_Impl
import org.valnoria.areabook.database.dao.OfferDao
import org.valnoria.areabook.database.dao.OfferDao_Impl
import org.valnoria.areabook.database.dao.PersonAvailabilityDao
import org.valnoria.areabook.database.dao.PersonAvailabilityDao_Impl
import org.valnoria.areabook.database.dao.PersonDao
import org.valnoria.areabook.database.dao.PersonDao_Impl
import org.valnoria.areabook.database.dao.PersonDropDao
import org.valnoria.areabook.database.dao.PersonDropDao_Impl
import org.valnoria.areabook.database.dao.PersonEventDao
import org.valnoria.areabook.database.dao.PersonEventDao_Impl
import org.valnoria.areabook.database.dao.PersonEventTeachingItemDao
import org.valnoria.areabook.database.dao.PersonEventTeachingItemDao_Impl
import org.valnoria.areabook.database.dao.PersonGroupDao
import org.valnoria.areabook.database.dao.PersonGroupDao_Impl
import org.valnoria.areabook.database.dao.PersonLastViewedDao
import org.valnoria.areabook.database.dao.PersonLastViewedDao_Impl
import org.valnoria.areabook.database.dao.PersonOfferItemDao
import org.valnoria.areabook.database.dao.PersonOfferItemDao_Impl
import org.valnoria.areabook.database.dao.PersonOfferItemQuestionDao
import org.valnoria.areabook.database.dao.PersonOfferItemQuestionDao_Impl
import org.valnoria.areabook.database.dao.PersonOfferItemQuestionOptionDao
import org.valnoria.areabook.database.dao.PersonOfferItemQuestionOptionDao_Impl
import org.valnoria.areabook.database.dao.PersonPlanNoteDao
import org.valnoria.areabook.database.dao.PersonPlanNoteDao_Impl
import org.valnoria.areabook.database.dao.PersonPlanningSuggestionLogDao
import org.valnoria.areabook.database.dao.PersonPlanningSuggestionLogDao_Impl
import org.valnoria.areabook.database.dao.PersonProgressCommitmentDao
import org.valnoria.areabook.database.dao.PersonProgressCommitmentDao_Impl
import org.valnoria.areabook.database.dao.PersonProgressCovenantPathDao
import org.valnoria.areabook.database.dao.PersonProgressCovenantPathDao_Impl
import org.valnoria.areabook.database.dao.PersonProgressPrincipleDao
import org.valnoria.areabook.database.dao.PersonProgressPrincipleDao_Impl
import org.valnoria.areabook.database.dao.PersonProgressSacramentAttendanceDao
import org.valnoria.areabook.database.dao.PersonProgressSacramentAttendanceDao_Impl
import org.valnoria.areabook.database.dao.PersonReferralDao
import org.valnoria.areabook.database.dao.PersonReferralDao_Impl
import org.valnoria.areabook.database.dao.PersonResetDao
import org.valnoria.areabook.database.dao.PersonResetDao_Impl
import org.valnoria.areabook.database.dao.PersonRsvpDao
import org.valnoria.areabook.database.dao.PersonRsvpDao_Impl
import org.valnoria.areabook.database.dao.PersonScoreDao
import org.valnoria.areabook.database.dao.PersonScoreDao_Impl
import org.valnoria.areabook.database.dao.PersonSocialMediaDao
import org.valnoria.areabook.database.dao.PersonSocialMediaDao_Impl
import org.valnoria.areabook.database.dao.PersonTagDao
import org.valnoria.areabook.database.dao.PersonTagDao_Impl
import org.valnoria.areabook.database.dao.PersonTaskDao
import org.valnoria.areabook.database.dao.PersonTaskDao_Impl
import org.valnoria.areabook.database.dao.PlaceDao
import org.valnoria.areabook.database.dao.PlaceDao_Impl
import org.valnoria.areabook.database.dao.PredefinedGroupDao
import org.valnoria.areabook.database.dao.PredefinedGroupDao_Impl
import org.valnoria.areabook.database.dao.PrincipleDao
import org.valnoria.areabook.database.dao.PrincipleDao_Impl
import org.valnoria.areabook.database.dao.PrincipleLessonDao
import org.valnoria.areabook.database.dao.PrincipleLessonDao_Impl
import org.valnoria.areabook.database.dao.ProsAreaBoundaryDao
import org.valnoria.areabook.database.dao.ProsAreaBoundaryDao_Impl
import org.valnoria.areabook.database.dao.ProsAreaDao
import org.valnoria.areabook.database.dao.ProsAreaDao_Impl
import org.valnoria.areabook.database.dao.ProsAreaPhoneNumberDao
import org.valnoria.areabook.database.dao.ProsAreaPhoneNumberDao_Impl
import org.valnoria.areabook.database.dao.ProsDistrictBoundaryDao
import org.valnoria.areabook.database.dao.ProsDistrictBoundaryDao_Impl
import org.valnoria.areabook.database.dao.ProsZoneBoundaryDao
import org.valnoria.areabook.database.dao.ProsZoneBoundaryDao_Impl
import org.valnoria.areabook.database.dao.QuickNoteDao
import org.valnoria.areabook.database.dao.QuickNoteDao_Impl
import org.valnoria.areabook.database.dao.RealTimeSyncNotificationDao
import org.valnoria.areabook.database.dao.RealTimeSyncNotificationDao_Impl
import org.valnoria.areabook.database.dao.ReassignDao
import org.valnoria.areabook.database.dao.ReassignDao_Impl
import org.valnoria.areabook.database.dao.ReceivedReferralDao
import org.valnoria.areabook.database.dao.ReceivedReferralDao_Impl
import org.valnoria.areabook.database.dao.RecentLocationDao
import org.valnoria.areabook.database.dao.RecentLocationDao_Impl
import org.valnoria.areabook.database.dao.RecentSearchDao
import org.valnoria.areabook.database.dao.RecentSearchDao_Impl
import org.valnoria.areabook.database.dao.ReferralContactTemplateDao
import org.valnoria.areabook.database.dao.ReferralContactTemplateDao_Impl
import org.valnoria.areabook.database.dao.ReferralFeedbackAnswerDao
import org.valnoria.areabook.database.dao.ReferralFeedbackAnswerDao_Impl
import org.valnoria.areabook.database.dao.ReferralFeedbackDao
import org.valnoria.areabook.database.dao.ReferralFeedbackDao_Impl
import org.valnoria.areabook.database.dao.ReferralInsightsPersonDao
import org.valnoria.areabook.database.dao.ReferralInsightsPersonDao_Impl
import org.valnoria.areabook.database.dao.ReferralViewDao
import org.valnoria.areabook.database.dao.ReferralViewDao_Impl
import org.valnoria.areabook.database.dao.RemovedKeyIndicatorRecordDao
import org.valnoria.areabook.database.dao.RemovedKeyIndicatorRecordDao_Impl
import org.valnoria.areabook.database.dao.RemovedPersonDao
import org.valnoria.areabook.database.dao.RemovedPersonDao_Impl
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

/**
 * The suppressed warnings cover the unchecked casts and the underscore-prefixed local names this
 * class uses. Removing the annotation changes no behaviour, but it brings back lint noise for
 * every such name.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "LocalVariableType")
class AreaBookDatabase_Impl : AreaBookDatabase() {
  /**
   * Maps each DAO interface to the type-converter classes its implementation needs. Room reads
   * this map when the database is opened and checks that every listed converter has an instance
   * registered on the builder. If one is missing, opening fails there, not later at a query. A DAO
   * left out of this map is never checked, so each DAO the database exposes needs one entry here.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // A fresh map is built on every call, so a caller that mutates the result cannot affect later
    // calls. The declared return type is the read-only Map, though the object is a HashMap.
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    // The key is the DAO interface, not its implementation class, because the lookup is done by
    // the type the database hands out. The value comes from the implementation, because only the
    // implementation knows which converters its queries use.
    _typeConvertersMap.put(AdCampaignDetailsDao::class.java, AdCampaignDetailsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AreaBookEntityDao::class.java, AreaBookEntityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AreaNoteDao::class.java, AreaNoteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AreaNoteSortOrderDao::class.java, AreaNoteSortOrderDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BaptismConsentDisclaimerDao::class.java, BaptismConsentDisclaimerDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BaptismReportPersonDao::class.java, BaptismReportPersonDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BishopDao::class.java, BishopDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CallingDao::class.java, CallingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CampaignSubscriptionDao::class.java, CampaignSubscriptionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CampaignSubscriptionCategoryDao::class.java, CampaignSubscriptionCategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CDESignatureDao::class.java, CDESignatureDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChurchUnitBoundaryDao::class.java, ChurchUnitBoundaryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChurchUnitDao::class.java, ChurchUnitDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChurchUnitDetailDao::class.java, ChurchUnitDetailDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CommitmentDao::class.java, CommitmentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CommitmentFollowupDao::class.java, CommitmentFollowupDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConvertDataEntryChildDao::class.java, ConvertDataEntryChildDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ConvertDataEntryDao::class.java, ConvertDataEntryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CountryDao::class.java, CountryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DataPrivacyDao::class.java, DataPrivacyDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DataPrivacyNotificationSentDao::class.java, DataPrivacyNotificationSentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EventDao::class.java, EventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EventSnoozeDao::class.java, EventSnoozeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FellowshipperDao::class.java, FellowshipperDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FindingSourceDao::class.java, FindingSourceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FollowPersonDao::class.java, FollowPersonDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GroupDao::class.java, GroupDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GroupSortOrderDao::class.java, GroupSortOrderDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(KeyIndicatorDao::class.java, KeyIndicatorDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(KeyIndicatorGoalDao::class.java, KeyIndicatorGoalDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(KeyIndicatorRecordDao::class.java, KeyIndicatorRecordDao_Impl.getRequiredConverters())
    // Keys are unique: a second put with the same interface would silently replace the first list
    // and drop those converters from the check. This entry sits in the key-indicator group rather
    // than under R, which does not matter because HashMap keeps no order. When adding or moving a
    // line, look for an existing key, not for a gap in the alphabet.
    _typeConvertersMap.put(RemovedKeyIndicatorRecordDao::class.java,
        RemovedKeyIndicatorRecordDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(KeyIndicatorValueDao::class.java, KeyIndicatorValueDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(HouseholdDao::class.java, HouseholdDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LanguageDao::class.java, LanguageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ListChurchUnitDao::class.java, ListChurchUnitDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ListPersonDao::class.java, ListPersonDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalInfoAreaDetailDao::class.java, LocalInfoAreaDetailDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalInfoAreaOrgDao::class.java, LocalInfoAreaOrgDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalInfoAreaPhoneDao::class.java, LocalInfoAreaPhoneDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalInfoMissionDao::class.java, LocalInfoMissionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalInfoMissionaryDao::class.java, LocalInfoMissionaryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalInfoOrgDao::class.java, LocalInfoOrgDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalInfoAreaDao::class.java, LocalInfoAreaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalInfoPersonOrgDao::class.java, LocalInfoPersonOrgDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalInfoPersonAreaDao::class.java, LocalInfoPersonAreaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalInfoPersonMissionDao::class.java, LocalInfoPersonMissionDao_Impl.getRequiredConverters())
    // Line breaks here only keep long names within the line width. The entry works exactly like
    // the single-line ones.
    _typeConvertersMap.put(LocalInfoPersonToDateUpdatedDao::class.java,
        LocalInfoPersonToDateUpdatedDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalInfoStewardDao::class.java, LocalInfoStewardDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalUnitActivityDao::class.java, LocalUnitActivityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MapHouseholdDao::class.java, MapHouseholdDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MemberPhotoDao::class.java, MemberPhotoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MergePeopleDao::class.java, MergePeopleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MessageDao::class.java, MessageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MessageReadDao::class.java, MessageReadDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MissionaryDao::class.java, MissionaryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MissionaryPhotoDao::class.java, MissionaryPhotoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MissionBoundaryDao::class.java, MissionBoundaryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationCancelDao::class.java, NotificationCancelDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NurtureMessageCategoryDao::class.java,
        NurtureMessageCategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NurtureMessageTemplateDao::class.java,
        NurtureMessageTemplateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NurtureMessageTemplateOfferDao::class.java,
        NurtureMessageTemplateOfferDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NurtureMessageTypeDao::class.java, NurtureMessageTypeDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NurtureMessageTypeTeachingItemDao::class.java,
        NurtureMessageTypeTeachingItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(OfferDao::class.java, OfferDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonAvailabilityDao::class.java, PersonAvailabilityDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonDao::class.java, PersonDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonDropDao::class.java, PersonDropDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonEventDao::class.java, PersonEventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonEventTeachingItemDao::class.java,
        PersonEventTeachingItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonGroupDao::class.java, PersonGroupDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonLastViewedDao::class.java, PersonLastViewedDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonOfferItemDao::class.java, PersonOfferItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonOfferItemQuestionDao::class.java,
        PersonOfferItemQuestionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonOfferItemQuestionOptionDao::class.java,
        PersonOfferItemQuestionOptionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonPlanNoteDao::class.java, PersonPlanNoteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonPlanningSuggestionLogDao::class.java,
        PersonPlanningSuggestionLogDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonProgressCommitmentDao::class.java,
        PersonProgressCommitmentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonProgressCovenantPathDao::class.java,
        PersonProgressCovenantPathDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonProgressPrincipleDao::class.java,
        PersonProgressPrincipleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonProgressSacramentAttendanceDao::class.java,
        PersonProgressSacramentAttendanceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonResetDao::class.java, PersonResetDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonRsvpDao::class.java, PersonRsvpDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonScoreDao::class.java, PersonScoreDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonReferralDao::class.java, PersonReferralDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonSocialMediaDao::class.java, PersonSocialMediaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonTagDao::class.java, PersonTagDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PersonTaskDao::class.java, PersonTaskDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlaceDao::class.java, PlaceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PredefinedGroupDao::class.java, PredefinedGroupDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PrincipleDao::class.java, PrincipleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PrincipleLessonDao::class.java, PrincipleLessonDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProsAreaBoundaryDao::class.java, ProsAreaBoundaryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProsDistrictBoundaryDao::class.java,
        ProsDistrictBoundaryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProsZoneBoundaryDao::class.java, ProsZoneBoundaryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProsAreaDao::class.java, ProsAreaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProsAreaPhoneNumberDao::class.java, ProsAreaPhoneNumberDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(QuickNoteDao::class.java, QuickNoteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RealTimeSyncNotificationDao::class.java,
        RealTimeSyncNotificationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReassignDao::class.java, ReassignDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecentLocationDao::class.java, RecentLocationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecentSearchDao::class.java, RecentSearchDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReceivedReferralDao::class.java, ReceivedReferralDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReferralContactTemplateDao::class.java,
        ReferralContactTemplateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReferralFeedbackDao::class.java, ReferralFeedbackDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReferralFeedbackAnswerDao::class.java,
        ReferralFeedbackAnswerDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReferralInsightsPersonDao::class.java,
        ReferralInsightsPersonDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ReferralViewDao::class.java, ReferralViewDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RemovedPersonDao::class.java, RemovedPersonDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SacramentAttendanceDao::class.java, SacramentAttendanceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SacramentAttendanceSummaryDao::class.java,
        SacramentAttendanceSummaryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SacramentInvitationDao::class.java, SacramentInvitationDao_Impl.getRequiredConverters())
    // This DAO lives in the queries subpackage but is keyed and looked up the same way as the
    // others. Only its import differs.
    _typeConvertersMap.put(SacramentInvitationGoalDao::class.java,
        SacramentInvitationGoalDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SavedFilterDao::class.java, SavedFilterDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ScheduledAlarmDao::class.java, ScheduledAlarmDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SendHouseholdReferralDao::class.java,
        SendHouseholdReferralDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SendPrivacyNotificationDao::class.java,
        SendPrivacyNotificationDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SendReasonDao::class.java, SendReasonDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SentByDao::class.java, SentByDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SocialFacebookPageDao::class.java, SocialFacebookPageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SocialInteractionPersonInfoDao::class.java,
        SocialInteractionPersonInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SocialMediaDao::class.java, SocialMediaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SocialUserIndicatorValueDao::class.java,
        SocialUserIndicatorValueDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(StoreCovenantPathDao::class.java, StoreCovenantPathDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SyncActionDao::class.java, SyncActionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SyncActionMessageDao::class.java, SyncActionMessageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TagInfoDao::class.java, TagInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TaskDao::class.java, TaskDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TeachingItemDao::class.java, TeachingItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TeachingItemLessonDao::class.java, TeachingItemLessonDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TempleDao::class.java, TempleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TimelineDao::class.java, TimelineDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ToggleOnlineDao::class.java, ToggleOnlineDao_Impl.getRequiredConverters())
    // LessonTopicDao is placed among the T entries, out of name order. Insertion order has no
    // effect on a HashMap, so this entry needs no moving.
    _typeConvertersMap.put(LessonTopicDao::class.java, LessonTopicDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(TrainingItemActionDao::class.java, TrainingItemActionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UnitTeachingAreaDao::class.java, UnitTeachingAreaDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WardMissionLeaderDao::class.java, WardMissionLeaderDao_Impl.getRequiredConverters())
    // The map returned holds one entry per DAO listed above.
    return _typeConvertersMap
  }
}
