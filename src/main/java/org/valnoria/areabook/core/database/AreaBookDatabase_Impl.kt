package org.valnoria.areabook.core.database

import org.valnoria.areabook.database.dao.AdCampaignDetailsDao
import org.valnoria.areabook.database.dao.AreaBookEntityDao
import org.valnoria.areabook.database.dao.AreaNoteDao
import org.valnoria.areabook.database.dao.AreaNoteSortOrderDao
import org.valnoria.areabook.database.dao.BaptismConsentDisclaimerDao
import org.valnoria.areabook.database.dao.BaptismReportPersonDao
import org.valnoria.areabook.database.dao.BishopDao
import org.valnoria.areabook.database.dao.CDESignatureDao
import org.valnoria.areabook.database.dao.CallingDao
import org.valnoria.areabook.database.dao.CampaignSubscriptionCategoryDao
import org.valnoria.areabook.database.dao.CampaignSubscriptionDao
import org.valnoria.areabook.database.dao.ChurchUnitBoundaryDao
import org.valnoria.areabook.database.dao.ChurchUnitDao
import org.valnoria.areabook.database.dao.ChurchUnitDetailDao
import org.valnoria.areabook.database.dao.CommitmentDao
import org.valnoria.areabook.database.dao.CommitmentFollowupDao
import org.valnoria.areabook.database.dao.ConvertDataEntryChildDao
import org.valnoria.areabook.database.dao.ConvertDataEntryDao
import org.valnoria.areabook.database.dao.CountryDao
import org.valnoria.areabook.database.dao.DataPrivacyDao
import org.valnoria.areabook.database.dao.DataPrivacyNotificationSentDao
import org.valnoria.areabook.database.dao.EventDao
import org.valnoria.areabook.database.dao.EventSnoozeDao
import org.valnoria.areabook.database.dao.FellowshipperDao
import org.valnoria.areabook.database.dao.FindingSourceDao
import org.valnoria.areabook.database.dao.FollowPersonDao
import org.valnoria.areabook.database.dao.GroupDao
import org.valnoria.areabook.database.dao.GroupSortOrderDao
import org.valnoria.areabook.database.dao.HouseholdDao
import org.valnoria.areabook.database.dao.KeyIndicatorDao
import org.valnoria.areabook.database.dao.KeyIndicatorGoalDao
import org.valnoria.areabook.database.dao.KeyIndicatorRecordDao
import org.valnoria.areabook.database.dao.KeyIndicatorValueDao
import org.valnoria.areabook.database.dao.LanguageDao
import org.valnoria.areabook.database.dao.LessonTopicDao
import org.valnoria.areabook.database.dao.ListChurchUnitDao
import org.valnoria.areabook.database.dao.ListPersonDao
import org.valnoria.areabook.database.dao.LocalInfoAreaDao
import org.valnoria.areabook.database.dao.LocalInfoAreaDetailDao
import org.valnoria.areabook.database.dao.LocalInfoAreaOrgDao
import org.valnoria.areabook.database.dao.LocalInfoAreaPhoneDao
import org.valnoria.areabook.database.dao.LocalInfoMissionDao
import org.valnoria.areabook.database.dao.LocalInfoMissionaryDao
import org.valnoria.areabook.database.dao.LocalInfoOrgDao
import org.valnoria.areabook.database.dao.LocalInfoPersonAreaDao
import org.valnoria.areabook.database.dao.LocalInfoPersonMissionDao
import org.valnoria.areabook.database.dao.LocalInfoPersonOrgDao
import org.valnoria.areabook.database.dao.LocalInfoPersonToDateUpdatedDao
import org.valnoria.areabook.database.dao.LocalInfoStewardDao
import org.valnoria.areabook.database.dao.LocalUnitActivityDao
import org.valnoria.areabook.database.dao.MapHouseholdDao
import org.valnoria.areabook.database.dao.MemberPhotoDao
import org.valnoria.areabook.database.dao.MergePeopleDao
import org.valnoria.areabook.database.dao.MessageDao
import org.valnoria.areabook.database.dao.MessageReadDao
import org.valnoria.areabook.database.dao.MissionBoundaryDao
import org.valnoria.areabook.database.dao.MissionaryDao
import org.valnoria.areabook.database.dao.MissionaryPhotoDao
import org.valnoria.areabook.database.dao.NotificationCancelDao
import org.valnoria.areabook.database.dao.NurtureMessageCategoryDao
import org.valnoria.areabook.database.dao.NurtureMessageTemplateDao
import org.valnoria.areabook.database.dao.NurtureMessageTemplateOfferDao
import org.valnoria.areabook.database.dao.NurtureMessageTypeDao
import org.valnoria.areabook.database.dao.NurtureMessageTypeTeachingItemDao
import org.valnoria.areabook.database.dao.OfferDao
import org.valnoria.areabook.database.dao.PersonAvailabilityDao
import org.valnoria.areabook.database.dao.PersonDao
import org.valnoria.areabook.database.dao.PersonDropDao
import org.valnoria.areabook.database.dao.PersonEventDao
import org.valnoria.areabook.database.dao.PersonEventTeachingItemDao
import org.valnoria.areabook.database.dao.PersonGroupDao
import org.valnoria.areabook.database.dao.PersonLastViewedDao
import org.valnoria.areabook.database.dao.PersonOfferItemDao
import org.valnoria.areabook.database.dao.PersonOfferItemQuestionDao
import org.valnoria.areabook.database.dao.PersonOfferItemQuestionOptionDao
import org.valnoria.areabook.database.dao.PersonPlanNoteDao
import org.valnoria.areabook.database.dao.PersonPlanningSuggestionLogDao
import org.valnoria.areabook.database.dao.PersonProgressCommitmentDao
import org.valnoria.areabook.database.dao.PersonProgressCovenantPathDao
import org.valnoria.areabook.database.dao.PersonProgressPrincipleDao
import org.valnoria.areabook.database.dao.PersonProgressSacramentAttendanceDao
import org.valnoria.areabook.database.dao.PersonReferralDao
import org.valnoria.areabook.database.dao.PersonResetDao
import org.valnoria.areabook.database.dao.PersonRsvpDao
import org.valnoria.areabook.database.dao.PersonScoreDao
import org.valnoria.areabook.database.dao.PersonSocialMediaDao
import org.valnoria.areabook.database.dao.PersonTagDao
import org.valnoria.areabook.database.dao.PersonTaskDao
import org.valnoria.areabook.database.dao.PlaceDao
import org.valnoria.areabook.database.dao.PredefinedGroupDao
import org.valnoria.areabook.database.dao.PrincipleDao
import org.valnoria.areabook.database.dao.PrincipleLessonDao
import org.valnoria.areabook.database.dao.ProsAreaBoundaryDao
import org.valnoria.areabook.database.dao.ProsAreaDao
import org.valnoria.areabook.database.dao.ProsAreaPhoneNumberDao
import org.valnoria.areabook.database.dao.ProsDistrictBoundaryDao
import org.valnoria.areabook.database.dao.ProsZoneBoundaryDao
import org.valnoria.areabook.database.dao.QuickNoteDao
import org.valnoria.areabook.database.dao.RealTimeSyncNotificationDao
import org.valnoria.areabook.database.dao.ReassignDao
import org.valnoria.areabook.database.dao.ReceivedReferralDao
import org.valnoria.areabook.database.dao.RecentLocationDao
import org.valnoria.areabook.database.dao.RecentSearchDao
import org.valnoria.areabook.database.dao.ReferralContactTemplateDao
import org.valnoria.areabook.database.dao.ReferralFeedbackAnswerDao
import org.valnoria.areabook.database.dao.ReferralFeedbackDao
import org.valnoria.areabook.database.dao.ReferralInsightsPersonDao
import org.valnoria.areabook.database.dao.ReferralViewDao
import org.valnoria.areabook.database.dao.RemovedKeyIndicatorRecordDao
import org.valnoria.areabook.database.dao.RemovedPersonDao
import org.valnoria.areabook.database.dao.SacramentAttendanceDao
import org.valnoria.areabook.database.dao.SacramentAttendanceSummaryDao
import org.valnoria.areabook.database.dao.SacramentInvitationDao
import org.valnoria.areabook.database.dao.SavedFilterDao
import org.valnoria.areabook.database.dao.ScheduledAlarmDao
import org.valnoria.areabook.database.dao.SendHouseholdReferralDao
import org.valnoria.areabook.database.dao.SendPrivacyNotificationDao
import org.valnoria.areabook.database.dao.SendReasonDao
import org.valnoria.areabook.database.dao.SentByDao
import org.valnoria.areabook.database.dao.SocialFacebookPageDao
import org.valnoria.areabook.database.dao.SocialInteractionPersonInfoDao
import org.valnoria.areabook.database.dao.SocialMediaDao
import org.valnoria.areabook.database.dao.SocialUserIndicatorValueDao
import org.valnoria.areabook.database.dao.StoreCovenantPathDao
import org.valnoria.areabook.database.dao.SyncActionDao
import org.valnoria.areabook.database.dao.SyncActionMessageDao
import org.valnoria.areabook.database.dao.TagInfoDao
import org.valnoria.areabook.database.dao.TaskDao
import org.valnoria.areabook.database.dao.TeachingItemDao
import org.valnoria.areabook.database.dao.TeachingItemLessonDao
import org.valnoria.areabook.database.dao.TempleDao
import org.valnoria.areabook.database.dao.TimelineDao
import org.valnoria.areabook.database.dao.ToggleOnlineDao
import org.valnoria.areabook.database.dao.TrainingItemActionDao
import org.valnoria.areabook.database.dao.UnitTeachingAreaDao
import org.valnoria.areabook.database.dao.WardMissionLeaderDao
import org.valnoria.areabook.database.dao.queries.SacramentInvitationGoalDao

/**
 * Subclass of AreaBookDatabase with one private, nullable slot per DAO type. Every slot starts as
 * null, and nothing outside this class can read or assign a slot, because each one is private.
 * Declaration order has no effect on behavior. Slots are listed alphabetically by DAO type name,
 * which keeps a new slot easy to place and a duplicate easy to notice.
 */
class AreaBookDatabase_Impl : AreaBookDatabase() {
    @Volatile
    private var _adCampaignDetailsDao: AdCampaignDetailsDao? = null

    @Volatile
    private var _areaBookEntityDao: AreaBookEntityDao? = null

    @Volatile
    private var _areaNoteDao: AreaNoteDao? = null

    @Volatile
    private var _areaNoteSortOrderDao: AreaNoteSortOrderDao? = null

    @Volatile
    private var _baptismConsentDisclaimerDao: BaptismConsentDisclaimerDao? = null

    @Volatile
    private var _baptismReportPersonDao: BaptismReportPersonDao? = null

    @Volatile
    private var _bishopDao: BishopDao? = null

    /**
     * The slot name keeps the type's capitalization after its first letter, so it reads as written
     * rather than as a normal camel-case name.
     */
    @Volatile
    private var _cDESignatureDao: CDESignatureDao? = null

    @Volatile
    private var _callingDao: CallingDao? = null

    @Volatile
    private var _campaignSubscriptionCategoryDao: CampaignSubscriptionCategoryDao? = null

    @Volatile
    private var _campaignSubscriptionDao: CampaignSubscriptionDao? = null

    @Volatile
    private var _churchUnitBoundaryDao: ChurchUnitBoundaryDao? = null

    @Volatile
    private var _churchUnitDao: ChurchUnitDao? = null

    @Volatile
    private var _churchUnitDetailDao: ChurchUnitDetailDao? = null

    @Volatile
    private var _commitmentDao: CommitmentDao? = null

    @Volatile
    private var _commitmentFollowupDao: CommitmentFollowupDao? = null

    @Volatile
    private var _convertDataEntryChildDao: ConvertDataEntryChildDao? = null

    @Volatile
    private var _convertDataEntryDao: ConvertDataEntryDao? = null

    @Volatile
    private var _countryDao: CountryDao? = null

    @Volatile
    private var _dataPrivacyDao: DataPrivacyDao? = null

    @Volatile
    private var _dataPrivacyNotificationSentDao: DataPrivacyNotificationSentDao? = null

    @Volatile
    private var _eventDao: EventDao? = null

    @Volatile
    private var _eventSnoozeDao: EventSnoozeDao? = null

    @Volatile
    private var _fellowshipperDao: FellowshipperDao? = null

    @Volatile
    private var _findingSourceDao: FindingSourceDao? = null

    @Volatile
    private var _followPersonDao: FollowPersonDao? = null

    @Volatile
    private var _groupDao: GroupDao? = null

    @Volatile
    private var _groupSortOrderDao: GroupSortOrderDao? = null

    @Volatile
    private var _householdDao: HouseholdDao? = null

    @Volatile
    private var _keyIndicatorDao: KeyIndicatorDao? = null

    @Volatile
    private var _keyIndicatorGoalDao: KeyIndicatorGoalDao? = null

    @Volatile
    private var _keyIndicatorRecordDao: KeyIndicatorRecordDao? = null

    @Volatile
    private var _keyIndicatorValueDao: KeyIndicatorValueDao? = null

    @Volatile
    private var _languageDao: LanguageDao? = null

    @Volatile
    private var _lessonTopicDao: LessonTopicDao? = null

    @Volatile
    private var _listChurchUnitDao: ListChurchUnitDao? = null

    @Volatile
    private var _listPersonDao: ListPersonDao? = null

    @Volatile
    private var _localInfoAreaDao: LocalInfoAreaDao? = null

    @Volatile
    private var _localInfoAreaDetailDao: LocalInfoAreaDetailDao? = null

    @Volatile
    private var _localInfoAreaOrgDao: LocalInfoAreaOrgDao? = null

    @Volatile
    private var _localInfoAreaPhoneDao: LocalInfoAreaPhoneDao? = null

    @Volatile
    private var _localInfoMissionDao: LocalInfoMissionDao? = null

    @Volatile
    private var _localInfoMissionaryDao: LocalInfoMissionaryDao? = null

    @Volatile
    private var _localInfoOrgDao: LocalInfoOrgDao? = null

    @Volatile
    private var _localInfoPersonAreaDao: LocalInfoPersonAreaDao? = null

    @Volatile
    private var _localInfoPersonMissionDao: LocalInfoPersonMissionDao? = null

    @Volatile
    private var _localInfoPersonOrgDao: LocalInfoPersonOrgDao? = null

    @Volatile
    private var _localInfoPersonToDateUpdatedDao: LocalInfoPersonToDateUpdatedDao? = null

    @Volatile
    private var _localInfoStewardDao: LocalInfoStewardDao? = null

    @Volatile
    private var _localUnitActivityDao: LocalUnitActivityDao? = null

    @Volatile
    private var _mapHouseholdDao: MapHouseholdDao? = null

    @Volatile
    private var _memberPhotoDao: MemberPhotoDao? = null

    @Volatile
    private var _mergePeopleDao: MergePeopleDao? = null

    @Volatile
    private var _messageDao: MessageDao? = null

    @Volatile
    private var _messageReadDao: MessageReadDao? = null

    @Volatile
    private var _missionBoundaryDao: MissionBoundaryDao? = null

    @Volatile
    private var _missionaryDao: MissionaryDao? = null

    @Volatile
    private var _missionaryPhotoDao: MissionaryPhotoDao? = null

    @Volatile
    private var _notificationCancelDao: NotificationCancelDao? = null

    @Volatile
    private var _nurtureMessageCategoryDao: NurtureMessageCategoryDao? = null

    @Volatile
    private var _nurtureMessageTemplateDao: NurtureMessageTemplateDao? = null

    @Volatile
    private var _nurtureMessageTemplateOfferDao: NurtureMessageTemplateOfferDao? = null

    @Volatile
    private var _nurtureMessageTypeDao: NurtureMessageTypeDao? = null

    @Volatile
    private var _nurtureMessageTypeTeachingItemDao: NurtureMessageTypeTeachingItemDao? = null

    @Volatile
    private var _offerDao: OfferDao? = null

    @Volatile
    private var _personAvailabilityDao: PersonAvailabilityDao? = null

    @Volatile
    private var _personDao: PersonDao? = null

    @Volatile
    private var _personDropDao: PersonDropDao? = null

    @Volatile
    private var _personEventDao: PersonEventDao? = null

    @Volatile
    private var _personEventTeachingItemDao: PersonEventTeachingItemDao? = null

    @Volatile
    private var _personGroupDao: PersonGroupDao? = null

    @Volatile
    private var _personLastViewedDao: PersonLastViewedDao? = null

    @Volatile
    private var _personOfferItemDao: PersonOfferItemDao? = null

    @Volatile
    private var _personOfferItemQuestionDao: PersonOfferItemQuestionDao? = null

    @Volatile
    private var _personOfferItemQuestionOptionDao: PersonOfferItemQuestionOptionDao? = null

    @Volatile
    private var _personPlanNoteDao: PersonPlanNoteDao? = null

    @Volatile
    private var _personPlanningSuggestionLogDao: PersonPlanningSuggestionLogDao? = null

    @Volatile
    private var _personProgressCommitmentDao: PersonProgressCommitmentDao? = null

    @Volatile
    private var _personProgressCovenantPathDao: PersonProgressCovenantPathDao? = null

    @Volatile
    private var _personProgressPrincipleDao: PersonProgressPrincipleDao? = null

    /**
     * This is the longest DAO type name. Its slot follows the same underscore-plus-lowercased-type
     * pattern as every other slot.
     */
    @Volatile
    private var _personProgressSacramentAttendanceDao: PersonProgressSacramentAttendanceDao? = null

    @Volatile
    private var _personReferralDao: PersonReferralDao? = null

    @Volatile
    private var _personResetDao: PersonResetDao? = null

    @Volatile
    private var _personRsvpDao: PersonRsvpDao? = null

    @Volatile
    private var _personScoreDao: PersonScoreDao? = null

    @Volatile
    private var _personSocialMediaDao: PersonSocialMediaDao? = null

    @Volatile
    private var _personTagDao: PersonTagDao? = null

    @Volatile
    private var _personTaskDao: PersonTaskDao? = null

    @Volatile
    private var _placeDao: PlaceDao? = null

    @Volatile
    private var _predefinedGroupDao: PredefinedGroupDao? = null

    @Volatile
    private var _principleDao: PrincipleDao? = null

    @Volatile
    private var _principleLessonDao: PrincipleLessonDao? = null

    @Volatile
    private var _prosAreaBoundaryDao: ProsAreaBoundaryDao? = null

    @Volatile
    private var _prosAreaDao: ProsAreaDao? = null

    @Volatile
    private var _prosAreaPhoneNumberDao: ProsAreaPhoneNumberDao? = null

    @Volatile
    private var _prosDistrictBoundaryDao: ProsDistrictBoundaryDao? = null

    @Volatile
    private var _prosZoneBoundaryDao: ProsZoneBoundaryDao? = null

    @Volatile
    private var _quickNoteDao: QuickNoteDao? = null

    @Volatile
    private var _realTimeSyncNotificationDao: RealTimeSyncNotificationDao? = null

    @Volatile
    private var _reassignDao: ReassignDao? = null

    @Volatile
    private var _receivedReferralDao: ReceivedReferralDao? = null

    @Volatile
    private var _recentLocationDao: RecentLocationDao? = null

    @Volatile
    private var _recentSearchDao: RecentSearchDao? = null

    @Volatile
    private var _referralContactTemplateDao: ReferralContactTemplateDao? = null

    @Volatile
    private var _referralFeedbackAnswerDao: ReferralFeedbackAnswerDao? = null

    @Volatile
    private var _referralFeedbackDao: ReferralFeedbackDao? = null

    @Volatile
    private var _referralInsightsPersonDao: ReferralInsightsPersonDao? = null

    @Volatile
    private var _referralViewDao: ReferralViewDao? = null

    @Volatile
    private var _removedKeyIndicatorRecordDao: RemovedKeyIndicatorRecordDao? = null

    @Volatile
    private var _removedPersonDao: RemovedPersonDao? = null

    @Volatile
    private var _sacramentAttendanceDao: SacramentAttendanceDao? = null

    @Volatile
    private var _sacramentAttendanceSummaryDao: SacramentAttendanceSummaryDao? = null

    @Volatile
    private var _sacramentInvitationDao: SacramentInvitationDao? = null

    /**
     * This DAO type is imported from the dao.queries package, not from dao like the rest. It is
     * still placed by type name between SacramentInvitationDao and SavedFilterDao. A change to
     * that package path needs only the import updated, not this slot.
     */
    @Volatile
    private var _sacramentInvitationGoalDao: SacramentInvitationGoalDao? = null

    @Volatile
    private var _savedFilterDao: SavedFilterDao? = null

    @Volatile
    private var _scheduledAlarmDao: ScheduledAlarmDao? = null

    @Volatile
    private var _sendHouseholdReferralDao: SendHouseholdReferralDao? = null

    @Volatile
    private var _sendPrivacyNotificationDao: SendPrivacyNotificationDao? = null

    @Volatile
    private var _sendReasonDao: SendReasonDao? = null

    @Volatile
    private var _sentByDao: SentByDao? = null

    @Volatile
    private var _socialFacebookPageDao: SocialFacebookPageDao? = null

    @Volatile
    private var _socialInteractionPersonInfoDao: SocialInteractionPersonInfoDao? = null

    @Volatile
    private var _socialMediaDao: SocialMediaDao? = null

    @Volatile
    private var _socialUserIndicatorValueDao: SocialUserIndicatorValueDao? = null

    @Volatile
    private var _storeCovenantPathDao: StoreCovenantPathDao? = null

    @Volatile
    private var _syncActionDao: SyncActionDao? = null

    @Volatile
    private var _syncActionMessageDao: SyncActionMessageDao? = null

    @Volatile
    private var _tagInfoDao: TagInfoDao? = null

    @Volatile
    private var _taskDao: TaskDao? = null

    @Volatile
    private var _teachingItemDao: TeachingItemDao? = null

    @Volatile
    private var _teachingItemLessonDao: TeachingItemLessonDao? = null

    @Volatile
    private var _templeDao: TempleDao? = null

    @Volatile
    private var _timelineDao: TimelineDao? = null

    @Volatile
    private var _toggleOnlineDao: ToggleOnlineDao? = null

    @Volatile
    private var _trainingItemActionDao: TrainingItemActionDao? = null

    @Volatile
    private var _unitTeachingAreaDao: UnitTeachingAreaDao? = null

    /**
     * This is the last slot. Each slot holds at most one reference at a time, and a null value
     * only means nothing has been assigned yet. Code reading a slot must handle null rather than
     * assume it has been filled.
     */
    @Volatile
    private var _wardMissionLeaderDao: WardMissionLeaderDao? = null
}
