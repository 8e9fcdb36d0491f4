package org.valnoria.areabook.core.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.HashMap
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
import org.valnoria.areabook.database.dao.AdCampaignDetailsDao_Impl
import org.valnoria.areabook.database.dao.AreaBookEntityDao_Impl
import org.valnoria.areabook.database.dao.AreaNoteDao_Impl
import org.valnoria.areabook.database.dao.AreaNoteSortOrderDao_Impl
import org.valnoria.areabook.database.dao.BaptismConsentDisclaimerDao_Impl
import org.valnoria.areabook.database.dao.BaptismReportPersonDao_Impl
import org.valnoria.areabook.database.dao.BishopDao_Impl
import org.valnoria.areabook.database.dao.CDESignatureDao_Impl
import org.valnoria.areabook.database.dao.CallingDao_Impl
import org.valnoria.areabook.database.dao.CampaignSubscriptionCategoryDao_Impl
import org.valnoria.areabook.database.dao.CampaignSubscriptionDao_Impl
import org.valnoria.areabook.database.dao.ChurchUnitBoundaryDao_Impl
import org.valnoria.areabook.database.dao.ChurchUnitDao_Impl
import org.valnoria.areabook.database.dao.ChurchUnitDetailDao_Impl
import org.valnoria.areabook.database.dao.CommitmentDao_Impl
import org.valnoria.areabook.database.dao.CommitmentFollowupDao_Impl
import org.valnoria.areabook.database.dao.ConvertDataEntryChildDao_Impl
import org.valnoria.areabook.database.dao.ConvertDataEntryDao_Impl
import org.valnoria.areabook.database.dao.CountryDao_Impl
import org.valnoria.areabook.database.dao.DataPrivacyDao_Impl
import org.valnoria.areabook.database.dao.DataPrivacyNotificationSentDao_Impl
import org.valnoria.areabook.database.dao.EventDao_Impl
import org.valnoria.areabook.database.dao.EventSnoozeDao_Impl
import org.valnoria.areabook.database.dao.FellowshipperDao_Impl
import org.valnoria.areabook.database.dao.FindingSourceDao_Impl
import org.valnoria.areabook.database.dao.FollowPersonDao_Impl
import org.valnoria.areabook.database.dao.GroupDao_Impl
import org.valnoria.areabook.database.dao.GroupSortOrderDao_Impl
import org.valnoria.areabook.database.dao.HouseholdDao_Impl
import org.valnoria.areabook.database.dao.KeyIndicatorDao_Impl
import org.valnoria.areabook.database.dao.KeyIndicatorGoalDao_Impl
import org.valnoria.areabook.database.dao.KeyIndicatorRecordDao_Impl
import org.valnoria.areabook.database.dao.KeyIndicatorValueDao_Impl
import org.valnoria.areabook.database.dao.LanguageDao_Impl
import org.valnoria.areabook.database.dao.LessonTopicDao_Impl
import org.valnoria.areabook.database.dao.ListChurchUnitDao_Impl
import org.valnoria.areabook.database.dao.ListPersonDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoAreaDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoAreaDetailDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoAreaOrgDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoAreaPhoneDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoMissionDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoMissionaryDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoOrgDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoPersonAreaDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoPersonMissionDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoPersonOrgDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoPersonToDateUpdatedDao_Impl
import org.valnoria.areabook.database.dao.LocalInfoStewardDao_Impl
import org.valnoria.areabook.database.dao.LocalUnitActivityDao_Impl
import org.valnoria.areabook.database.dao.MapHouseholdDao_Impl
import org.valnoria.areabook.database.dao.MemberPhotoDao_Impl
import org.valnoria.areabook.database.dao.MergePeopleDao_Impl
import org.valnoria.areabook.database.dao.MessageDao_Impl
import org.valnoria.areabook.database.dao.MessageReadDao_Impl
import org.valnoria.areabook.database.dao.MissionBoundaryDao_Impl
import org.valnoria.areabook.database.dao.MissionaryDao_Impl
import org.valnoria.areabook.database.dao.MissionaryPhotoDao_Impl
import org.valnoria.areabook.database.dao.NotificationCancelDao_Impl
import org.valnoria.areabook.database.dao.NurtureMessageCategoryDao_Impl
import org.valnoria.areabook.database.dao.NurtureMessageTemplateDao_Impl
import org.valnoria.areabook.database.dao.NurtureMessageTemplateOfferDao_Impl
import org.valnoria.areabook.database.dao.NurtureMessageTypeDao_Impl
import org.valnoria.areabook.database.dao.NurtureMessageTypeTeachingItemDao_Impl
import org.valnoria.areabook.database.dao.OfferDao_Impl
import org.valnoria.areabook.database.dao.PersonAvailabilityDao_Impl
import org.valnoria.areabook.database.dao.PersonDao_Impl
import org.valnoria.areabook.database.dao.PersonDropDao_Impl
import org.valnoria.areabook.database.dao.PersonEventDao_Impl
import org.valnoria.areabook.database.dao.PersonEventTeachingItemDao_Impl
import org.valnoria.areabook.database.dao.PersonGroupDao_Impl
import org.valnoria.areabook.database.dao.PersonLastViewedDao_Impl
import org.valnoria.areabook.database.dao.PersonOfferItemDao_Impl
import org.valnoria.areabook.database.dao.PersonOfferItemQuestionDao_Impl
import org.valnoria.areabook.database.dao.PersonOfferItemQuestionOptionDao_Impl
import org.valnoria.areabook.database.dao.PersonPlanNoteDao_Impl
import org.valnoria.areabook.database.dao.PersonPlanningSuggestionLogDao_Impl
import org.valnoria.areabook.database.dao.PersonProgressCommitmentDao_Impl
import org.valnoria.areabook.database.dao.PersonProgressCovenantPathDao_Impl
import org.valnoria.areabook.database.dao.PersonProgressPrincipleDao_Impl
import org.valnoria.areabook.database.dao.PersonProgressSacramentAttendanceDao_Impl
import org.valnoria.areabook.database.dao.PersonReferralDao_Impl
import org.valnoria.areabook.database.dao.PersonResetDao_Impl
import org.valnoria.areabook.database.dao.PersonRsvpDao_Impl
import org.valnoria.areabook.database.dao.PersonScoreDao_Impl
import org.valnoria.areabook.database.dao.PersonSocialMediaDao_Impl
import org.valnoria.areabook.database.dao.PersonTagDao_Impl
import org.valnoria.areabook.database.dao.PersonTaskDao_Impl
import org.valnoria.areabook.database.dao.PlaceDao_Impl
import org.valnoria.areabook.database.dao.PredefinedGroupDao_Impl
import org.valnoria.areabook.database.dao.PrincipleDao_Impl
import org.valnoria.areabook.database.dao.PrincipleLessonDao_Impl
import org.valnoria.areabook.database.dao.ProsAreaBoundaryDao_Impl
import org.valnoria.areabook.database.dao.ProsAreaDao_Impl
import org.valnoria.areabook.database.dao.ProsAreaPhoneNumberDao_Impl
import org.valnoria.areabook.database.dao.ProsDistrictBoundaryDao_Impl
import org.valnoria.areabook.database.dao.ProsZoneBoundaryDao_Impl
import org.valnoria.areabook.database.dao.QuickNoteDao_Impl
import org.valnoria.areabook.database.dao.RealTimeSyncNotificationDao_Impl
import org.valnoria.areabook.database.dao.ReassignDao_Impl
import org.valnoria.areabook.database.dao.ReceivedReferralDao_Impl
import org.valnoria.areabook.database.dao.RecentLocationDao_Impl
import org.valnoria.areabook.database.dao.RecentSearchDao_Impl
import org.valnoria.areabook.database.dao.ReferralContactTemplateDao_Impl
import org.valnoria.areabook.database.dao.ReferralFeedbackAnswerDao_Impl
import org.valnoria.areabook.database.dao.ReferralFeedbackDao_Impl
import org.valnoria.areabook.database.dao.ReferralInsightsPersonDao_Impl
import org.valnoria.areabook.database.dao.ReferralViewDao_Impl
import org.valnoria.areabook.database.dao.RemovedKeyIndicatorRecordDao_Impl
import org.valnoria.areabook.database.dao.RemovedPersonDao_Impl
import org.valnoria.areabook.database.dao.SacramentAttendanceDao_Impl
import org.valnoria.areabook.database.dao.SacramentAttendanceSummaryDao_Impl
import org.valnoria.areabook.database.dao.SacramentInvitationDao_Impl
import org.valnoria.areabook.database.dao.SavedFilterDao_Impl
import org.valnoria.areabook.database.dao.ScheduledAlarmDao_Impl
import org.valnoria.areabook.database.dao.SendHouseholdReferralDao_Impl
import org.valnoria.areabook.database.dao.SendPrivacyNotificationDao_Impl
import org.valnoria.areabook.database.dao.SendReasonDao_Impl
import org.valnoria.areabook.database.dao.SentByDao_Impl
import org.valnoria.areabook.database.dao.SocialFacebookPageDao_Impl
import org.valnoria.areabook.database.dao.SocialInteractionPersonInfoDao_Impl
import org.valnoria.areabook.database.dao.SocialMediaDao_Impl
import org.valnoria.areabook.database.dao.SocialUserIndicatorValueDao_Impl
import org.valnoria.areabook.database.dao.StoreCovenantPathDao_Impl
import org.valnoria.areabook.database.dao.SyncActionDao_Impl
import org.valnoria.areabook.database.dao.SyncActionMessageDao_Impl
import org.valnoria.areabook.database.dao.TagInfoDao_Impl
import org.valnoria.areabook.database.dao.TaskDao_Impl
import org.valnoria.areabook.database.dao.TeachingItemDao_Impl
import org.valnoria.areabook.database.dao.TeachingItemLessonDao_Impl
import org.valnoria.areabook.database.dao.TempleDao_Impl
import org.valnoria.areabook.database.dao.TimelineDao_Impl
import org.valnoria.areabook.database.dao.ToggleOnlineDao_Impl
import org.valnoria.areabook.database.dao.TrainingItemActionDao_Impl
import org.valnoria.areabook.database.dao.UnitTeachingAreaDao_Impl
import org.valnoria.areabook.database.dao.WardMissionLeaderDao_Impl
import org.valnoria.areabook.database.dao.queries.SacramentInvitationGoalDao_Impl

/**
 * Room's implementation of AreaBookDatabase: the schema of version 84 (createOpenHelper), the
 * invalidation tracker, clearAllTables, the converters and migrations Room checks, and one lazily
 * built DAO per abstract property of AreaBookDatabase. Each DAO is created only when it is first
 * asked for and is then kept for as long as this object lives; a DAO that is never requested is
 * never constructed. The holders are listed alphabetically by DAO type name, which keeps a new one
 * easy to place and a duplicate easy to notice.
 */
@Suppress(
    names = [
        "CAST_NEVER_SUCCEEDS",
        "UNCHECKED_CAST",
        "DEPRECATION",
        "REDUNDANT_PROJECTION",
        "RemoveRedundantQualifierName",
        "LocalVariableName",
        "LocalVariableType",
    ],
)
public class AreaBookDatabase_Impl : AreaBookDatabase() {
  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(84) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `AdCampaignDetails` (`boncomCampaignId` TEXT NOT NULL, `updatedDate` INTEGER, `adConcept` TEXT, `adGroup` TEXT, `adPlacement` TEXT, `adText` TEXT, `adType` TEXT, `adVendor` TEXT, `boncomCampaign` TEXT, `campaignName` TEXT, `cid` TEXT, `destinationUrl` TEXT, `displayUrl` TEXT, `headline` TEXT, `landingPage` TEXT, `landingSite` TEXT, `language` TEXT, `mediaType` TEXT, `searchLine1` TEXT, `searchLine2` TEXT, `summary` TEXT, `videoName` TEXT, `videoDistributionUrl` TEXT, `videoHlsDistributionUrl` TEXT, `videoThumbnailUrl` TEXT, `videoCoverImageUrl` TEXT, PRIMARY KEY(`boncomCampaignId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `AreaNote` (`note` TEXT, `title` TEXT, `clientDate` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `AreaNoteSortOrder` (`areaNoteId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`areaNoteId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `BaptismConsentDisclaimer` (`languageId` INTEGER NOT NULL, `text` TEXT, `consentType` TEXT NOT NULL, PRIMARY KEY(`languageId`, `consentType`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `BaptismReportPerson` (`id` TEXT NOT NULL, `lastName` TEXT, `firstName` TEXT, `lastBaptismGoalDate` TEXT, `numBaptismGoalDates` INTEGER NOT NULL, `baptismFormStatus` INTEGER, `baptismFormStatusComments` TEXT, `districtName` TEXT, `districtId` INTEGER, `zoneName` TEXT, `zoneId` INTEGER, `prosAreaName` TEXT, `prosAreaId` INTEGER, `unitName` TEXT, `unitId` INTEGER, `isDeleted` INTEGER NOT NULL, `cmisId` INTEGER, `cmisServicesMember` INTEGER, `baptismDate` TEXT, `confirmationDate` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Bishop` (`cmisId` INTEGER, `name` TEXT, `titleId` INTEGER, `phone` TEXT, `email` TEXT, `orgId` INTEGER, PRIMARY KEY(`cmisId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignSubscription` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `subscriptionStatus` INTEGER NOT NULL, `subscriptionStatusDate` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignSubscriptionCategory` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CDESignature` (`saved` INTEGER NOT NULL, `signature` BLOB, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Calling` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cmisId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `groupName` TEXT, `groupInstance` INTEGER, `positionId` INTEGER NOT NULL, `positionName` TEXT, `unitId` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Unit` (`id` INTEGER NOT NULL, `unitNumber` INTEGER, `orgName` TEXT, `orgType` TEXT, `countryId` INTEGER, `languageId` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChurchUnitBoundary` (`unitId` INTEGER NOT NULL, `name` TEXT, `boundaries` TEXT, `isDisplayed` INTEGER NOT NULL, PRIMARY KEY(`unitId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChurchUnitDetail` (`orgId` INTEGER, `name` TEXT, `timeZoneOffset` TEXT, `startTime` TEXT, `street` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `orgType` TEXT, `phone` TEXT, `lat` REAL, `lng` REAL, PRIMARY KEY(`orgId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommitmentFollowup` (`personId` TEXT NOT NULL, `teachingItemId` TEXT NOT NULL, `invitedDate` INTEGER, `keptDate` INTEGER, `kept` INTEGER, `plannedDate` INTEGER, `finishedDate` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConvertDataEntryChild` (`personId` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `gender` TEXT, `member` INTEGER, `haveMrn` INTEGER, `mrn` TEXT, `birthDate` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConvertDataEntry` (`status` INTEGER, `statusReason` TEXT, `firstName` TEXT, `lastName` TEXT, `gender` TEXT, `maidenFirstName` TEXT, `maidenLastName` TEXT, `birthDate` TEXT, `hasSignature` INTEGER NOT NULL, `consentDateTime` INTEGER, `hasContactInformationConsent` INTEGER, `birthPlace` TEXT, `birthCountry` INTEGER, `address` TEXT, `phone` TEXT, `email` TEXT, `unitNumber` INTEGER, `headOfHousehold` INTEGER, `headOfHouseholdInLocalUnit` INTEGER, `headOfHouseholdPersonId` TEXT, `haveHeadOfHouseholdMRN` INTEGER NOT NULL, `headOfHouseholdMRN` TEXT, `headOfHouseholdFirstName` TEXT, `headOfHouseholdLastName` TEXT, `headOfHouseholdBirthDate` TEXT, `baptismDate` TEXT, `baptismOfficiatorInLocalUnit` INTEGER, `baptismOfficiatorPersonId` TEXT, `haveBaptismPerformedByMRN` INTEGER NOT NULL, `baptismPerformedByMRN` TEXT, `baptismPerformedByFirstName` TEXT, `baptismPerformedByLastName` TEXT, `baptismPerformedByBirthDate` TEXT, `confirmationDate` TEXT, `confirmationOfficiatorInLocalUnit` INTEGER, `confirmationOfficiatorPersonId` TEXT, `haveConfirmationPerformedByMRN` INTEGER NOT NULL, `confirmationPerformedByMRN` TEXT, `confirmationPerformedByFirstName` TEXT, `confirmationPerformedByLastName` TEXT, `confirmationPerformedByBirthDate` TEXT, `fatherAMember` INTEGER, `haveFatherMRN` INTEGER NOT NULL, `fatherMRN` TEXT, `fatherFirstName` TEXT, `fatherLastName` TEXT, `fatherBirthDate` TEXT, `motherAMember` INTEGER, `haveMotherMRN` INTEGER NOT NULL, `motherMRN` TEXT, `motherFirstName` TEXT, `motherLastName` TEXT, `motherMaidenName` TEXT, `motherBirthDate` TEXT, `currentMarried` INTEGER, `currentSpouseAMember` INTEGER, `haveCurrentSpouseMRN` INTEGER NOT NULL, `currentSpouseMRN` TEXT, `currentSpouseFirstName` TEXT, `currentSpouseSecondName` TEXT, `currentSpouseBirthDate` TEXT, `currentSpouseMarriageDate` TEXT, `currentSpouseMarriagePlace` TEXT, `currentSpouseMarriageCountry` INTEGER, `previousMarried` INTEGER, `previousSpouseAMember` INTEGER, `havePreviousSpouseMRN` INTEGER NOT NULL, `previousSpouseMRN` TEXT, `previousSpouseFirstName` TEXT, `previousSpouseSecondName` TEXT, `previousSpouseBirthDate` TEXT, `previousSpouseMarriageDate` TEXT, `previousSpouseMarriagePlace` TEXT, `previousSpouseMarriageCountry` INTEGER, `previousSpouseTerminationDate` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `countryCode` TEXT, `baptismConsentRequiredDate` INTEGER, `privacyLevel` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomGroup` (`name` TEXT, `cmisId` INTEGER, `areaId` INTEGER, `predefinedGroupId` INTEGER, `createdDate` INTEGER, `lastUpdated` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `DataPrivacyNotificationSent` (`deliveryMethod` INTEGER, `deliverySocialMediaId` INTEGER NOT NULL, `deliveryValue` TEXT NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`startTime` INTEGER, `endTime` INTEGER, `creationDate` INTEGER, `updatedDate` INTEGER, `subject` TEXT, `eventType` INTEGER NOT NULL, `lessonPlan` TEXT, `lessonReport` TEXT, `location` TEXT, `eventStatus` INTEGER NOT NULL, `isConfirmed` INTEGER NOT NULL DEFAULT 0, `isBackup` INTEGER NOT NULL, `owner` INTEGER NOT NULL, `isLesson` INTEGER NOT NULL, `askedForReferrals` INTEGER NOT NULL DEFAULT 0, `membersParticipating` INTEGER NOT NULL DEFAULT 0, `repeatingId` TEXT, `contactType` INTEGER NOT NULL, `modBy` TEXT, `reminderMinutes` INTEGER, `nurtureTemplateId` INTEGER, `findingSourceId` INTEGER, `lat` REAL, `lng` REAL, `reminderTime` INTEGER, `unitId` INTEGER, `localUnitActivityId` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Event_startTime` ON `Event` (`startTime`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `EventSnooze` (`eventId` TEXT NOT NULL, `notificationDate` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Fellowshipper` (`investigatorId` TEXT NOT NULL, `memberId` TEXT NOT NULL, `roleType` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SavedFilter` (`name` TEXT NOT NULL, `description` TEXT NOT NULL, `filterSettings` TEXT NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `FindingSource` (`id` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `defaultSource` INTEGER NOT NULL, `referralSource` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `parentId` INTEGER, `sortOrder` INTEGER, `startDate` INTEGER, `endDate` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `FollowPerson` (`follow` INTEGER NOT NULL, `byOthers` INTEGER NOT NULL, `byCompanion` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Household` (`address` TEXT, `lat` REAL, `lng` REAL, `stewardCmisId` INTEGER, `unitId` INTEGER, `unitIdChanged` INTEGER, `geoCodeStatus` TEXT NOT NULL, `external` INTEGER NOT NULL, `countryId` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `KeyIndicator` (`id` INTEGER NOT NULL, `calculationDescription` TEXT, `description` TEXT, `calculated` INTEGER NOT NULL, `name` TEXT, `shortName` TEXT, `sortOrder` INTEGER, `categoryId` INTEGER, `filterType` INTEGER NOT NULL, `keyIndicatorType` TEXT NOT NULL, PRIMARY KEY(`id`, `keyIndicatorType`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `KeyIndicatorGoal` (`id` TEXT NOT NULL, `keyIndicatorId` INTEGER, `kiDate` TEXT, `goal` INTEGER, `keyIndicatorType` TEXT NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `KeyIndicatorRecord` (`id` TEXT NOT NULL, `personId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `prosAreaId` INTEGER NOT NULL, `keyIndicatorId` INTEGER NOT NULL, `kiDate` TEXT NOT NULL, `personName` TEXT, `personStatus` INTEGER NOT NULL, `eventTitle` TEXT, `keyIndicatorType` TEXT NOT NULL, `keyIndicatorRecordType` TEXT NOT NULL, PRIMARY KEY(`personId`, `eventId`, `keyIndicatorId`, `kiDate`, `keyIndicatorType`, `keyIndicatorRecordType`, `prosAreaId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `RemovedKeyIndicatorRecord` (`id` TEXT NOT NULL, `personId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `prosAreaId` INTEGER NOT NULL, `keyIndicatorId` INTEGER NOT NULL, `kiDate` TEXT NOT NULL, `personName` TEXT, `personStatus` INTEGER NOT NULL, `eventTitle` TEXT, `keyIndicatorType` TEXT NOT NULL, `keyIndicatorRecordType` TEXT NOT NULL, PRIMARY KEY(`personId`, `eventId`, `keyIndicatorId`, `kiDate`, `keyIndicatorType`, `keyIndicatorRecordType`, `prosAreaId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `KeyIndicatorValue` (`id` TEXT NOT NULL, `prosAreaId` INTEGER NOT NULL, `keyIndicatorId` INTEGER NOT NULL, `kiDate` TEXT NOT NULL, `goal` INTEGER, `actual` INTEGER, `keyIndicatorType` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Language` (`id` INTEGER NOT NULL, `langName` TEXT NOT NULL, `iso3Code` TEXT, `sortOrder` INTEGER NOT NULL, `isSelectable` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoAreaDetail` (`areaId` INTEGER, `name` TEXT, `email` TEXT, `missionId` INTEGER, `receiveReferralsEnabled` INTEGER, PRIMARY KEY(`areaId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoAreaOrg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `areaId` INTEGER, `orgId` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoAreaPhone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `areaId` INTEGER, `phoneNumber` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoMission` (`missionId` INTEGER, `phone` TEXT, `name` TEXT, PRIMARY KEY(`missionId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoMissionary` (`missionaryId` INTEGER, `lastName` TEXT, `areaId` INTEGER, `genderCode` TEXT, `langId` INTEGER, `email` TEXT, PRIMARY KEY(`missionaryId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoPersonArea` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `areaId` INTEGER, `isBestMatch` INTEGER, `personId` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoPersonMission` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `missionId` INTEGER, `personId` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoPersonOrg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orgId` INTEGER, `isBestMatch` INTEGER, `personId` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoPersonToDateUpdated` (`personId` TEXT NOT NULL, `dateUpdated` INTEGER NOT NULL, PRIMARY KEY(`personId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoSteward` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firstName` TEXT, `lastName` TEXT, `gender` TEXT, `emailAddress` TEXT, `phoneNumber` TEXT, `personId` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalUnitActivity` (`id` TEXT NOT NULL, `unitNumber` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `status` TEXT NOT NULL, `venueName` TEXT, `address` TEXT, `startTime` INTEGER, `endTime` INTEGER, `audiences` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `MemberPhoto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cmisId` INTEGER NOT NULL, `thumbnail` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `MergePeople` (`srcPersonId` TEXT NOT NULL, `targetPersonId` TEXT NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` TEXT NOT NULL, `note` TEXT, `startDate` INTEGER, `endDate` INTEGER, `type` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageRead` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Missionary` (`id` INTEGER NOT NULL, `legacyId` INTEGER, `cmisId` INTEGER, `areaId` INTEGER, `email` TEXT, `firstName` TEXT, `gender` TEXT, `lastName` TEXT, `role` INTEGER, `missionaryType` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `MissionaryPhoto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cmisId` INTEGER NOT NULL, `thumbnail` TEXT, `missionaryId` INTEGER)")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MissionaryPhoto_cmisId_missionaryId` ON `MissionaryPhoto` (`cmisId`, `missionaryId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `MissionBoundary` (`missionId` INTEGER NOT NULL, `name` TEXT, `boundaries` TEXT, `isDisplayed` INTEGER NOT NULL, PRIMARY KEY(`missionId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationCancel` (`notificationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `endTime` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `NurtureMessageCategory` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `NurtureMessageTemplate` (`id` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `template` TEXT NOT NULL, `deactiveDate` INTEGER, `emailSubject` TEXT, `fromGender` TEXT NOT NULL, `toGender` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `NurtureMessageTemplateOffer` (`nurtureTemplateTypeId` INTEGER NOT NULL, `offerItemId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`nurtureTemplateTypeId`, `offerItemId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `NurtureMessageType` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `categoryId` INTEGER NOT NULL, `deactiveDate` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `NurtureMessageTypeTeachingItem` (`id` INTEGER NOT NULL, `messageTypeId` INTEGER NOT NULL, `teachingItemId` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Offer` (`id` INTEGER NOT NULL, `trainingId` INTEGER, `description` TEXT, `isMemberDrivenInitiative` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Person` (`status` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `householdId` TEXT, `serverCreateDate` INTEGER, `createdBy` TEXT, `privacyNoticeDueDate` TEXT, `privacyNoticeStatus` INTEGER NOT NULL, `privacyNoticeDeliveryMethod` INTEGER, `privacyNoticeDeliverySocialMediaId` INTEGER, `privacyNoticeStatusDate` TEXT, `affirmedInterestExpirationDate` TEXT, `lastEventDate` INTEGER, `lastHappenedEventDate` INTEGER, `nextEventDate` INTEGER, `membersParticipatingInLessons` INTEGER, `isShowOnProgressRecord` INTEGER NOT NULL, `isSomeContactInfoPrivate` INTEGER NOT NULL DEFAULT 0, `cmisServicesMember` INTEGER, `membershipCreationDate` TEXT, `firstBaptismFormSubmissionDate` INTEGER, `currentBaptismFormStatus` INTEGER, `referralViewedDate` INTEGER, `memberPhotoPrivacyLevel` INTEGER, `cmisId` INTEGER, `prosAreaId` INTEGER, `preferredPhone` INTEGER, `phoneMobile` TEXT, `phoneMobileTextable` INTEGER NOT NULL, `phoneMobileHasWhatsApp` INTEGER NOT NULL DEFAULT 0, `phoneHome` TEXT, `phoneHomeTextable` INTEGER NOT NULL, `phoneHomeHasWhatsApp` INTEGER NOT NULL DEFAULT 0, `phoneWork` TEXT, `phoneWorkTextable` INTEGER NOT NULL, `phoneWorkHasWhatsApp` INTEGER NOT NULL DEFAULT 0, `phoneOther` TEXT, `phoneOtherTextable` INTEGER NOT NULL, `phoneOtherHasWhatsApp` INTEGER NOT NULL DEFAULT 0, `preferredEmail` INTEGER, `emailHome` TEXT, `emailWork` TEXT, `emailFamily` TEXT, `emailOther` TEXT, `consentDate` INTEGER, `hideMemberProgressDate` INTEGER, `ageCategory` INTEGER NOT NULL, `birthDate` TEXT, `preferredContactType` INTEGER, `doNotContactDate` INTEGER, `gender` TEXT NOT NULL, `backgroundInformation` TEXT, `missionCampaignId` TEXT, `lastTaughtDate` INTEGER, `firstTaughtDate` INTEGER, `baptismDate` TEXT, `scheduledBaptismDate` TEXT, `isScheduledBaptismOnDate` INTEGER NOT NULL DEFAULT 0, `confirmationDate` TEXT, `convert` INTEGER NOT NULL, `findingSourceId` INTEGER, `lastReassignedDate` INTEGER, `preferredLanguageId` INTEGER, `foundByPersonId` TEXT, `external` INTEGER NOT NULL, `ownerStatus` INTEGER NOT NULL, `isShowPrinciplesBeforeReset` INTEGER NOT NULL, `suggestionDate` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Person_cmisId` ON `Person` (`cmisId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonAvailability` (`personId` TEXT NOT NULL, `dayOfWeek` INTEGER NOT NULL, `timeOfDay` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonDrop` (`personId` TEXT NOT NULL, `alertDate` INTEGER, `dropDate` INTEGER, `note` TEXT, `createdBy` TEXT, `status` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonEvent` (`personId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `roleId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonEventTeachingItem` (`personEventId` TEXT NOT NULL, `teachingItemId` TEXT NOT NULL, `taughtLevel` INTEGER NOT NULL, `commitmentDetail` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonGroup` (`personId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomGroupSortOrder` (`customGroupId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`customGroupId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonLastViewed` (`id` TEXT NOT NULL, `lastViewed` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonOfferItem` (`personId` TEXT NOT NULL, `referralId` TEXT, `boncomCampaignId` TEXT, `createDate` INTEGER, `deliveryMethod` INTEGER NOT NULL, `offerItemId` INTEGER NOT NULL, `claimingLeaderCmisId` INTEGER, `topicId` TEXT, `boncomTransactionId` TEXT, `offerUrlId` TEXT, `organicFormTitle` TEXT, `organicFormUrl` TEXT, `offerDetailsLastUpdatedTime` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonOfferItemQuestion` (`id` TEXT NOT NULL, `label` TEXT, `personOfferItemId` TEXT NOT NULL, `type` TEXT NOT NULL, `isEditable` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `value` TEXT, PRIMARY KEY(`id`, `personOfferItemId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonOfferItemQuestionOption` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `personOfferItemQuestionId` TEXT, `personOfferItemId` TEXT, `option` TEXT, `isSelected` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonPlanNote` (`personId` TEXT NOT NULL, `note` TEXT NOT NULL, `noteType` INTEGER NOT NULL, `date` INTEGER, `modBy` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonPlanningSuggestionLog` (`id` TEXT NOT NULL, `personId` TEXT NOT NULL, `planningSuggestionType` INTEGER, `planningSuggestionLogType` INTEGER, `snoozeOptionType` INTEGER, `creationDate` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonProgressCommitment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `commitmentId` TEXT, `invitedDate` INTEGER, `keptDate` INTEGER, `isKeeping` INTEGER NOT NULL, `finishedDate` INTEGER, `personId` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonProgressCovenantPath` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scheduledBaptismDate` TEXT, `baptismDate` TEXT, `confirmationDate` TEXT, `personId` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonProgressPrinciple` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teachingItemId` TEXT, `lastTaught` INTEGER, `personId` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonProgressSacramentAttendance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `personId` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonReset` (`personId` TEXT NOT NULL, `resetDate` INTEGER NOT NULL, `createdBy` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonRsvp` (`personId` TEXT NOT NULL, `localUnitActivityId` TEXT NOT NULL, `rsvpDate` INTEGER, `unitNumber` INTEGER, `isAttending` INTEGER NOT NULL, `subscribedInspireInbox` INTEGER NOT NULL, `learnAboutChurch` INTEGER NOT NULL, `futureEventsInterest` INTEGER NOT NULL, PRIMARY KEY(`localUnitActivityId`, `personId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonScore` (`personId` TEXT NOT NULL, `score` REAL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonReferral` (`personId` TEXT NOT NULL, `sentByCmisId` INTEGER, `note` TEXT, `createdDate` INTEGER, `contactAttemptDate` INTEGER, `contactDate` INTEGER, `referralFeedbackCompleted` INTEGER NOT NULL, `cancelDate` INTEGER, `appId` INTEGER, `interestedDate` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonSocialMedia` (`personId` TEXT NOT NULL, `socialMediaId` INTEGER NOT NULL, `profileName` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonTag` (`personId` TEXT NOT NULL, `tagId` INTEGER NOT NULL, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonTask` (`personId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `personFirstName` TEXT, `personLastName` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Place` (`label` TEXT, `lat` REAL, `lng` REAL, `type` INTEGER, `boundary` TEXT, `emoji` TEXT, `lastUpdated` INTEGER, `iconColorString` TEXT, `boundaryColorString` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PredefinedGroup` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `PrincipleLesson` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProsArea` (`id` INTEGER NOT NULL, `name` TEXT, `address` TEXT, `city` TEXT, `state` TEXT, `postalCode` TEXT, `countryId` INTEGER, `email` TEXT, `isAreaBookEnabled` INTEGER NOT NULL, `isReceiveReferralsEnabled` INTEGER NOT NULL, `districtId` INTEGER NOT NULL, `district` TEXT, `zoneId` INTEGER NOT NULL, `zone` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProsAreaBoundary` (`prosAreaId` INTEGER NOT NULL, `name` TEXT, `boundaries` TEXT, `isDisplayed` INTEGER NOT NULL, PRIMARY KEY(`prosAreaId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProsAreaPhoneNumber` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `areaId` INTEGER NOT NULL, `phoneNumber` TEXT NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProsDistrictBoundary` (`prosDistrictId` INTEGER NOT NULL, `name` TEXT, `boundaries` TEXT, `isDisplayed` INTEGER NOT NULL, PRIMARY KEY(`prosDistrictId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProsZoneBoundary` (`prosZoneId` INTEGER NOT NULL, `name` TEXT, `boundaries` TEXT, `isDisplayed` INTEGER NOT NULL, PRIMARY KEY(`prosZoneId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuickNote` (`id` TEXT NOT NULL, `nameOrTitle` TEXT, `note` TEXT, `isUnused` INTEGER NOT NULL, `createdDate` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `RealTimeSyncNotification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cacheKey` TEXT NOT NULL, `areaId` INTEGER NOT NULL, `dataSavedTime` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Reassign` (`reasonId` INTEGER, `householdId` TEXT NOT NULL, `sourceId` INTEGER NOT NULL, `sourceType` TEXT NOT NULL, `orgId` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Reassign_householdId` ON `Reassign` (`householdId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentLocation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdTimestamp` INTEGER, `personId` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdTimestamp` INTEGER, `personId` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReceivedReferral` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReferralContactTemplate` (`languageId` INTEGER NOT NULL, `template` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`languageId`, `type`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReferralFeedback` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `personReferralId` TEXT, `timeInSeconds` INTEGER, `comments` TEXT)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReferralFeedbackAnswer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `referralFeedbackId` INTEGER, `questionId` INTEGER, `answerYes` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReferralInsightsPerson` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `status` INTEGER NOT NULL, `contactDate` INTEGER, `contactAttemptDate` INTEGER, `referralDate` INTEGER, `referralNote` TEXT, `latestOfferItemId` INTEGER, `prosAreaId` INTEGER, `prosAreaName` TEXT, `districtId` INTEGER, `districtName` TEXT, `zoneId` INTEGER, `zoneName` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReferralView` (`viewedDate` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `RemovedPerson` (`status` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `householdId` TEXT, `serverCreateDate` INTEGER, `createdBy` TEXT, `privacyNoticeDueDate` TEXT, `privacyNoticeStatus` INTEGER NOT NULL, `privacyNoticeDeliveryMethod` INTEGER, `privacyNoticeDeliverySocialMediaId` INTEGER, `privacyNoticeStatusDate` TEXT, `affirmedInterestExpirationDate` TEXT, `lastEventDate` INTEGER, `lastHappenedEventDate` INTEGER, `nextEventDate` INTEGER, `membersParticipatingInLessons` INTEGER, `isShowOnProgressRecord` INTEGER NOT NULL, `isSomeContactInfoPrivate` INTEGER NOT NULL DEFAULT 0, `cmisServicesMember` INTEGER, `membershipCreationDate` TEXT, `firstBaptismFormSubmissionDate` INTEGER, `currentBaptismFormStatus` INTEGER, `referralViewedDate` INTEGER, `memberPhotoPrivacyLevel` INTEGER, `cmisId` INTEGER, `prosAreaId` INTEGER, `preferredPhone` INTEGER, `phoneMobile` TEXT, `phoneMobileTextable` INTEGER NOT NULL, `phoneMobileHasWhatsApp` INTEGER NOT NULL DEFAULT 0, `phoneHome` TEXT, `phoneHomeTextable` INTEGER NOT NULL, `phoneHomeHasWhatsApp` INTEGER NOT NULL DEFAULT 0, `phoneWork` TEXT, `phoneWorkTextable` INTEGER NOT NULL, `phoneWorkHasWhatsApp` INTEGER NOT NULL DEFAULT 0, `phoneOther` TEXT, `phoneOtherTextable` INTEGER NOT NULL, `phoneOtherHasWhatsApp` INTEGER NOT NULL DEFAULT 0, `preferredEmail` INTEGER, `emailHome` TEXT, `emailWork` TEXT, `emailFamily` TEXT, `emailOther` TEXT, `consentDate` INTEGER, `hideMemberProgressDate` INTEGER, `ageCategory` INTEGER NOT NULL, `birthDate` TEXT, `preferredContactType` INTEGER, `doNotContactDate` INTEGER, `gender` TEXT NOT NULL, `backgroundInformation` TEXT, `missionCampaignId` TEXT, `lastTaughtDate` INTEGER, `firstTaughtDate` INTEGER, `baptismDate` TEXT, `scheduledBaptismDate` TEXT, `isScheduledBaptismOnDate` INTEGER NOT NULL DEFAULT 0, `confirmationDate` TEXT, `convert` INTEGER NOT NULL, `findingSourceId` INTEGER, `lastReassignedDate` INTEGER, `preferredLanguageId` INTEGER, `foundByPersonId` TEXT, `external` INTEGER NOT NULL, `ownerStatus` INTEGER NOT NULL, `isShowPrinciplesBeforeReset` INTEGER NOT NULL, `suggestionDate` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SacramentAttendance` (`personId` TEXT, `weekDate` TEXT, `createdBy` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SacramentAttendance_personId_weekDate` ON `SacramentAttendance` (`personId`, `weekDate`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SacramentAttendanceSummary` (`id` TEXT NOT NULL, `count` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SacramentInvitation` (`personId` TEXT, `weekDate` TEXT, `createdBy` TEXT, `invitationDate` INTEGER, `acceptedDate` INTEGER, `declinedDate` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SacramentInvitation_personId_weekDate` ON `SacramentInvitation` (`personId`, `weekDate`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SacramentInvitationGoal` (`isoYear` INTEGER, `isoWeek` INTEGER, `goal` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SacramentInvitationGoal_isoYear_isoWeek` ON `SacramentInvitationGoal` (`isoYear`, `isoWeek`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ScheduledAlarm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alarmTypeRequestCode` INTEGER NOT NULL, `alarmTimeMillis` INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SendHouseholdReferral` (`householdId` TEXT NOT NULL, `prosAreaId` INTEGER, `previousCountryId` INTEGER, `referAddress` TEXT, `referralNote` TEXT, `reasonId` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SendHouseholdReferral_householdId` ON `SendHouseholdReferral` (`householdId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SendPrivacyNotification` (`id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SendReason` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SentBy` (`cmisId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `gender` TEXT, `phoneNumber` TEXT, `emailAddress` TEXT, `prosAreaEmailAddress` TEXT, `updatedDate` INTEGER, PRIMARY KEY(`cmisId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SocialFacebookPage` (`id` TEXT NOT NULL, `pageId` TEXT NOT NULL, `pageDescription` TEXT NOT NULL, `queueId` INTEGER NOT NULL, `missionId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SocialInteractionPersonInfo` (`id` INTEGER NOT NULL, `personId` TEXT NOT NULL, `interactionTypeId` INTEGER NOT NULL, `linkedBy` TEXT, `startTime` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SocialMedia` (`id` INTEGER NOT NULL, `name` TEXT, `sortOrder` INTEGER NOT NULL, `active` INTEGER NOT NULL, `link` TEXT, `isAllowedForPrivacyNotice` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SocialUserIndicatorValue` (`id` TEXT NOT NULL, `cmisId` INTEGER NOT NULL, `responsesClaimed` INTEGER NOT NULL DEFAULT 0, `chatsClaimed` INTEGER NOT NULL DEFAULT 0, `unclaimed` INTEGER NOT NULL, `responsesUnclaimed` INTEGER NOT NULL DEFAULT 0, `chatsUnclaimed` INTEGER NOT NULL DEFAULT 0, `missed` INTEGER NOT NULL, `missedResponses` INTEGER NOT NULL DEFAULT 0, `missedChats` INTEGER NOT NULL DEFAULT 0, `responsesWithStatus` INTEGER NOT NULL DEFAULT 0, `chatsWithStatus` INTEGER NOT NULL DEFAULT 0, `responsesWithoutStatus` INTEGER NOT NULL DEFAULT 0, `chatsWithoutStatus` INTEGER NOT NULL DEFAULT 0, `recordLinked` INTEGER NOT NULL, `queueId` INTEGER, `missionId` INTEGER, `areaId` INTEGER, `districtId` INTEGER, `zoneId` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SocialUserIndicatorValue_cmisId_queueId_missionId` ON `SocialUserIndicatorValue` (`cmisId`, `queueId`, `missionId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `StoreCovenantPath` (`scheduledBaptismDate` TEXT, `baptismDate` TEXT, `confirmationDate` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SyncAction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableName` TEXT, `syncActionType` TEXT, `syncActionState` TEXT, `entityId` TEXT, `lastUpdatedTimestamp` INTEGER, `realTimeSyncOnly` INTEGER NOT NULL DEFAULT 0, `realTimeUpdate` INTEGER NOT NULL DEFAULT 0)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `SyncActionMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `detailEntityClass` TEXT, `detailEntityId` TEXT, `code` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `TagInfo` (`tagId` INTEGER NOT NULL, `tagType` INTEGER NOT NULL, `displayString` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`tagId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Task` (`note` TEXT, `dueDate` INTEGER, `completedDate` INTEGER, `createDate` INTEGER, `modBy` TEXT, `cmisId` INTEGER, `prosAreaId` INTEGER, `repeatingId` TEXT, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `TeachingItem` (`name` TEXT, `type` TEXT NOT NULL, `order` INTEGER, `isCore` INTEGER, `isRequiredForBaptism` INTEGER NOT NULL, `isPreBaptismCommitment` INTEGER NOT NULL, `isPostBaptismCommitment` INTEGER NOT NULL, `isInviteCommitment` INTEGER NOT NULL, `followupType` INTEGER, `url` TEXT, `isDeprecated` INTEGER NOT NULL DEFAULT 0, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `TeachingItemLesson` (`id` INTEGER NOT NULL, `teachingItemId` TEXT NOT NULL, `lessonId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Temple` (`id` INTEGER NOT NULL, `lat` REAL, `lng` REAL, `name` TEXT, `address` TEXT, `phone` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `ToggleOnline` (`householdId` TEXT NOT NULL, `sourceId` INTEGER NOT NULL, `sourceType` TEXT NOT NULL, `orgId` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ToggleOnline_householdId` ON `ToggleOnline` (`householdId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `LessonTopic` (`id` TEXT NOT NULL, `topic` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingItemAction` (`trainingItemId` INTEGER, `cmisId` INTEGER, `id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `lastUpdatedTimestamp` INTEGER, PRIMARY KEY(`id`))")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TrainingItemAction_trainingItemId` ON `TrainingItemAction` (`trainingItemId`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `UnitTeachingArea` (`prosAreaId` INTEGER NOT NULL, `orgId` INTEGER NOT NULL, `rootOrgId` INTEGER NOT NULL, PRIMARY KEY(`prosAreaId`, `orgId`, `rootOrgId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `WardMissionLeader` (`orgId` INTEGER, `name` TEXT, `phone` TEXT, `email` TEXT, PRIMARY KEY(`orgId`))")
        db.execSQL("CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n                p.firstName,\n                p.lastName,\n                p.cmisId,\n                h.id as householdId,\n                h.address,\n                h.lat,\n                h.lng,\n                h.unitId,\n                h.stewardCmisId,\n                h.countryId,\n                p.status,\n                p.ageCategory,\n                p.gender,\n                pr.createdDate as referralDate,\n                pr.contactAttemptDate as referralContactAttemptDate,\n                pr.contactDate as referralContactDate,\n                pr.cancelDate as referralCancelDate,\n                pr.id as referralId,\n                p.scheduledBaptismDate,\n                p.isScheduledBaptismOnDate,\n                p.confirmationDate,\n                p.convert,\n                p.lastTaughtDate,\n                p.ownerStatus,\n                p.hideMemberProgressDate,\n                p.serverCreateDate,\n                p.lastEventDate,\n                p.lastHappenedEventDate,\n                p.nextEventDate,\n                p.privacyNoticeDueDate,\n                p.privacyNoticeStatus,\n                p.affirmedInterestExpirationDate,\n                plv.lastViewed,\n                p.isShowOnProgressRecord,\n                p.preferredPhone,\n                p.phoneMobile, \n                p.phoneMobileTextable as isPhoneMobileTextable,\n                p.phoneMobileHasWhatsApp,\n                p.phoneHome, \n                p.phoneHomeTextable as isPhoneHomeTextable,\n                p.phoneHomeHasWhatsApp,\n                p.phoneWork, \n                p.phoneWorkTextable as isPhoneWorkTextable,\n                p.phoneWorkHasWhatsApp,\n                p.phoneOther,\n                p.phoneOtherTextable as isPhoneOtherTextable,\n                p.phoneOtherHasWhatsApp,\n                p.preferredEmail,\n                p.emailHome,\n                p.emailWork,\n                p.emailFamily,\n                p.emailOther,\n                p.preferredLanguageId,\n                (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,\n                p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))\n                    AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,\n                p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,\n                p.doNotContactDate,\n                p.lastReassignedDate,\n                p.foundByPersonId,\n                p.findingSourceId,\n                fs.name AS findingSourceName,\n                fbp.status AS foundByPersonStatus,\n                u.orgName AS churchUnitName,\n                p.membershipCreationDate,\n                p.firstBaptismFormSubmissionDate,\n                p.currentBaptismFormStatus,\n                p.cmisServicesMember,\n                p.prosAreaId,\n                p.baptismDate,\n                p.suggestionDate,\n                p.referralViewedDate\n            FROM Person p\n            JOIN Household h ON p.householdId = h.id\n            LEFT JOIN PersonLastViewed plv ON plv.id = p.id\n            LEFT JOIN Person fbp ON fbp.id = p.foundByPersonId\n            LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n            LEFT JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n            LEFT JOIN Unit u ON u.id = h.unitId\n            LEFT JOIN FindingSource fs ON fs.id = p.findingSourceId\n            WHERE pr2.id IS NULL")
        db.execSQL("CREATE VIEW `PersonDropModelView` AS SELECT a.personId AS viewId, a.alertDate AS viewFollowupDate, a.dropDate AS viewDropDate\n            FROM PersonDrop a\n            LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate\n            LEFT OUTER JOIN Person p ON p.id = a.personId\n            WHERE p.status IN (20,\n                27,\n                28,\n                22,\n                23,\n                25,\n                201)\n            AND b.personId IS NULL")
        db.execSQL("CREATE VIEW `PersonScoreModelView` AS SELECT ps.personId AS viewId,\n                   MIN(CASE WHEN p.status = 40 THEN 0\n                       WHEN ps.score IS NULL THEN 0\n                       WHEN (\n                               (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', '+7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime')\n                                 AND (eventType != 8)\n                               )\n                               OR (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') > datetime('now', '-7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime')\n                                 AND ((eventType = 1 AND eventStatus = 10) OR (eventType != 1 AND eventType != 8))\n                               )\n                       ) THEN 0\n                       ELSE ps.score END) AS viewScore\n            FROM PersonScore AS ps\n            JOIN Person AS p ON p.id=ps.personId\n            LEFT OUTER JOIN PersonEvent AS pe ON ps.personId = pe.personId\n            LEFT OUTER JOIN Event AS e ON pe.eventId = e.id\n            GROUP BY ps.personId")
        db.execSQL("CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n            FROM ProsArea pa\n            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc74320705547e9e0c1476a89fabbee5')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `AdCampaignDetails`")
        db.execSQL("DROP TABLE IF EXISTS `AreaNote`")
        db.execSQL("DROP TABLE IF EXISTS `AreaNoteSortOrder`")
        db.execSQL("DROP TABLE IF EXISTS `BaptismConsentDisclaimer`")
        db.execSQL("DROP TABLE IF EXISTS `BaptismReportPerson`")
        db.execSQL("DROP TABLE IF EXISTS `Bishop`")
        db.execSQL("DROP TABLE IF EXISTS `CampaignSubscription`")
        db.execSQL("DROP TABLE IF EXISTS `CampaignSubscriptionCategory`")
        db.execSQL("DROP TABLE IF EXISTS `CDESignature`")
        db.execSQL("DROP TABLE IF EXISTS `Calling`")
        db.execSQL("DROP TABLE IF EXISTS `Unit`")
        db.execSQL("DROP TABLE IF EXISTS `ChurchUnitBoundary`")
        db.execSQL("DROP TABLE IF EXISTS `ChurchUnitDetail`")
        db.execSQL("DROP TABLE IF EXISTS `CommitmentFollowup`")
        db.execSQL("DROP TABLE IF EXISTS `ConvertDataEntryChild`")
        db.execSQL("DROP TABLE IF EXISTS `ConvertDataEntry`")
        db.execSQL("DROP TABLE IF EXISTS `Country`")
        db.execSQL("DROP TABLE IF EXISTS `CustomGroup`")
        db.execSQL("DROP TABLE IF EXISTS `DataPrivacyNotificationSent`")
        db.execSQL("DROP TABLE IF EXISTS `Event`")
        db.execSQL("DROP TABLE IF EXISTS `EventSnooze`")
        db.execSQL("DROP TABLE IF EXISTS `Fellowshipper`")
        db.execSQL("DROP TABLE IF EXISTS `SavedFilter`")
        db.execSQL("DROP TABLE IF EXISTS `FindingSource`")
        db.execSQL("DROP TABLE IF EXISTS `FollowPerson`")
        db.execSQL("DROP TABLE IF EXISTS `Household`")
        db.execSQL("DROP TABLE IF EXISTS `KeyIndicator`")
        db.execSQL("DROP TABLE IF EXISTS `KeyIndicatorGoal`")
        db.execSQL("DROP TABLE IF EXISTS `KeyIndicatorRecord`")
        db.execSQL("DROP TABLE IF EXISTS `RemovedKeyIndicatorRecord`")
        db.execSQL("DROP TABLE IF EXISTS `KeyIndicatorValue`")
        db.execSQL("DROP TABLE IF EXISTS `Language`")
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoAreaDetail`")
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoAreaOrg`")
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoAreaPhone`")
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoMission`")
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoMissionary`")
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoPersonArea`")
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoPersonMission`")
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoPersonOrg`")
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoPersonToDateUpdated`")
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoSteward`")
        db.execSQL("DROP TABLE IF EXISTS `LocalUnitActivity`")
        db.execSQL("DROP TABLE IF EXISTS `MemberPhoto`")
        db.execSQL("DROP TABLE IF EXISTS `MergePeople`")
        db.execSQL("DROP TABLE IF EXISTS `Message`")
        db.execSQL("DROP TABLE IF EXISTS `MessageRead`")
        db.execSQL("DROP TABLE IF EXISTS `Missionary`")
        db.execSQL("DROP TABLE IF EXISTS `MissionaryPhoto`")
        db.execSQL("DROP TABLE IF EXISTS `MissionBoundary`")
        db.execSQL("DROP TABLE IF EXISTS `NotificationCancel`")
        db.execSQL("DROP TABLE IF EXISTS `NurtureMessageCategory`")
        db.execSQL("DROP TABLE IF EXISTS `NurtureMessageTemplate`")
        db.execSQL("DROP TABLE IF EXISTS `NurtureMessageTemplateOffer`")
        db.execSQL("DROP TABLE IF EXISTS `NurtureMessageType`")
        db.execSQL("DROP TABLE IF EXISTS `NurtureMessageTypeTeachingItem`")
        db.execSQL("DROP TABLE IF EXISTS `Offer`")
        db.execSQL("DROP TABLE IF EXISTS `Person`")
        db.execSQL("DROP TABLE IF EXISTS `PersonAvailability`")
        db.execSQL("DROP TABLE IF EXISTS `PersonDrop`")
        db.execSQL("DROP TABLE IF EXISTS `PersonEvent`")
        db.execSQL("DROP TABLE IF EXISTS `PersonEventTeachingItem`")
        db.execSQL("DROP TABLE IF EXISTS `PersonGroup`")
        db.execSQL("DROP TABLE IF EXISTS `CustomGroupSortOrder`")
        db.execSQL("DROP TABLE IF EXISTS `PersonLastViewed`")
        db.execSQL("DROP TABLE IF EXISTS `PersonOfferItem`")
        db.execSQL("DROP TABLE IF EXISTS `PersonOfferItemQuestion`")
        db.execSQL("DROP TABLE IF EXISTS `PersonOfferItemQuestionOption`")
        db.execSQL("DROP TABLE IF EXISTS `PersonPlanNote`")
        db.execSQL("DROP TABLE IF EXISTS `PersonPlanningSuggestionLog`")
        db.execSQL("DROP TABLE IF EXISTS `PersonProgressCommitment`")
        db.execSQL("DROP TABLE IF EXISTS `PersonProgressCovenantPath`")
        db.execSQL("DROP TABLE IF EXISTS `PersonProgressPrinciple`")
        db.execSQL("DROP TABLE IF EXISTS `PersonProgressSacramentAttendance`")
        db.execSQL("DROP TABLE IF EXISTS `PersonReset`")
        db.execSQL("DROP TABLE IF EXISTS `PersonRsvp`")
        db.execSQL("DROP TABLE IF EXISTS `PersonScore`")
        db.execSQL("DROP TABLE IF EXISTS `PersonReferral`")
        db.execSQL("DROP TABLE IF EXISTS `PersonSocialMedia`")
        db.execSQL("DROP TABLE IF EXISTS `PersonTag`")
        db.execSQL("DROP TABLE IF EXISTS `PersonTask`")
        db.execSQL("DROP TABLE IF EXISTS `Place`")
        db.execSQL("DROP TABLE IF EXISTS `PredefinedGroup`")
        db.execSQL("DROP TABLE IF EXISTS `PrincipleLesson`")
        db.execSQL("DROP TABLE IF EXISTS `ProsArea`")
        db.execSQL("DROP TABLE IF EXISTS `ProsAreaBoundary`")
        db.execSQL("DROP TABLE IF EXISTS `ProsAreaPhoneNumber`")
        db.execSQL("DROP TABLE IF EXISTS `ProsDistrictBoundary`")
        db.execSQL("DROP TABLE IF EXISTS `ProsZoneBoundary`")
        db.execSQL("DROP TABLE IF EXISTS `QuickNote`")
        db.execSQL("DROP TABLE IF EXISTS `RealTimeSyncNotification`")
        db.execSQL("DROP TABLE IF EXISTS `Reassign`")
        db.execSQL("DROP TABLE IF EXISTS `RecentLocation`")
        db.execSQL("DROP TABLE IF EXISTS `RecentSearch`")
        db.execSQL("DROP TABLE IF EXISTS `ReceivedReferral`")
        db.execSQL("DROP TABLE IF EXISTS `ReferralContactTemplate`")
        db.execSQL("DROP TABLE IF EXISTS `ReferralFeedback`")
        db.execSQL("DROP TABLE IF EXISTS `ReferralFeedbackAnswer`")
        db.execSQL("DROP TABLE IF EXISTS `ReferralInsightsPerson`")
        db.execSQL("DROP TABLE IF EXISTS `ReferralView`")
        db.execSQL("DROP TABLE IF EXISTS `RemovedPerson`")
        db.execSQL("DROP TABLE IF EXISTS `SacramentAttendance`")
        db.execSQL("DROP TABLE IF EXISTS `SacramentAttendanceSummary`")
        db.execSQL("DROP TABLE IF EXISTS `SacramentInvitation`")
        db.execSQL("DROP TABLE IF EXISTS `SacramentInvitationGoal`")
        db.execSQL("DROP TABLE IF EXISTS `ScheduledAlarm`")
        db.execSQL("DROP TABLE IF EXISTS `SendHouseholdReferral`")
        db.execSQL("DROP TABLE IF EXISTS `SendPrivacyNotification`")
        db.execSQL("DROP TABLE IF EXISTS `SendReason`")
        db.execSQL("DROP TABLE IF EXISTS `SentBy`")
        db.execSQL("DROP TABLE IF EXISTS `SocialFacebookPage`")
        db.execSQL("DROP TABLE IF EXISTS `SocialInteractionPersonInfo`")
        db.execSQL("DROP TABLE IF EXISTS `SocialMedia`")
        db.execSQL("DROP TABLE IF EXISTS `SocialUserIndicatorValue`")
        db.execSQL("DROP TABLE IF EXISTS `StoreCovenantPath`")
        db.execSQL("DROP TABLE IF EXISTS `SyncAction`")
        db.execSQL("DROP TABLE IF EXISTS `SyncActionMessage`")
        db.execSQL("DROP TABLE IF EXISTS `TagInfo`")
        db.execSQL("DROP TABLE IF EXISTS `Task`")
        db.execSQL("DROP TABLE IF EXISTS `TeachingItem`")
        db.execSQL("DROP TABLE IF EXISTS `TeachingItemLesson`")
        db.execSQL("DROP TABLE IF EXISTS `Temple`")
        db.execSQL("DROP TABLE IF EXISTS `ToggleOnline`")
        db.execSQL("DROP TABLE IF EXISTS `LessonTopic`")
        db.execSQL("DROP TABLE IF EXISTS `TrainingItemAction`")
        db.execSQL("DROP TABLE IF EXISTS `UnitTeachingArea`")
        db.execSQL("DROP TABLE IF EXISTS `WardMissionLeader`")
        db.execSQL("DROP VIEW IF EXISTS `ListPersonModelView`")
        db.execSQL("DROP VIEW IF EXISTS `PersonDropModelView`")
        db.execSQL("DROP VIEW IF EXISTS `PersonScoreModelView`")
        db.execSQL("DROP VIEW IF EXISTS `ProsAreaMissionaryModelView`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _result1: RoomOpenHelper.ValidationResult = onValidateSchema1(db)
        if (!_result1.isValid) {
          return _result1
        }
        val _result2: RoomOpenHelper.ValidationResult = onValidateSchema2(db)
        if (!_result2.isValid) {
          return _result2
        }
        val _result3: RoomOpenHelper.ValidationResult = onValidateSchema3(db)
        if (!_result3.isValid) {
          return _result3
        }
        val _result4: RoomOpenHelper.ValidationResult = onValidateSchema4(db)
        if (!_result4.isValid) {
          return _result4
        }
        val _result5: RoomOpenHelper.ValidationResult = onValidateSchema5(db)
        if (!_result5.isValid) {
          return _result5
        }
        val _result6: RoomOpenHelper.ValidationResult = onValidateSchema6(db)
        if (!_result6.isValid) {
          return _result6
        }
        val _result7: RoomOpenHelper.ValidationResult = onValidateSchema7(db)
        if (!_result7.isValid) {
          return _result7
        }
        val _result8: RoomOpenHelper.ValidationResult = onValidateSchema8(db)
        if (!_result8.isValid) {
          return _result8
        }
        val _infoListPersonModelView: ViewInfo = ViewInfo("ListPersonModelView", "CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n                p.firstName,\n                p.lastName,\n                p.cmisId,\n                h.id as householdId,\n                h.address,\n                h.lat,\n                h.lng,\n                h.unitId,\n                h.stewardCmisId,\n                h.countryId,\n                p.status,\n                p.ageCategory,\n                p.gender,\n                pr.createdDate as referralDate,\n                pr.contactAttemptDate as referralContactAttemptDate,\n                pr.contactDate as referralContactDate,\n                pr.cancelDate as referralCancelDate,\n                pr.id as referralId,\n                p.scheduledBaptismDate,\n                p.isScheduledBaptismOnDate,\n                p.confirmationDate,\n                p.convert,\n                p.lastTaughtDate,\n                p.ownerStatus,\n                p.hideMemberProgressDate,\n                p.serverCreateDate,\n                p.lastEventDate,\n                p.lastHappenedEventDate,\n                p.nextEventDate,\n                p.privacyNoticeDueDate,\n                p.privacyNoticeStatus,\n                p.affirmedInterestExpirationDate,\n                plv.lastViewed,\n                p.isShowOnProgressRecord,\n                p.preferredPhone,\n                p.phoneMobile, \n                p.phoneMobileTextable as isPhoneMobileTextable,\n                p.phoneMobileHasWhatsApp,\n                p.phoneHome, \n                p.phoneHomeTextable as isPhoneHomeTextable,\n                p.phoneHomeHasWhatsApp,\n                p.phoneWork, \n                p.phoneWorkTextable as isPhoneWorkTextable,\n                p.phoneWorkHasWhatsApp,\n                p.phoneOther,\n                p.phoneOtherTextable as isPhoneOtherTextable,\n                p.phoneOtherHasWhatsApp,\n                p.preferredEmail,\n                p.emailHome,\n                p.emailWork,\n                p.emailFamily,\n                p.emailOther,\n                p.preferredLanguageId,\n                (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,\n                p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))\n                    AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,\n                p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,\n                p.doNotContactDate,\n                p.lastReassignedDate,\n                p.foundByPersonId,\n                p.findingSourceId,\n                fs.name AS findingSourceName,\n                fbp.status AS foundByPersonStatus,\n                u.orgName AS churchUnitName,\n                p.membershipCreationDate,\n                p.firstBaptismFormSubmissionDate,\n                p.currentBaptismFormStatus,\n                p.cmisServicesMember,\n                p.prosAreaId,\n                p.baptismDate,\n                p.suggestionDate,\n                p.referralViewedDate\n            FROM Person p\n            JOIN Household h ON p.householdId = h.id\n            LEFT JOIN PersonLastViewed plv ON plv.id = p.id\n            LEFT JOIN Person fbp ON fbp.id = p.foundByPersonId\n            LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n            LEFT JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n            LEFT JOIN Unit u ON u.id = h.unitId\n            LEFT JOIN FindingSource fs ON fs.id = p.findingSourceId\n            WHERE pr2.id IS NULL")
        val _existingListPersonModelView: ViewInfo = ViewInfo.read(db, "ListPersonModelView")
        if (!_infoListPersonModelView.equals(_existingListPersonModelView)) {
            return RoomOpenHelper.ValidationResult(false, """
                |ListPersonModelView(org.valnoria.areabook.database.views.ListPersonModelView).
                | Expected:
                |""".trimMargin() + _infoListPersonModelView + """
                |
                | Found:
                |""".trimMargin() + _existingListPersonModelView)
        }
        val _infoPersonDropModelView: ViewInfo = ViewInfo("PersonDropModelView", "CREATE VIEW `PersonDropModelView` AS SELECT a.personId AS viewId, a.alertDate AS viewFollowupDate, a.dropDate AS viewDropDate\n            FROM PersonDrop a\n            LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate\n            LEFT OUTER JOIN Person p ON p.id = a.personId\n            WHERE p.status IN (20,\n                27,\n                28,\n                22,\n                23,\n                25,\n                201)\n            AND b.personId IS NULL")
        val _existingPersonDropModelView: ViewInfo = ViewInfo.read(db, "PersonDropModelView")
        if (!_infoPersonDropModelView.equals(_existingPersonDropModelView)) {
            return RoomOpenHelper.ValidationResult(false, """
                |PersonDropModelView(org.valnoria.areabook.database.views.PersonDropModelView).
                | Expected:
                |""".trimMargin() + _infoPersonDropModelView + """
                |
                | Found:
                |""".trimMargin() + _existingPersonDropModelView)
        }
        val _infoPersonScoreModelView: ViewInfo = ViewInfo("PersonScoreModelView", "CREATE VIEW `PersonScoreModelView` AS SELECT ps.personId AS viewId,\n                   MIN(CASE WHEN p.status = 40 THEN 0\n                       WHEN ps.score IS NULL THEN 0\n                       WHEN (\n                               (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', '+7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime')\n                                 AND (eventType != 8)\n                               )\n                               OR (\n                                 e.isBackup = 0\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') > datetime('now', '-7 days', 'localtime')\n                                 AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime')\n                                 AND ((eventType = 1 AND eventStatus = 10) OR (eventType != 1 AND eventType != 8))\n                               )\n                       ) THEN 0\n                       ELSE ps.score END) AS viewScore\n            FROM PersonScore AS ps\n            JOIN Person AS p ON p.id=ps.personId\n            LEFT OUTER JOIN PersonEvent AS pe ON ps.personId = pe.personId\n            LEFT OUTER JOIN Event AS e ON pe.eventId = e.id\n            GROUP BY ps.personId")
        val _existingPersonScoreModelView: ViewInfo = ViewInfo.read(db, "PersonScoreModelView")
        if (!_infoPersonScoreModelView.equals(_existingPersonScoreModelView)) {
            return RoomOpenHelper.ValidationResult(false, """
                |PersonScoreModelView(org.valnoria.areabook.database.views.PersonScoreModelView).
                | Expected:
                |""".trimMargin() + _infoPersonScoreModelView + """
                |
                | Found:
                |""".trimMargin() + _existingPersonScoreModelView)
        }
        val _infoProsAreaMissionaryModelView: ViewInfo = ViewInfo("ProsAreaMissionaryModelView", "CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n            FROM ProsArea pa\n            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC")
        val _existingProsAreaMissionaryModelView: ViewInfo = ViewInfo.read(db, "ProsAreaMissionaryModelView")
        if (!_infoProsAreaMissionaryModelView.equals(_existingProsAreaMissionaryModelView)) {
            return RoomOpenHelper.ValidationResult(false, """
                |ProsAreaMissionaryModelView(org.valnoria.areabook.database.views.ProsAreaMissionaryModelView).
                | Expected:
                |""".trimMargin() + _infoProsAreaMissionaryModelView + """
                |
                | Found:
                |""".trimMargin() + _existingProsAreaMissionaryModelView)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }

      private fun onValidateSchema1(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsAdCampaignDetails: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(26)
        _columnsAdCampaignDetails.put("boncomCampaignId", TableInfo.Column("boncomCampaignId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("updatedDate", TableInfo.Column("updatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("adConcept", TableInfo.Column("adConcept", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("adGroup", TableInfo.Column("adGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("adPlacement", TableInfo.Column("adPlacement", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("adText", TableInfo.Column("adText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("adType", TableInfo.Column("adType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("adVendor", TableInfo.Column("adVendor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("boncomCampaign", TableInfo.Column("boncomCampaign", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("campaignName", TableInfo.Column("campaignName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("cid", TableInfo.Column("cid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("destinationUrl", TableInfo.Column("destinationUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("displayUrl", TableInfo.Column("displayUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("headline", TableInfo.Column("headline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("landingPage", TableInfo.Column("landingPage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("landingSite", TableInfo.Column("landingSite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("language", TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("mediaType", TableInfo.Column("mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("searchLine1", TableInfo.Column("searchLine1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("searchLine2", TableInfo.Column("searchLine2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("summary", TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("videoName", TableInfo.Column("videoName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("videoDistributionUrl", TableInfo.Column("videoDistributionUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("videoHlsDistributionUrl", TableInfo.Column("videoHlsDistributionUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("videoThumbnailUrl", TableInfo.Column("videoThumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAdCampaignDetails.put("videoCoverImageUrl", TableInfo.Column("videoCoverImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAdCampaignDetails: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAdCampaignDetails: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAdCampaignDetails: TableInfo = TableInfo("AdCampaignDetails", _columnsAdCampaignDetails, _foreignKeysAdCampaignDetails, _indicesAdCampaignDetails)
        val _existingAdCampaignDetails: TableInfo = read(db, "AdCampaignDetails")
        if (!_infoAdCampaignDetails.equals(_existingAdCampaignDetails)) {
          return RoomOpenHelper.ValidationResult(false, """
              |AdCampaignDetails(org.valnoria.areabook.database.entities.AdCampaignDetails).
              | Expected:
              |""".trimMargin() + _infoAdCampaignDetails + """
              |
              | Found:
              |""".trimMargin() + _existingAdCampaignDetails)
        }
        val _columnsAreaNote: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsAreaNote.put("note", TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAreaNote.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAreaNote.put("clientDate", TableInfo.Column("clientDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAreaNote.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAreaNote.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAreaNote.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAreaNote: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAreaNote: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAreaNote: TableInfo = TableInfo("AreaNote", _columnsAreaNote, _foreignKeysAreaNote, _indicesAreaNote)
        val _existingAreaNote: TableInfo = read(db, "AreaNote")
        if (!_infoAreaNote.equals(_existingAreaNote)) {
          return RoomOpenHelper.ValidationResult(false, """
              |AreaNote(org.valnoria.areabook.database.entities.AreaNote).
              | Expected:
              |""".trimMargin() + _infoAreaNote + """
              |
              | Found:
              |""".trimMargin() + _existingAreaNote)
        }
        val _columnsAreaNoteSortOrder: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsAreaNoteSortOrder.put("areaNoteId", TableInfo.Column("areaNoteId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAreaNoteSortOrder.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAreaNoteSortOrder: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesAreaNoteSortOrder: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoAreaNoteSortOrder: TableInfo = TableInfo("AreaNoteSortOrder", _columnsAreaNoteSortOrder, _foreignKeysAreaNoteSortOrder, _indicesAreaNoteSortOrder)
        val _existingAreaNoteSortOrder: TableInfo = read(db, "AreaNoteSortOrder")
        if (!_infoAreaNoteSortOrder.equals(_existingAreaNoteSortOrder)) {
          return RoomOpenHelper.ValidationResult(false, """
              |AreaNoteSortOrder(org.valnoria.areabook.database.entities.AreaNoteSortOrder).
              | Expected:
              |""".trimMargin() + _infoAreaNoteSortOrder + """
              |
              | Found:
              |""".trimMargin() + _existingAreaNoteSortOrder)
        }
        val _columnsBaptismConsentDisclaimer: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsBaptismConsentDisclaimer.put("languageId", TableInfo.Column("languageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismConsentDisclaimer.put("text", TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismConsentDisclaimer.put("consentType", TableInfo.Column("consentType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBaptismConsentDisclaimer: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBaptismConsentDisclaimer: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBaptismConsentDisclaimer: TableInfo = TableInfo("BaptismConsentDisclaimer", _columnsBaptismConsentDisclaimer, _foreignKeysBaptismConsentDisclaimer, _indicesBaptismConsentDisclaimer)
        val _existingBaptismConsentDisclaimer: TableInfo = read(db, "BaptismConsentDisclaimer")
        if (!_infoBaptismConsentDisclaimer.equals(_existingBaptismConsentDisclaimer)) {
          return RoomOpenHelper.ValidationResult(false, """
              |BaptismConsentDisclaimer(org.valnoria.areabook.database.entities.BaptismConsentDisclaimer).
              | Expected:
              |""".trimMargin() + _infoBaptismConsentDisclaimer + """
              |
              | Found:
              |""".trimMargin() + _existingBaptismConsentDisclaimer)
        }
        val _columnsBaptismReportPerson: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(20)
        _columnsBaptismReportPerson.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("lastBaptismGoalDate", TableInfo.Column("lastBaptismGoalDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("numBaptismGoalDates", TableInfo.Column("numBaptismGoalDates", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("baptismFormStatus", TableInfo.Column("baptismFormStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("baptismFormStatusComments", TableInfo.Column("baptismFormStatusComments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("districtName", TableInfo.Column("districtName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("districtId", TableInfo.Column("districtId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("zoneName", TableInfo.Column("zoneName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("zoneId", TableInfo.Column("zoneId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("prosAreaName", TableInfo.Column("prosAreaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("prosAreaId", TableInfo.Column("prosAreaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("unitName", TableInfo.Column("unitName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("unitId", TableInfo.Column("unitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("cmisId", TableInfo.Column("cmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("cmisServicesMember", TableInfo.Column("cmisServicesMember", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("baptismDate", TableInfo.Column("baptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBaptismReportPerson.put("confirmationDate", TableInfo.Column("confirmationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBaptismReportPerson: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBaptismReportPerson: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBaptismReportPerson: TableInfo = TableInfo("BaptismReportPerson", _columnsBaptismReportPerson, _foreignKeysBaptismReportPerson, _indicesBaptismReportPerson)
        val _existingBaptismReportPerson: TableInfo = read(db, "BaptismReportPerson")
        if (!_infoBaptismReportPerson.equals(_existingBaptismReportPerson)) {
          return RoomOpenHelper.ValidationResult(false, """
              |BaptismReportPerson(org.valnoria.areabook.database.entities.BaptismReportPerson).
              | Expected:
              |""".trimMargin() + _infoBaptismReportPerson + """
              |
              | Found:
              |""".trimMargin() + _existingBaptismReportPerson)
        }
        val _columnsBishop: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsBishop.put("cmisId", TableInfo.Column("cmisId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBishop.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBishop.put("titleId", TableInfo.Column("titleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBishop.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBishop.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBishop.put("orgId", TableInfo.Column("orgId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBishop: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesBishop: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoBishop: TableInfo = TableInfo("Bishop", _columnsBishop, _foreignKeysBishop, _indicesBishop)
        val _existingBishop: TableInfo = read(db, "Bishop")
        if (!_infoBishop.equals(_existingBishop)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Bishop(org.valnoria.areabook.database.entities.Bishop).
              | Expected:
              |""".trimMargin() + _infoBishop + """
              |
              | Found:
              |""".trimMargin() + _existingBishop)
        }
        val _columnsCampaignSubscription: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsCampaignSubscription.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCampaignSubscription.put("email", TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCampaignSubscription.put("categoryId", TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCampaignSubscription.put("subscriptionStatus", TableInfo.Column("subscriptionStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCampaignSubscription.put("subscriptionStatusDate", TableInfo.Column("subscriptionStatusDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCampaignSubscription: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCampaignSubscription: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCampaignSubscription: TableInfo = TableInfo("CampaignSubscription", _columnsCampaignSubscription, _foreignKeysCampaignSubscription, _indicesCampaignSubscription)
        val _existingCampaignSubscription: TableInfo = read(db, "CampaignSubscription")
        if (!_infoCampaignSubscription.equals(_existingCampaignSubscription)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CampaignSubscription(org.valnoria.areabook.database.entities.CampaignSubscription).
              | Expected:
              |""".trimMargin() + _infoCampaignSubscription + """
              |
              | Found:
              |""".trimMargin() + _existingCampaignSubscription)
        }
        val _columnsCampaignSubscriptionCategory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsCampaignSubscriptionCategory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCampaignSubscriptionCategory.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCampaignSubscriptionCategory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCampaignSubscriptionCategory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCampaignSubscriptionCategory: TableInfo = TableInfo("CampaignSubscriptionCategory", _columnsCampaignSubscriptionCategory, _foreignKeysCampaignSubscriptionCategory, _indicesCampaignSubscriptionCategory)
        val _existingCampaignSubscriptionCategory: TableInfo = read(db, "CampaignSubscriptionCategory")
        if (!_infoCampaignSubscriptionCategory.equals(_existingCampaignSubscriptionCategory)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CampaignSubscriptionCategory(org.valnoria.areabook.database.entities.CampaignSubscriptionCategory).
              | Expected:
              |""".trimMargin() + _infoCampaignSubscriptionCategory + """
              |
              | Found:
              |""".trimMargin() + _existingCampaignSubscriptionCategory)
        }
        val _columnsCDESignature: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsCDESignature.put("saved", TableInfo.Column("saved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCDESignature.put("signature", TableInfo.Column("signature", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCDESignature.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCDESignature.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCDESignature.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCDESignature: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCDESignature: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCDESignature: TableInfo = TableInfo("CDESignature", _columnsCDESignature, _foreignKeysCDESignature, _indicesCDESignature)
        val _existingCDESignature: TableInfo = read(db, "CDESignature")
        if (!_infoCDESignature.equals(_existingCDESignature)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CDESignature(org.valnoria.areabook.database.entities.CDESignature).
              | Expected:
              |""".trimMargin() + _infoCDESignature + """
              |
              | Found:
              |""".trimMargin() + _existingCDESignature)
        }
        val _columnsCalling: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsCalling.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalling.put("cmisId", TableInfo.Column("cmisId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalling.put("groupId", TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalling.put("groupName", TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalling.put("groupInstance", TableInfo.Column("groupInstance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalling.put("positionId", TableInfo.Column("positionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalling.put("positionName", TableInfo.Column("positionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalling.put("unitId", TableInfo.Column("unitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCalling: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCalling: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCalling: TableInfo = TableInfo("Calling", _columnsCalling, _foreignKeysCalling, _indicesCalling)
        val _existingCalling: TableInfo = read(db, "Calling")
        if (!_infoCalling.equals(_existingCalling)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Calling(org.valnoria.areabook.database.entities.Calling).
              | Expected:
              |""".trimMargin() + _infoCalling + """
              |
              | Found:
              |""".trimMargin() + _existingCalling)
        }
        val _columnsUnit: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsUnit.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnit.put("unitNumber", TableInfo.Column("unitNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnit.put("orgName", TableInfo.Column("orgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnit.put("orgType", TableInfo.Column("orgType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnit.put("countryId", TableInfo.Column("countryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnit.put("languageId", TableInfo.Column("languageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUnit: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUnit: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUnit: TableInfo = TableInfo("Unit", _columnsUnit, _foreignKeysUnit, _indicesUnit)
        val _existingUnit: TableInfo = read(db, "Unit")
        if (!_infoUnit.equals(_existingUnit)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Unit(org.valnoria.areabook.database.entities.ChurchUnit).
              | Expected:
              |""".trimMargin() + _infoUnit + """
              |
              | Found:
              |""".trimMargin() + _existingUnit)
        }
        val _columnsChurchUnitBoundary: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsChurchUnitBoundary.put("unitId", TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChurchUnitBoundary.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChurchUnitBoundary.put("boundaries", TableInfo.Column("boundaries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChurchUnitBoundary.put("isDisplayed", TableInfo.Column("isDisplayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChurchUnitBoundary: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesChurchUnitBoundary: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChurchUnitBoundary: TableInfo = TableInfo("ChurchUnitBoundary", _columnsChurchUnitBoundary, _foreignKeysChurchUnitBoundary, _indicesChurchUnitBoundary)
        val _existingChurchUnitBoundary: TableInfo = read(db, "ChurchUnitBoundary")
        if (!_infoChurchUnitBoundary.equals(_existingChurchUnitBoundary)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ChurchUnitBoundary(org.valnoria.areabook.database.entities.ChurchUnitBoundary).
              | Expected:
              |""".trimMargin() + _infoChurchUnitBoundary + """
              |
              | Found:
              |""".trimMargin() + _existingChurchUnitBoundary)
        }
        val _columnsChurchUnitDetail: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsChurchUnitDetail.put("orgId", TableInfo.Column("orgId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChurchUnitDetail.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChurchUnitDetail.put("timeZoneOffset", TableInfo.Column("timeZoneOffset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChurchUnitDetail.put("startTime", TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChurchUnitDetail.put("street", TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChurchUnitDetail.put("city", TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChurchUnitDetail.put("state", TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChurchUnitDetail.put("zip", TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChurchUnitDetail.put("orgType", TableInfo.Column("orgType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChurchUnitDetail.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChurchUnitDetail.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChurchUnitDetail.put("lng", TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChurchUnitDetail: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesChurchUnitDetail: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoChurchUnitDetail: TableInfo = TableInfo("ChurchUnitDetail", _columnsChurchUnitDetail, _foreignKeysChurchUnitDetail, _indicesChurchUnitDetail)
        val _existingChurchUnitDetail: TableInfo = read(db, "ChurchUnitDetail")
        if (!_infoChurchUnitDetail.equals(_existingChurchUnitDetail)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ChurchUnitDetail(org.valnoria.areabook.database.entities.ChurchUnitDetail).
              | Expected:
              |""".trimMargin() + _infoChurchUnitDetail + """
              |
              | Found:
              |""".trimMargin() + _existingChurchUnitDetail)
        }
        val _columnsCommitmentFollowup: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsCommitmentFollowup.put("personId", TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommitmentFollowup.put("teachingItemId", TableInfo.Column("teachingItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommitmentFollowup.put("invitedDate", TableInfo.Column("invitedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommitmentFollowup.put("keptDate", TableInfo.Column("keptDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommitmentFollowup.put("kept", TableInfo.Column("kept", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommitmentFollowup.put("plannedDate", TableInfo.Column("plannedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommitmentFollowup.put("finishedDate", TableInfo.Column("finishedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommitmentFollowup.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommitmentFollowup.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommitmentFollowup.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommitmentFollowup: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCommitmentFollowup: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCommitmentFollowup: TableInfo = TableInfo("CommitmentFollowup", _columnsCommitmentFollowup, _foreignKeysCommitmentFollowup, _indicesCommitmentFollowup)
        val _existingCommitmentFollowup: TableInfo = read(db, "CommitmentFollowup")
        if (!_infoCommitmentFollowup.equals(_existingCommitmentFollowup)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CommitmentFollowup(org.valnoria.areabook.database.entities.CommitmentFollowup).
              | Expected:
              |""".trimMargin() + _infoCommitmentFollowup + """
              |
              | Found:
              |""".trimMargin() + _existingCommitmentFollowup)
        }
        val _columnsConvertDataEntryChild: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsConvertDataEntryChild.put("personId", TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntryChild.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntryChild.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntryChild.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntryChild.put("member", TableInfo.Column("member", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntryChild.put("haveMrn", TableInfo.Column("haveMrn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntryChild.put("mrn", TableInfo.Column("mrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntryChild.put("birthDate", TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntryChild.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntryChild.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntryChild.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysConvertDataEntryChild: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesConvertDataEntryChild: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoConvertDataEntryChild: TableInfo = TableInfo("ConvertDataEntryChild", _columnsConvertDataEntryChild, _foreignKeysConvertDataEntryChild, _indicesConvertDataEntryChild)
        val _existingConvertDataEntryChild: TableInfo = read(db, "ConvertDataEntryChild")
        if (!_infoConvertDataEntryChild.equals(_existingConvertDataEntryChild)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ConvertDataEntryChild(org.valnoria.areabook.database.entities.ConvertDataEntryChild).
              | Expected:
              |""".trimMargin() + _infoConvertDataEntryChild + """
              |
              | Found:
              |""".trimMargin() + _existingConvertDataEntryChild)
        }
        val _columnsConvertDataEntry: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(78)
        _columnsConvertDataEntry.put("status", TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("statusReason", TableInfo.Column("statusReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("maidenFirstName", TableInfo.Column("maidenFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("maidenLastName", TableInfo.Column("maidenLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("birthDate", TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("hasSignature", TableInfo.Column("hasSignature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("consentDateTime", TableInfo.Column("consentDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("hasContactInformationConsent", TableInfo.Column("hasContactInformationConsent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("birthPlace", TableInfo.Column("birthPlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("birthCountry", TableInfo.Column("birthCountry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("address", TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("unitNumber", TableInfo.Column("unitNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("headOfHousehold", TableInfo.Column("headOfHousehold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("headOfHouseholdInLocalUnit", TableInfo.Column("headOfHouseholdInLocalUnit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("headOfHouseholdPersonId", TableInfo.Column("headOfHouseholdPersonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("haveHeadOfHouseholdMRN", TableInfo.Column("haveHeadOfHouseholdMRN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("headOfHouseholdMRN", TableInfo.Column("headOfHouseholdMRN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("headOfHouseholdFirstName", TableInfo.Column("headOfHouseholdFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("headOfHouseholdLastName", TableInfo.Column("headOfHouseholdLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("headOfHouseholdBirthDate", TableInfo.Column("headOfHouseholdBirthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("baptismDate", TableInfo.Column("baptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("baptismOfficiatorInLocalUnit", TableInfo.Column("baptismOfficiatorInLocalUnit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("baptismOfficiatorPersonId", TableInfo.Column("baptismOfficiatorPersonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("haveBaptismPerformedByMRN", TableInfo.Column("haveBaptismPerformedByMRN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("baptismPerformedByMRN", TableInfo.Column("baptismPerformedByMRN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("baptismPerformedByFirstName", TableInfo.Column("baptismPerformedByFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("baptismPerformedByLastName", TableInfo.Column("baptismPerformedByLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("baptismPerformedByBirthDate", TableInfo.Column("baptismPerformedByBirthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("confirmationDate", TableInfo.Column("confirmationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("confirmationOfficiatorInLocalUnit", TableInfo.Column("confirmationOfficiatorInLocalUnit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("confirmationOfficiatorPersonId", TableInfo.Column("confirmationOfficiatorPersonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("haveConfirmationPerformedByMRN", TableInfo.Column("haveConfirmationPerformedByMRN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("confirmationPerformedByMRN", TableInfo.Column("confirmationPerformedByMRN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("confirmationPerformedByFirstName", TableInfo.Column("confirmationPerformedByFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("confirmationPerformedByLastName", TableInfo.Column("confirmationPerformedByLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("confirmationPerformedByBirthDate", TableInfo.Column("confirmationPerformedByBirthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("fatherAMember", TableInfo.Column("fatherAMember", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("haveFatherMRN", TableInfo.Column("haveFatherMRN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("fatherMRN", TableInfo.Column("fatherMRN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("fatherFirstName", TableInfo.Column("fatherFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("fatherLastName", TableInfo.Column("fatherLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("fatherBirthDate", TableInfo.Column("fatherBirthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("motherAMember", TableInfo.Column("motherAMember", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("haveMotherMRN", TableInfo.Column("haveMotherMRN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("motherMRN", TableInfo.Column("motherMRN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("motherFirstName", TableInfo.Column("motherFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("motherLastName", TableInfo.Column("motherLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("motherMaidenName", TableInfo.Column("motherMaidenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("motherBirthDate", TableInfo.Column("motherBirthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("currentMarried", TableInfo.Column("currentMarried", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("currentSpouseAMember", TableInfo.Column("currentSpouseAMember", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("haveCurrentSpouseMRN", TableInfo.Column("haveCurrentSpouseMRN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("currentSpouseMRN", TableInfo.Column("currentSpouseMRN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("currentSpouseFirstName", TableInfo.Column("currentSpouseFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("currentSpouseSecondName", TableInfo.Column("currentSpouseSecondName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("currentSpouseBirthDate", TableInfo.Column("currentSpouseBirthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("currentSpouseMarriageDate", TableInfo.Column("currentSpouseMarriageDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("currentSpouseMarriagePlace", TableInfo.Column("currentSpouseMarriagePlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("currentSpouseMarriageCountry", TableInfo.Column("currentSpouseMarriageCountry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("previousMarried", TableInfo.Column("previousMarried", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("previousSpouseAMember", TableInfo.Column("previousSpouseAMember", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("havePreviousSpouseMRN", TableInfo.Column("havePreviousSpouseMRN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("previousSpouseMRN", TableInfo.Column("previousSpouseMRN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("previousSpouseFirstName", TableInfo.Column("previousSpouseFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("previousSpouseSecondName", TableInfo.Column("previousSpouseSecondName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("previousSpouseBirthDate", TableInfo.Column("previousSpouseBirthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("previousSpouseMarriageDate", TableInfo.Column("previousSpouseMarriageDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("previousSpouseMarriagePlace", TableInfo.Column("previousSpouseMarriagePlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("previousSpouseMarriageCountry", TableInfo.Column("previousSpouseMarriageCountry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("previousSpouseTerminationDate", TableInfo.Column("previousSpouseTerminationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsConvertDataEntry.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysConvertDataEntry: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesConvertDataEntry: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoConvertDataEntry: TableInfo = TableInfo("ConvertDataEntry", _columnsConvertDataEntry, _foreignKeysConvertDataEntry, _indicesConvertDataEntry)
        val _existingConvertDataEntry: TableInfo = read(db, "ConvertDataEntry")
        if (!_infoConvertDataEntry.equals(_existingConvertDataEntry)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ConvertDataEntry(org.valnoria.areabook.database.entities.ConvertDataEntry).
              | Expected:
              |""".trimMargin() + _infoConvertDataEntry + """
              |
              | Found:
              |""".trimMargin() + _existingConvertDataEntry)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }

      private fun onValidateSchema2(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsCountry: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsCountry.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountry.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountry.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountry.put("countryCode", TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountry.put("baptismConsentRequiredDate", TableInfo.Column("baptismConsentRequiredDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCountry.put("privacyLevel", TableInfo.Column("privacyLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCountry: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCountry: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCountry: TableInfo = TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry)
        val _existingCountry: TableInfo = read(db, "Country")
        if (!_infoCountry.equals(_existingCountry)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Country(org.valnoria.areabook.database.entities.Country).
              | Expected:
              |""".trimMargin() + _infoCountry + """
              |
              | Found:
              |""".trimMargin() + _existingCountry)
        }
        val _columnsCustomGroup: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsCustomGroup.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomGroup.put("cmisId", TableInfo.Column("cmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomGroup.put("areaId", TableInfo.Column("areaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomGroup.put("predefinedGroupId", TableInfo.Column("predefinedGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomGroup.put("createdDate", TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomGroup.put("lastUpdated", TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomGroup.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomGroup.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomGroup.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCustomGroup: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCustomGroup: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCustomGroup: TableInfo = TableInfo("CustomGroup", _columnsCustomGroup, _foreignKeysCustomGroup, _indicesCustomGroup)
        val _existingCustomGroup: TableInfo = read(db, "CustomGroup")
        if (!_infoCustomGroup.equals(_existingCustomGroup)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CustomGroup(org.valnoria.areabook.database.entities.CustomGroup).
              | Expected:
              |""".trimMargin() + _infoCustomGroup + """
              |
              | Found:
              |""".trimMargin() + _existingCustomGroup)
        }
        val _columnsDataPrivacyNotificationSent: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsDataPrivacyNotificationSent.put("deliveryMethod", TableInfo.Column("deliveryMethod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPrivacyNotificationSent.put("deliverySocialMediaId", TableInfo.Column("deliverySocialMediaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPrivacyNotificationSent.put("deliveryValue", TableInfo.Column("deliveryValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPrivacyNotificationSent.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPrivacyNotificationSent.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDataPrivacyNotificationSent.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDataPrivacyNotificationSent: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesDataPrivacyNotificationSent: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoDataPrivacyNotificationSent: TableInfo = TableInfo("DataPrivacyNotificationSent", _columnsDataPrivacyNotificationSent, _foreignKeysDataPrivacyNotificationSent, _indicesDataPrivacyNotificationSent)
        val _existingDataPrivacyNotificationSent: TableInfo = read(db, "DataPrivacyNotificationSent")
        if (!_infoDataPrivacyNotificationSent.equals(_existingDataPrivacyNotificationSent)) {
          return RoomOpenHelper.ValidationResult(false, """
              |DataPrivacyNotificationSent(org.valnoria.areabook.database.entities.DataPrivacyNotificationSent).
              | Expected:
              |""".trimMargin() + _infoDataPrivacyNotificationSent + """
              |
              | Found:
              |""".trimMargin() + _existingDataPrivacyNotificationSent)
        }
        val _columnsEvent: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(30)
        _columnsEvent.put("startTime", TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("endTime", TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("creationDate", TableInfo.Column("creationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("updatedDate", TableInfo.Column("updatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("subject", TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("eventType", TableInfo.Column("eventType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("lessonPlan", TableInfo.Column("lessonPlan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("lessonReport", TableInfo.Column("lessonReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("location", TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("eventStatus", TableInfo.Column("eventStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("isConfirmed", TableInfo.Column("isConfirmed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("isBackup", TableInfo.Column("isBackup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("owner", TableInfo.Column("owner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("isLesson", TableInfo.Column("isLesson", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("askedForReferrals", TableInfo.Column("askedForReferrals", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("membersParticipating", TableInfo.Column("membersParticipating", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("repeatingId", TableInfo.Column("repeatingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("contactType", TableInfo.Column("contactType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("modBy", TableInfo.Column("modBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("reminderMinutes", TableInfo.Column("reminderMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("nurtureTemplateId", TableInfo.Column("nurtureTemplateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("findingSourceId", TableInfo.Column("findingSourceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("lng", TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("reminderTime", TableInfo.Column("reminderTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("unitId", TableInfo.Column("unitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("localUnitActivityId", TableInfo.Column("localUnitActivityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEvent: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesEvent: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesEvent.add(TableInfo.Index("index_Event_startTime", false, listOf("startTime"), listOf("ASC")))
        val _infoEvent: TableInfo = TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent)
        val _existingEvent: TableInfo = read(db, "Event")
        if (!_infoEvent.equals(_existingEvent)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Event(org.valnoria.areabook.database.entities.Event).
              | Expected:
              |""".trimMargin() + _infoEvent + """
              |
              | Found:
              |""".trimMargin() + _existingEvent)
        }
        val _columnsEventSnooze: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsEventSnooze.put("eventId", TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventSnooze.put("notificationDate", TableInfo.Column("notificationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventSnooze.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventSnooze.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEventSnooze.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEventSnooze: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesEventSnooze: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoEventSnooze: TableInfo = TableInfo("EventSnooze", _columnsEventSnooze, _foreignKeysEventSnooze, _indicesEventSnooze)
        val _existingEventSnooze: TableInfo = read(db, "EventSnooze")
        if (!_infoEventSnooze.equals(_existingEventSnooze)) {
          return RoomOpenHelper.ValidationResult(false, """
              |EventSnooze(org.valnoria.areabook.database.entities.EventSnooze).
              | Expected:
              |""".trimMargin() + _infoEventSnooze + """
              |
              | Found:
              |""".trimMargin() + _existingEventSnooze)
        }
        val _columnsFellowshipper: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsFellowshipper.put("investigatorId", TableInfo.Column("investigatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFellowshipper.put("memberId", TableInfo.Column("memberId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFellowshipper.put("roleType", TableInfo.Column("roleType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFellowshipper.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFellowshipper.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFellowshipper.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFellowshipper: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFellowshipper: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFellowshipper: TableInfo = TableInfo("Fellowshipper", _columnsFellowshipper, _foreignKeysFellowshipper, _indicesFellowshipper)
        val _existingFellowshipper: TableInfo = read(db, "Fellowshipper")
        if (!_infoFellowshipper.equals(_existingFellowshipper)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Fellowshipper(org.valnoria.areabook.database.entities.Fellowshipper).
              | Expected:
              |""".trimMargin() + _infoFellowshipper + """
              |
              | Found:
              |""".trimMargin() + _existingFellowshipper)
        }
        val _columnsSavedFilter: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsSavedFilter.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedFilter.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedFilter.put("filterSettings", TableInfo.Column("filterSettings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedFilter.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedFilter.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSavedFilter.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSavedFilter: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSavedFilter: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSavedFilter: TableInfo = TableInfo("SavedFilter", _columnsSavedFilter, _foreignKeysSavedFilter, _indicesSavedFilter)
        val _existingSavedFilter: TableInfo = read(db, "SavedFilter")
        if (!_infoSavedFilter.equals(_existingSavedFilter)) {
          return RoomOpenHelper.ValidationResult(false, """
              |SavedFilter(org.valnoria.areabook.database.entities.SavedFilter).
              | Expected:
              |""".trimMargin() + _infoSavedFilter + """
              |
              | Found:
              |""".trimMargin() + _existingSavedFilter)
        }
        val _columnsFindingSource: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsFindingSource.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFindingSource.put("deleted", TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFindingSource.put("defaultSource", TableInfo.Column("defaultSource", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFindingSource.put("referralSource", TableInfo.Column("referralSource", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFindingSource.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFindingSource.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFindingSource.put("parentId", TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFindingSource.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFindingSource.put("startDate", TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFindingSource.put("endDate", TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFindingSource: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFindingSource: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFindingSource: TableInfo = TableInfo("FindingSource", _columnsFindingSource, _foreignKeysFindingSource, _indicesFindingSource)
        val _existingFindingSource: TableInfo = read(db, "FindingSource")
        if (!_infoFindingSource.equals(_existingFindingSource)) {
          return RoomOpenHelper.ValidationResult(false, """
              |FindingSource(org.valnoria.areabook.database.entities.FindingSource).
              | Expected:
              |""".trimMargin() + _infoFindingSource + """
              |
              | Found:
              |""".trimMargin() + _existingFindingSource)
        }
        val _columnsFollowPerson: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsFollowPerson.put("follow", TableInfo.Column("follow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowPerson.put("byOthers", TableInfo.Column("byOthers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowPerson.put("byCompanion", TableInfo.Column("byCompanion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowPerson.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowPerson.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFollowPerson.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFollowPerson: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFollowPerson: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFollowPerson: TableInfo = TableInfo("FollowPerson", _columnsFollowPerson, _foreignKeysFollowPerson, _indicesFollowPerson)
        val _existingFollowPerson: TableInfo = read(db, "FollowPerson")
        if (!_infoFollowPerson.equals(_existingFollowPerson)) {
          return RoomOpenHelper.ValidationResult(false, """
              |FollowPerson(org.valnoria.areabook.database.entities.FollowPerson).
              | Expected:
              |""".trimMargin() + _infoFollowPerson + """
              |
              | Found:
              |""".trimMargin() + _existingFollowPerson)
        }
        val _columnsHousehold: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsHousehold.put("address", TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHousehold.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHousehold.put("lng", TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHousehold.put("stewardCmisId", TableInfo.Column("stewardCmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHousehold.put("unitId", TableInfo.Column("unitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHousehold.put("unitIdChanged", TableInfo.Column("unitIdChanged", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHousehold.put("geoCodeStatus", TableInfo.Column("geoCodeStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHousehold.put("external", TableInfo.Column("external", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHousehold.put("countryId", TableInfo.Column("countryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHousehold.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHousehold.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsHousehold.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysHousehold: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesHousehold: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoHousehold: TableInfo = TableInfo("Household", _columnsHousehold, _foreignKeysHousehold, _indicesHousehold)
        val _existingHousehold: TableInfo = read(db, "Household")
        if (!_infoHousehold.equals(_existingHousehold)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Household(org.valnoria.areabook.database.entities.Household).
              | Expected:
              |""".trimMargin() + _infoHousehold + """
              |
              | Found:
              |""".trimMargin() + _existingHousehold)
        }
        val _columnsKeyIndicator: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsKeyIndicator.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicator.put("calculationDescription", TableInfo.Column("calculationDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicator.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicator.put("calculated", TableInfo.Column("calculated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicator.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicator.put("shortName", TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicator.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicator.put("categoryId", TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicator.put("filterType", TableInfo.Column("filterType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicator.put("keyIndicatorType", TableInfo.Column("keyIndicatorType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKeyIndicator: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesKeyIndicator: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoKeyIndicator: TableInfo = TableInfo("KeyIndicator", _columnsKeyIndicator, _foreignKeysKeyIndicator, _indicesKeyIndicator)
        val _existingKeyIndicator: TableInfo = read(db, "KeyIndicator")
        if (!_infoKeyIndicator.equals(_existingKeyIndicator)) {
          return RoomOpenHelper.ValidationResult(false, """
              |KeyIndicator(org.valnoria.areabook.database.entities.KeyIndicator).
              | Expected:
              |""".trimMargin() + _infoKeyIndicator + """
              |
              | Found:
              |""".trimMargin() + _existingKeyIndicator)
        }
        val _columnsKeyIndicatorGoal: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsKeyIndicatorGoal.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorGoal.put("keyIndicatorId", TableInfo.Column("keyIndicatorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorGoal.put("kiDate", TableInfo.Column("kiDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorGoal.put("goal", TableInfo.Column("goal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorGoal.put("keyIndicatorType", TableInfo.Column("keyIndicatorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorGoal.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKeyIndicatorGoal: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesKeyIndicatorGoal: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoKeyIndicatorGoal: TableInfo = TableInfo("KeyIndicatorGoal", _columnsKeyIndicatorGoal, _foreignKeysKeyIndicatorGoal, _indicesKeyIndicatorGoal)
        val _existingKeyIndicatorGoal: TableInfo = read(db, "KeyIndicatorGoal")
        if (!_infoKeyIndicatorGoal.equals(_existingKeyIndicatorGoal)) {
          return RoomOpenHelper.ValidationResult(false, """
              |KeyIndicatorGoal(org.valnoria.areabook.database.entities.KeyIndicatorGoal).
              | Expected:
              |""".trimMargin() + _infoKeyIndicatorGoal + """
              |
              | Found:
              |""".trimMargin() + _existingKeyIndicatorGoal)
        }
        val _columnsKeyIndicatorRecord: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsKeyIndicatorRecord.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorRecord.put("personId", TableInfo.Column("personId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorRecord.put("eventId", TableInfo.Column("eventId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorRecord.put("prosAreaId", TableInfo.Column("prosAreaId", "INTEGER", true, 7, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorRecord.put("keyIndicatorId", TableInfo.Column("keyIndicatorId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorRecord.put("kiDate", TableInfo.Column("kiDate", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorRecord.put("personName", TableInfo.Column("personName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorRecord.put("personStatus", TableInfo.Column("personStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorRecord.put("eventTitle", TableInfo.Column("eventTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorRecord.put("keyIndicatorType", TableInfo.Column("keyIndicatorType", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorRecord.put("keyIndicatorRecordType", TableInfo.Column("keyIndicatorRecordType", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKeyIndicatorRecord: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesKeyIndicatorRecord: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoKeyIndicatorRecord: TableInfo = TableInfo("KeyIndicatorRecord", _columnsKeyIndicatorRecord, _foreignKeysKeyIndicatorRecord, _indicesKeyIndicatorRecord)
        val _existingKeyIndicatorRecord: TableInfo = read(db, "KeyIndicatorRecord")
        if (!_infoKeyIndicatorRecord.equals(_existingKeyIndicatorRecord)) {
          return RoomOpenHelper.ValidationResult(false, """
              |KeyIndicatorRecord(org.valnoria.areabook.database.entities.KeyIndicatorRecord).
              | Expected:
              |""".trimMargin() + _infoKeyIndicatorRecord + """
              |
              | Found:
              |""".trimMargin() + _existingKeyIndicatorRecord)
        }
        val _columnsRemovedKeyIndicatorRecord: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsRemovedKeyIndicatorRecord.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedKeyIndicatorRecord.put("personId", TableInfo.Column("personId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedKeyIndicatorRecord.put("eventId", TableInfo.Column("eventId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedKeyIndicatorRecord.put("prosAreaId", TableInfo.Column("prosAreaId", "INTEGER", true, 7, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedKeyIndicatorRecord.put("keyIndicatorId", TableInfo.Column("keyIndicatorId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedKeyIndicatorRecord.put("kiDate", TableInfo.Column("kiDate", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedKeyIndicatorRecord.put("personName", TableInfo.Column("personName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedKeyIndicatorRecord.put("personStatus", TableInfo.Column("personStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedKeyIndicatorRecord.put("eventTitle", TableInfo.Column("eventTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedKeyIndicatorRecord.put("keyIndicatorType", TableInfo.Column("keyIndicatorType", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedKeyIndicatorRecord.put("keyIndicatorRecordType", TableInfo.Column("keyIndicatorRecordType", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRemovedKeyIndicatorRecord: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRemovedKeyIndicatorRecord: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRemovedKeyIndicatorRecord: TableInfo = TableInfo("RemovedKeyIndicatorRecord", _columnsRemovedKeyIndicatorRecord, _foreignKeysRemovedKeyIndicatorRecord, _indicesRemovedKeyIndicatorRecord)
        val _existingRemovedKeyIndicatorRecord: TableInfo = read(db, "RemovedKeyIndicatorRecord")
        if (!_infoRemovedKeyIndicatorRecord.equals(_existingRemovedKeyIndicatorRecord)) {
          return RoomOpenHelper.ValidationResult(false, """
              |RemovedKeyIndicatorRecord(org.valnoria.areabook.database.entities.RemovedKeyIndicatorRecord).
              | Expected:
              |""".trimMargin() + _infoRemovedKeyIndicatorRecord + """
              |
              | Found:
              |""".trimMargin() + _existingRemovedKeyIndicatorRecord)
        }
        val _columnsKeyIndicatorValue: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsKeyIndicatorValue.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorValue.put("prosAreaId", TableInfo.Column("prosAreaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorValue.put("keyIndicatorId", TableInfo.Column("keyIndicatorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorValue.put("kiDate", TableInfo.Column("kiDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorValue.put("goal", TableInfo.Column("goal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorValue.put("actual", TableInfo.Column("actual", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyIndicatorValue.put("keyIndicatorType", TableInfo.Column("keyIndicatorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKeyIndicatorValue: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesKeyIndicatorValue: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoKeyIndicatorValue: TableInfo = TableInfo("KeyIndicatorValue", _columnsKeyIndicatorValue, _foreignKeysKeyIndicatorValue, _indicesKeyIndicatorValue)
        val _existingKeyIndicatorValue: TableInfo = read(db, "KeyIndicatorValue")
        if (!_infoKeyIndicatorValue.equals(_existingKeyIndicatorValue)) {
          return RoomOpenHelper.ValidationResult(false, """
              |KeyIndicatorValue(org.valnoria.areabook.database.entities.KeyIndicatorValue).
              | Expected:
              |""".trimMargin() + _infoKeyIndicatorValue + """
              |
              | Found:
              |""".trimMargin() + _existingKeyIndicatorValue)
        }
        val _columnsLanguage: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsLanguage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguage.put("langName", TableInfo.Column("langName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguage.put("iso3Code", TableInfo.Column("iso3Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguage.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLanguage.put("isSelectable", TableInfo.Column("isSelectable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLanguage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLanguage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLanguage: TableInfo = TableInfo("Language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage)
        val _existingLanguage: TableInfo = read(db, "Language")
        if (!_infoLanguage.equals(_existingLanguage)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Language(org.valnoria.areabook.database.entities.Language).
              | Expected:
              |""".trimMargin() + _infoLanguage + """
              |
              | Found:
              |""".trimMargin() + _existingLanguage)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }

      private fun onValidateSchema3(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsLocalInfoAreaDetail: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsLocalInfoAreaDetail.put("areaId", TableInfo.Column("areaId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoAreaDetail.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoAreaDetail.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoAreaDetail.put("missionId", TableInfo.Column("missionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoAreaDetail.put("receiveReferralsEnabled", TableInfo.Column("receiveReferralsEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalInfoAreaDetail: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLocalInfoAreaDetail: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLocalInfoAreaDetail: TableInfo = TableInfo("LocalInfoAreaDetail", _columnsLocalInfoAreaDetail, _foreignKeysLocalInfoAreaDetail, _indicesLocalInfoAreaDetail)
        val _existingLocalInfoAreaDetail: TableInfo = read(db, "LocalInfoAreaDetail")
        if (!_infoLocalInfoAreaDetail.equals(_existingLocalInfoAreaDetail)) {
          return RoomOpenHelper.ValidationResult(false, """
              |LocalInfoAreaDetail(org.valnoria.areabook.database.entities.LocalInfoAreaDetail).
              | Expected:
              |""".trimMargin() + _infoLocalInfoAreaDetail + """
              |
              | Found:
              |""".trimMargin() + _existingLocalInfoAreaDetail)
        }
        val _columnsLocalInfoAreaOrg: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsLocalInfoAreaOrg.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoAreaOrg.put("areaId", TableInfo.Column("areaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoAreaOrg.put("orgId", TableInfo.Column("orgId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalInfoAreaOrg: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLocalInfoAreaOrg: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLocalInfoAreaOrg: TableInfo = TableInfo("LocalInfoAreaOrg", _columnsLocalInfoAreaOrg, _foreignKeysLocalInfoAreaOrg, _indicesLocalInfoAreaOrg)
        val _existingLocalInfoAreaOrg: TableInfo = read(db, "LocalInfoAreaOrg")
        if (!_infoLocalInfoAreaOrg.equals(_existingLocalInfoAreaOrg)) {
          return RoomOpenHelper.ValidationResult(false, """
              |LocalInfoAreaOrg(org.valnoria.areabook.database.entities.LocalInfoAreaOrg).
              | Expected:
              |""".trimMargin() + _infoLocalInfoAreaOrg + """
              |
              | Found:
              |""".trimMargin() + _existingLocalInfoAreaOrg)
        }
        val _columnsLocalInfoAreaPhone: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsLocalInfoAreaPhone.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoAreaPhone.put("areaId", TableInfo.Column("areaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoAreaPhone.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalInfoAreaPhone: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLocalInfoAreaPhone: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLocalInfoAreaPhone: TableInfo = TableInfo("LocalInfoAreaPhone", _columnsLocalInfoAreaPhone, _foreignKeysLocalInfoAreaPhone, _indicesLocalInfoAreaPhone)
        val _existingLocalInfoAreaPhone: TableInfo = read(db, "LocalInfoAreaPhone")
        if (!_infoLocalInfoAreaPhone.equals(_existingLocalInfoAreaPhone)) {
          return RoomOpenHelper.ValidationResult(false, """
              |LocalInfoAreaPhone(org.valnoria.areabook.database.entities.LocalInfoAreaPhone).
              | Expected:
              |""".trimMargin() + _infoLocalInfoAreaPhone + """
              |
              | Found:
              |""".trimMargin() + _existingLocalInfoAreaPhone)
        }
        val _columnsLocalInfoMission: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsLocalInfoMission.put("missionId", TableInfo.Column("missionId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoMission.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoMission.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalInfoMission: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLocalInfoMission: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLocalInfoMission: TableInfo = TableInfo("LocalInfoMission", _columnsLocalInfoMission, _foreignKeysLocalInfoMission, _indicesLocalInfoMission)
        val _existingLocalInfoMission: TableInfo = read(db, "LocalInfoMission")
        if (!_infoLocalInfoMission.equals(_existingLocalInfoMission)) {
          return RoomOpenHelper.ValidationResult(false, """
              |LocalInfoMission(org.valnoria.areabook.database.entities.LocalInfoMission).
              | Expected:
              |""".trimMargin() + _infoLocalInfoMission + """
              |
              | Found:
              |""".trimMargin() + _existingLocalInfoMission)
        }
        val _columnsLocalInfoMissionary: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsLocalInfoMissionary.put("missionaryId", TableInfo.Column("missionaryId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoMissionary.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoMissionary.put("areaId", TableInfo.Column("areaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoMissionary.put("genderCode", TableInfo.Column("genderCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoMissionary.put("langId", TableInfo.Column("langId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoMissionary.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalInfoMissionary: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLocalInfoMissionary: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLocalInfoMissionary: TableInfo = TableInfo("LocalInfoMissionary", _columnsLocalInfoMissionary, _foreignKeysLocalInfoMissionary, _indicesLocalInfoMissionary)
        val _existingLocalInfoMissionary: TableInfo = read(db, "LocalInfoMissionary")
        if (!_infoLocalInfoMissionary.equals(_existingLocalInfoMissionary)) {
          return RoomOpenHelper.ValidationResult(false, """
              |LocalInfoMissionary(org.valnoria.areabook.database.entities.LocalInfoMissionary).
              | Expected:
              |""".trimMargin() + _infoLocalInfoMissionary + """
              |
              | Found:
              |""".trimMargin() + _existingLocalInfoMissionary)
        }
        val _columnsLocalInfoPersonArea: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsLocalInfoPersonArea.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoPersonArea.put("areaId", TableInfo.Column("areaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoPersonArea.put("isBestMatch", TableInfo.Column("isBestMatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoPersonArea.put("personId", TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalInfoPersonArea: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLocalInfoPersonArea: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLocalInfoPersonArea: TableInfo = TableInfo("LocalInfoPersonArea", _columnsLocalInfoPersonArea, _foreignKeysLocalInfoPersonArea, _indicesLocalInfoPersonArea)
        val _existingLocalInfoPersonArea: TableInfo = read(db, "LocalInfoPersonArea")
        if (!_infoLocalInfoPersonArea.equals(_existingLocalInfoPersonArea)) {
          return RoomOpenHelper.ValidationResult(false, """
              |LocalInfoPersonArea(org.valnoria.areabook.database.entities.LocalInfoPersonArea).
              | Expected:
              |""".trimMargin() + _infoLocalInfoPersonArea + """
              |
              | Found:
              |""".trimMargin() + _existingLocalInfoPersonArea)
        }
        val _columnsLocalInfoPersonMission: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsLocalInfoPersonMission.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoPersonMission.put("missionId", TableInfo.Column("missionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoPersonMission.put("personId", TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalInfoPersonMission: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLocalInfoPersonMission: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLocalInfoPersonMission: TableInfo = TableInfo("LocalInfoPersonMission", _columnsLocalInfoPersonMission, _foreignKeysLocalInfoPersonMission, _indicesLocalInfoPersonMission)
        val _existingLocalInfoPersonMission: TableInfo = read(db, "LocalInfoPersonMission")
        if (!_infoLocalInfoPersonMission.equals(_existingLocalInfoPersonMission)) {
          return RoomOpenHelper.ValidationResult(false, """
              |LocalInfoPersonMission(org.valnoria.areabook.database.entities.LocalInfoPersonMission).
              | Expected:
              |""".trimMargin() + _infoLocalInfoPersonMission + """
              |
              | Found:
              |""".trimMargin() + _existingLocalInfoPersonMission)
        }
        val _columnsLocalInfoPersonOrg: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsLocalInfoPersonOrg.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoPersonOrg.put("orgId", TableInfo.Column("orgId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoPersonOrg.put("isBestMatch", TableInfo.Column("isBestMatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoPersonOrg.put("personId", TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalInfoPersonOrg: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLocalInfoPersonOrg: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLocalInfoPersonOrg: TableInfo = TableInfo("LocalInfoPersonOrg", _columnsLocalInfoPersonOrg, _foreignKeysLocalInfoPersonOrg, _indicesLocalInfoPersonOrg)
        val _existingLocalInfoPersonOrg: TableInfo = read(db, "LocalInfoPersonOrg")
        if (!_infoLocalInfoPersonOrg.equals(_existingLocalInfoPersonOrg)) {
          return RoomOpenHelper.ValidationResult(false, """
              |LocalInfoPersonOrg(org.valnoria.areabook.database.entities.LocalInfoPersonOrg).
              | Expected:
              |""".trimMargin() + _infoLocalInfoPersonOrg + """
              |
              | Found:
              |""".trimMargin() + _existingLocalInfoPersonOrg)
        }
        val _columnsLocalInfoPersonToDateUpdated: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsLocalInfoPersonToDateUpdated.put("personId", TableInfo.Column("personId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoPersonToDateUpdated.put("dateUpdated", TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalInfoPersonToDateUpdated: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLocalInfoPersonToDateUpdated: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLocalInfoPersonToDateUpdated: TableInfo = TableInfo("LocalInfoPersonToDateUpdated", _columnsLocalInfoPersonToDateUpdated, _foreignKeysLocalInfoPersonToDateUpdated, _indicesLocalInfoPersonToDateUpdated)
        val _existingLocalInfoPersonToDateUpdated: TableInfo = read(db, "LocalInfoPersonToDateUpdated")
        if (!_infoLocalInfoPersonToDateUpdated.equals(_existingLocalInfoPersonToDateUpdated)) {
          return RoomOpenHelper.ValidationResult(false, """
              |LocalInfoPersonToDateUpdated(org.valnoria.areabook.database.entities.LocalInfoPersonToDateUpdated).
              | Expected:
              |""".trimMargin() + _infoLocalInfoPersonToDateUpdated + """
              |
              | Found:
              |""".trimMargin() + _existingLocalInfoPersonToDateUpdated)
        }
        val _columnsLocalInfoSteward: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsLocalInfoSteward.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoSteward.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoSteward.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoSteward.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoSteward.put("emailAddress", TableInfo.Column("emailAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoSteward.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalInfoSteward.put("personId", TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalInfoSteward: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLocalInfoSteward: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLocalInfoSteward: TableInfo = TableInfo("LocalInfoSteward", _columnsLocalInfoSteward, _foreignKeysLocalInfoSteward, _indicesLocalInfoSteward)
        val _existingLocalInfoSteward: TableInfo = read(db, "LocalInfoSteward")
        if (!_infoLocalInfoSteward.equals(_existingLocalInfoSteward)) {
          return RoomOpenHelper.ValidationResult(false, """
              |LocalInfoSteward(org.valnoria.areabook.database.entities.LocalInfoSteward).
              | Expected:
              |""".trimMargin() + _infoLocalInfoSteward + """
              |
              | Found:
              |""".trimMargin() + _existingLocalInfoSteward)
        }
        val _columnsLocalUnitActivity: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsLocalUnitActivity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalUnitActivity.put("unitNumber", TableInfo.Column("unitNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalUnitActivity.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalUnitActivity.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalUnitActivity.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalUnitActivity.put("venueName", TableInfo.Column("venueName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalUnitActivity.put("address", TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalUnitActivity.put("startTime", TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalUnitActivity.put("endTime", TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLocalUnitActivity.put("audiences", TableInfo.Column("audiences", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLocalUnitActivity: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLocalUnitActivity: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLocalUnitActivity: TableInfo = TableInfo("LocalUnitActivity", _columnsLocalUnitActivity, _foreignKeysLocalUnitActivity, _indicesLocalUnitActivity)
        val _existingLocalUnitActivity: TableInfo = read(db, "LocalUnitActivity")
        if (!_infoLocalUnitActivity.equals(_existingLocalUnitActivity)) {
          return RoomOpenHelper.ValidationResult(false, """
              |LocalUnitActivity(org.valnoria.areabook.database.entities.LocalUnitActivity).
              | Expected:
              |""".trimMargin() + _infoLocalUnitActivity + """
              |
              | Found:
              |""".trimMargin() + _existingLocalUnitActivity)
        }
        val _columnsMemberPhoto: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsMemberPhoto.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMemberPhoto.put("cmisId", TableInfo.Column("cmisId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMemberPhoto.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMemberPhoto: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMemberPhoto: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMemberPhoto: TableInfo = TableInfo("MemberPhoto", _columnsMemberPhoto, _foreignKeysMemberPhoto, _indicesMemberPhoto)
        val _existingMemberPhoto: TableInfo = read(db, "MemberPhoto")
        if (!_infoMemberPhoto.equals(_existingMemberPhoto)) {
          return RoomOpenHelper.ValidationResult(false, """
              |MemberPhoto(org.valnoria.areabook.database.entities.MemberPhoto).
              | Expected:
              |""".trimMargin() + _infoMemberPhoto + """
              |
              | Found:
              |""".trimMargin() + _existingMemberPhoto)
        }
        val _columnsMergePeople: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsMergePeople.put("srcPersonId", TableInfo.Column("srcPersonId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMergePeople.put("targetPersonId", TableInfo.Column("targetPersonId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMergePeople.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMergePeople.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMergePeople.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMergePeople: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMergePeople: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMergePeople: TableInfo = TableInfo("MergePeople", _columnsMergePeople, _foreignKeysMergePeople, _indicesMergePeople)
        val _existingMergePeople: TableInfo = read(db, "MergePeople")
        if (!_infoMergePeople.equals(_existingMergePeople)) {
          return RoomOpenHelper.ValidationResult(false, """
              |MergePeople(org.valnoria.areabook.database.entities.MergePeople).
              | Expected:
              |""".trimMargin() + _infoMergePeople + """
              |
              | Found:
              |""".trimMargin() + _existingMergePeople)
        }
        val _columnsMessage: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsMessage.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("note", TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("startDate", TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("endDate", TableInfo.Column("endDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMessage.put("type", TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMessage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMessage: TableInfo = TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage)
        val _existingMessage: TableInfo = read(db, "Message")
        if (!_infoMessage.equals(_existingMessage)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Message(org.valnoria.areabook.database.entities.Message).
              | Expected:
              |""".trimMargin() + _infoMessage + """
              |
              | Found:
              |""".trimMargin() + _existingMessage)
        }
        val _columnsMessageRead: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(1)
        _columnsMessageRead.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMessageRead: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMessageRead: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMessageRead: TableInfo = TableInfo("MessageRead", _columnsMessageRead, _foreignKeysMessageRead, _indicesMessageRead)
        val _existingMessageRead: TableInfo = read(db, "MessageRead")
        if (!_infoMessageRead.equals(_existingMessageRead)) {
          return RoomOpenHelper.ValidationResult(false, """
              |MessageRead(org.valnoria.areabook.database.entities.MessageRead).
              | Expected:
              |""".trimMargin() + _infoMessageRead + """
              |
              | Found:
              |""".trimMargin() + _existingMessageRead)
        }
        val _columnsMissionary: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsMissionary.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionary.put("legacyId", TableInfo.Column("legacyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionary.put("cmisId", TableInfo.Column("cmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionary.put("areaId", TableInfo.Column("areaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionary.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionary.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionary.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionary.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionary.put("role", TableInfo.Column("role", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionary.put("missionaryType", TableInfo.Column("missionaryType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMissionary: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMissionary: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMissionary: TableInfo = TableInfo("Missionary", _columnsMissionary, _foreignKeysMissionary, _indicesMissionary)
        val _existingMissionary: TableInfo = read(db, "Missionary")
        if (!_infoMissionary.equals(_existingMissionary)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Missionary(org.valnoria.areabook.database.entities.Missionary).
              | Expected:
              |""".trimMargin() + _infoMissionary + """
              |
              | Found:
              |""".trimMargin() + _existingMissionary)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }

      private fun onValidateSchema4(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsMissionaryPhoto: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsMissionaryPhoto.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionaryPhoto.put("cmisId", TableInfo.Column("cmisId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionaryPhoto.put("thumbnail", TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionaryPhoto.put("missionaryId", TableInfo.Column("missionaryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMissionaryPhoto: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMissionaryPhoto: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesMissionaryPhoto.add(TableInfo.Index("index_MissionaryPhoto_cmisId_missionaryId", true, listOf("cmisId", "missionaryId"), listOf("ASC", "ASC")))
        val _infoMissionaryPhoto: TableInfo = TableInfo("MissionaryPhoto", _columnsMissionaryPhoto, _foreignKeysMissionaryPhoto, _indicesMissionaryPhoto)
        val _existingMissionaryPhoto: TableInfo = read(db, "MissionaryPhoto")
        if (!_infoMissionaryPhoto.equals(_existingMissionaryPhoto)) {
          return RoomOpenHelper.ValidationResult(false, """
              |MissionaryPhoto(org.valnoria.areabook.database.entities.MissionaryPhoto).
              | Expected:
              |""".trimMargin() + _infoMissionaryPhoto + """
              |
              | Found:
              |""".trimMargin() + _existingMissionaryPhoto)
        }
        val _columnsMissionBoundary: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsMissionBoundary.put("missionId", TableInfo.Column("missionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionBoundary.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionBoundary.put("boundaries", TableInfo.Column("boundaries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMissionBoundary.put("isDisplayed", TableInfo.Column("isDisplayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMissionBoundary: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesMissionBoundary: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoMissionBoundary: TableInfo = TableInfo("MissionBoundary", _columnsMissionBoundary, _foreignKeysMissionBoundary, _indicesMissionBoundary)
        val _existingMissionBoundary: TableInfo = read(db, "MissionBoundary")
        if (!_infoMissionBoundary.equals(_existingMissionBoundary)) {
          return RoomOpenHelper.ValidationResult(false, """
              |MissionBoundary(org.valnoria.areabook.database.entities.MissionBoundary).
              | Expected:
              |""".trimMargin() + _infoMissionBoundary + """
              |
              | Found:
              |""".trimMargin() + _existingMissionBoundary)
        }
        val _columnsNotificationCancel: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsNotificationCancel.put("notificationId", TableInfo.Column("notificationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotificationCancel.put("endTime", TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNotificationCancel: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNotificationCancel: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNotificationCancel: TableInfo = TableInfo("NotificationCancel", _columnsNotificationCancel, _foreignKeysNotificationCancel, _indicesNotificationCancel)
        val _existingNotificationCancel: TableInfo = read(db, "NotificationCancel")
        if (!_infoNotificationCancel.equals(_existingNotificationCancel)) {
          return RoomOpenHelper.ValidationResult(false, """
              |NotificationCancel(org.valnoria.areabook.database.entities.NotificationCancel).
              | Expected:
              |""".trimMargin() + _infoNotificationCancel + """
              |
              | Found:
              |""".trimMargin() + _existingNotificationCancel)
        }
        val _columnsNurtureMessageCategory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsNurtureMessageCategory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNurtureMessageCategory.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNurtureMessageCategory.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNurtureMessageCategory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNurtureMessageCategory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNurtureMessageCategory: TableInfo = TableInfo("NurtureMessageCategory", _columnsNurtureMessageCategory, _foreignKeysNurtureMessageCategory, _indicesNurtureMessageCategory)
        val _existingNurtureMessageCategory: TableInfo = read(db, "NurtureMessageCategory")
        if (!_infoNurtureMessageCategory.equals(_existingNurtureMessageCategory)) {
          return RoomOpenHelper.ValidationResult(false, """
              |NurtureMessageCategory(org.valnoria.areabook.database.entities.NurtureMessageCategory).
              | Expected:
              |""".trimMargin() + _infoNurtureMessageCategory + """
              |
              | Found:
              |""".trimMargin() + _existingNurtureMessageCategory)
        }
        val _columnsNurtureMessageTemplate: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsNurtureMessageTemplate.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNurtureMessageTemplate.put("languageId", TableInfo.Column("languageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNurtureMessageTemplate.put("typeId", TableInfo.Column("typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNurtureMessageTemplate.put("template", TableInfo.Column("template", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNurtureMessageTemplate.put("deactiveDate", TableInfo.Column("deactiveDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNurtureMessageTemplate.put("emailSubject", TableInfo.Column("emailSubject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNurtureMessageTemplate.put("fromGender", TableInfo.Column("fromGender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNurtureMessageTemplate.put("toGender", TableInfo.Column("toGender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNurtureMessageTemplate: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNurtureMessageTemplate: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNurtureMessageTemplate: TableInfo = TableInfo("NurtureMessageTemplate", _columnsNurtureMessageTemplate, _foreignKeysNurtureMessageTemplate, _indicesNurtureMessageTemplate)
        val _existingNurtureMessageTemplate: TableInfo = read(db, "NurtureMessageTemplate")
        if (!_infoNurtureMessageTemplate.equals(_existingNurtureMessageTemplate)) {
          return RoomOpenHelper.ValidationResult(false, """
              |NurtureMessageTemplate(org.valnoria.areabook.database.entities.NurtureMessageTemplate).
              | Expected:
              |""".trimMargin() + _infoNurtureMessageTemplate + """
              |
              | Found:
              |""".trimMargin() + _existingNurtureMessageTemplate)
        }
        val _columnsNurtureMessageTemplateOffer: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsNurtureMessageTemplateOffer.put("nurtureTemplateTypeId", TableInfo.Column("nurtureTemplateTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNurtureMessageTemplateOffer.put("offerItemId", TableInfo.Column("offerItemId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNurtureMessageTemplateOffer.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNurtureMessageTemplateOffer: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNurtureMessageTemplateOffer: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNurtureMessageTemplateOffer: TableInfo = TableInfo("NurtureMessageTemplateOffer", _columnsNurtureMessageTemplateOffer, _foreignKeysNurtureMessageTemplateOffer, _indicesNurtureMessageTemplateOffer)
        val _existingNurtureMessageTemplateOffer: TableInfo = read(db, "NurtureMessageTemplateOffer")
        if (!_infoNurtureMessageTemplateOffer.equals(_existingNurtureMessageTemplateOffer)) {
          return RoomOpenHelper.ValidationResult(false, """
              |NurtureMessageTemplateOffer(org.valnoria.areabook.database.entities.NurtureMessageTemplateOffer).
              | Expected:
              |""".trimMargin() + _infoNurtureMessageTemplateOffer + """
              |
              | Found:
              |""".trimMargin() + _existingNurtureMessageTemplateOffer)
        }
        val _columnsNurtureMessageType: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsNurtureMessageType.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNurtureMessageType.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNurtureMessageType.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNurtureMessageType.put("categoryId", TableInfo.Column("categoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNurtureMessageType.put("deactiveDate", TableInfo.Column("deactiveDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNurtureMessageType: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNurtureMessageType: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNurtureMessageType: TableInfo = TableInfo("NurtureMessageType", _columnsNurtureMessageType, _foreignKeysNurtureMessageType, _indicesNurtureMessageType)
        val _existingNurtureMessageType: TableInfo = read(db, "NurtureMessageType")
        if (!_infoNurtureMessageType.equals(_existingNurtureMessageType)) {
          return RoomOpenHelper.ValidationResult(false, """
              |NurtureMessageType(org.valnoria.areabook.database.entities.NurtureMessageType).
              | Expected:
              |""".trimMargin() + _infoNurtureMessageType + """
              |
              | Found:
              |""".trimMargin() + _existingNurtureMessageType)
        }
        val _columnsNurtureMessageTypeTeachingItem: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsNurtureMessageTypeTeachingItem.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNurtureMessageTypeTeachingItem.put("messageTypeId", TableInfo.Column("messageTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNurtureMessageTypeTeachingItem.put("teachingItemId", TableInfo.Column("teachingItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNurtureMessageTypeTeachingItem.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNurtureMessageTypeTeachingItem: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNurtureMessageTypeTeachingItem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNurtureMessageTypeTeachingItem: TableInfo = TableInfo("NurtureMessageTypeTeachingItem", _columnsNurtureMessageTypeTeachingItem, _foreignKeysNurtureMessageTypeTeachingItem, _indicesNurtureMessageTypeTeachingItem)
        val _existingNurtureMessageTypeTeachingItem: TableInfo = read(db, "NurtureMessageTypeTeachingItem")
        if (!_infoNurtureMessageTypeTeachingItem.equals(_existingNurtureMessageTypeTeachingItem)) {
          return RoomOpenHelper.ValidationResult(false, """
              |NurtureMessageTypeTeachingItem(org.valnoria.areabook.database.entities.NurtureMessageTypeTeachingItem).
              | Expected:
              |""".trimMargin() + _infoNurtureMessageTypeTeachingItem + """
              |
              | Found:
              |""".trimMargin() + _existingNurtureMessageTypeTeachingItem)
        }
        val _columnsOffer: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsOffer.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOffer.put("trainingId", TableInfo.Column("trainingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOffer.put("description", TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsOffer.put("isMemberDrivenInitiative", TableInfo.Column("isMemberDrivenInitiative", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysOffer: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesOffer: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoOffer: TableInfo = TableInfo("Offer", _columnsOffer, _foreignKeysOffer, _indicesOffer)
        val _existingOffer: TableInfo = read(db, "Offer")
        if (!_infoOffer.equals(_existingOffer)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Offer(org.valnoria.areabook.database.entities.Offer).
              | Expected:
              |""".trimMargin() + _infoOffer + """
              |
              | Found:
              |""".trimMargin() + _existingOffer)
        }
        val _columnsPerson: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(71)
        _columnsPerson.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("householdId", TableInfo.Column("householdId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("serverCreateDate", TableInfo.Column("serverCreateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("createdBy", TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("privacyNoticeDueDate", TableInfo.Column("privacyNoticeDueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("privacyNoticeStatus", TableInfo.Column("privacyNoticeStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("privacyNoticeDeliveryMethod", TableInfo.Column("privacyNoticeDeliveryMethod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("privacyNoticeDeliverySocialMediaId", TableInfo.Column("privacyNoticeDeliverySocialMediaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("privacyNoticeStatusDate", TableInfo.Column("privacyNoticeStatusDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("affirmedInterestExpirationDate", TableInfo.Column("affirmedInterestExpirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("lastEventDate", TableInfo.Column("lastEventDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("lastHappenedEventDate", TableInfo.Column("lastHappenedEventDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("nextEventDate", TableInfo.Column("nextEventDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("membersParticipatingInLessons", TableInfo.Column("membersParticipatingInLessons", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("isShowOnProgressRecord", TableInfo.Column("isShowOnProgressRecord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("isSomeContactInfoPrivate", TableInfo.Column("isSomeContactInfoPrivate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("cmisServicesMember", TableInfo.Column("cmisServicesMember", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("membershipCreationDate", TableInfo.Column("membershipCreationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("firstBaptismFormSubmissionDate", TableInfo.Column("firstBaptismFormSubmissionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("currentBaptismFormStatus", TableInfo.Column("currentBaptismFormStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("referralViewedDate", TableInfo.Column("referralViewedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("memberPhotoPrivacyLevel", TableInfo.Column("memberPhotoPrivacyLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("cmisId", TableInfo.Column("cmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("prosAreaId", TableInfo.Column("prosAreaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("preferredPhone", TableInfo.Column("preferredPhone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("phoneMobile", TableInfo.Column("phoneMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("phoneMobileTextable", TableInfo.Column("phoneMobileTextable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("phoneMobileHasWhatsApp", TableInfo.Column("phoneMobileHasWhatsApp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("phoneHome", TableInfo.Column("phoneHome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("phoneHomeTextable", TableInfo.Column("phoneHomeTextable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("phoneHomeHasWhatsApp", TableInfo.Column("phoneHomeHasWhatsApp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("phoneWork", TableInfo.Column("phoneWork", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("phoneWorkTextable", TableInfo.Column("phoneWorkTextable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("phoneWorkHasWhatsApp", TableInfo.Column("phoneWorkHasWhatsApp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("phoneOther", TableInfo.Column("phoneOther", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("phoneOtherTextable", TableInfo.Column("phoneOtherTextable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("phoneOtherHasWhatsApp", TableInfo.Column("phoneOtherHasWhatsApp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("preferredEmail", TableInfo.Column("preferredEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("emailHome", TableInfo.Column("emailHome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("emailWork", TableInfo.Column("emailWork", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("emailFamily", TableInfo.Column("emailFamily", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("emailOther", TableInfo.Column("emailOther", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("consentDate", TableInfo.Column("consentDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("hideMemberProgressDate", TableInfo.Column("hideMemberProgressDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("ageCategory", TableInfo.Column("ageCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("birthDate", TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("preferredContactType", TableInfo.Column("preferredContactType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("doNotContactDate", TableInfo.Column("doNotContactDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("gender", TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("backgroundInformation", TableInfo.Column("backgroundInformation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("missionCampaignId", TableInfo.Column("missionCampaignId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("lastTaughtDate", TableInfo.Column("lastTaughtDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("firstTaughtDate", TableInfo.Column("firstTaughtDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("baptismDate", TableInfo.Column("baptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("scheduledBaptismDate", TableInfo.Column("scheduledBaptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("isScheduledBaptismOnDate", TableInfo.Column("isScheduledBaptismOnDate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("confirmationDate", TableInfo.Column("confirmationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("convert", TableInfo.Column("convert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("findingSourceId", TableInfo.Column("findingSourceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("lastReassignedDate", TableInfo.Column("lastReassignedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("preferredLanguageId", TableInfo.Column("preferredLanguageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("foundByPersonId", TableInfo.Column("foundByPersonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("external", TableInfo.Column("external", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("ownerStatus", TableInfo.Column("ownerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("isShowPrinciplesBeforeReset", TableInfo.Column("isShowPrinciplesBeforeReset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("suggestionDate", TableInfo.Column("suggestionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPerson.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPerson: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPerson: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesPerson.add(TableInfo.Index("index_Person_cmisId", true, listOf("cmisId"), listOf("ASC")))
        val _infoPerson: TableInfo = TableInfo("Person", _columnsPerson, _foreignKeysPerson, _indicesPerson)
        val _existingPerson: TableInfo = read(db, "Person")
        if (!_infoPerson.equals(_existingPerson)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Person(org.valnoria.areabook.database.entities.Person).
              | Expected:
              |""".trimMargin() + _infoPerson + """
              |
              | Found:
              |""".trimMargin() + _existingPerson)
        }
        val _columnsPersonAvailability: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsPersonAvailability.put("personId", TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonAvailability.put("dayOfWeek", TableInfo.Column("dayOfWeek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonAvailability.put("timeOfDay", TableInfo.Column("timeOfDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonAvailability.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonAvailability.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonAvailability.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonAvailability: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonAvailability: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonAvailability: TableInfo = TableInfo("PersonAvailability", _columnsPersonAvailability, _foreignKeysPersonAvailability, _indicesPersonAvailability)
        val _existingPersonAvailability: TableInfo = read(db, "PersonAvailability")
        if (!_infoPersonAvailability.equals(_existingPersonAvailability)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonAvailability(org.valnoria.areabook.database.entities.PersonAvailability).
              | Expected:
              |""".trimMargin() + _infoPersonAvailability + """
              |
              | Found:
              |""".trimMargin() + _existingPersonAvailability)
        }
        val _columnsPersonDrop: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsPersonDrop.put("personId", TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonDrop.put("alertDate", TableInfo.Column("alertDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonDrop.put("dropDate", TableInfo.Column("dropDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonDrop.put("note", TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonDrop.put("createdBy", TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonDrop.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonDrop.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonDrop.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonDrop.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonDrop: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonDrop: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonDrop: TableInfo = TableInfo("PersonDrop", _columnsPersonDrop, _foreignKeysPersonDrop, _indicesPersonDrop)
        val _existingPersonDrop: TableInfo = read(db, "PersonDrop")
        if (!_infoPersonDrop.equals(_existingPersonDrop)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonDrop(org.valnoria.areabook.database.entities.PersonDrop).
              | Expected:
              |""".trimMargin() + _infoPersonDrop + """
              |
              | Found:
              |""".trimMargin() + _existingPersonDrop)
        }
        val _columnsPersonEvent: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsPersonEvent.put("personId", TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonEvent.put("eventId", TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonEvent.put("roleId", TableInfo.Column("roleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonEvent.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonEvent.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonEvent.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonEvent.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonEvent.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonEvent: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonEvent: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonEvent: TableInfo = TableInfo("PersonEvent", _columnsPersonEvent, _foreignKeysPersonEvent, _indicesPersonEvent)
        val _existingPersonEvent: TableInfo = read(db, "PersonEvent")
        if (!_infoPersonEvent.equals(_existingPersonEvent)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonEvent(org.valnoria.areabook.database.entities.PersonEvent).
              | Expected:
              |""".trimMargin() + _infoPersonEvent + """
              |
              | Found:
              |""".trimMargin() + _existingPersonEvent)
        }
        val _columnsPersonEventTeachingItem: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsPersonEventTeachingItem.put("personEventId", TableInfo.Column("personEventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonEventTeachingItem.put("teachingItemId", TableInfo.Column("teachingItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonEventTeachingItem.put("taughtLevel", TableInfo.Column("taughtLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonEventTeachingItem.put("commitmentDetail", TableInfo.Column("commitmentDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonEventTeachingItem.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonEventTeachingItem.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonEventTeachingItem.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonEventTeachingItem: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonEventTeachingItem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonEventTeachingItem: TableInfo = TableInfo("PersonEventTeachingItem", _columnsPersonEventTeachingItem, _foreignKeysPersonEventTeachingItem, _indicesPersonEventTeachingItem)
        val _existingPersonEventTeachingItem: TableInfo = read(db, "PersonEventTeachingItem")
        if (!_infoPersonEventTeachingItem.equals(_existingPersonEventTeachingItem)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonEventTeachingItem(org.valnoria.areabook.database.entities.PersonEventTeachingItem).
              | Expected:
              |""".trimMargin() + _infoPersonEventTeachingItem + """
              |
              | Found:
              |""".trimMargin() + _existingPersonEventTeachingItem)
        }
        val _columnsPersonGroup: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsPersonGroup.put("personId", TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonGroup.put("groupId", TableInfo.Column("groupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonGroup.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonGroup.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonGroup.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonGroup: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonGroup: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonGroup: TableInfo = TableInfo("PersonGroup", _columnsPersonGroup, _foreignKeysPersonGroup, _indicesPersonGroup)
        val _existingPersonGroup: TableInfo = read(db, "PersonGroup")
        if (!_infoPersonGroup.equals(_existingPersonGroup)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonGroup(org.valnoria.areabook.database.entities.PersonGroup).
              | Expected:
              |""".trimMargin() + _infoPersonGroup + """
              |
              | Found:
              |""".trimMargin() + _existingPersonGroup)
        }
        val _columnsCustomGroupSortOrder: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsCustomGroupSortOrder.put("customGroupId", TableInfo.Column("customGroupId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomGroupSortOrder.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCustomGroupSortOrder: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCustomGroupSortOrder: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCustomGroupSortOrder: TableInfo = TableInfo("CustomGroupSortOrder", _columnsCustomGroupSortOrder, _foreignKeysCustomGroupSortOrder, _indicesCustomGroupSortOrder)
        val _existingCustomGroupSortOrder: TableInfo = read(db, "CustomGroupSortOrder")
        if (!_infoCustomGroupSortOrder.equals(_existingCustomGroupSortOrder)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CustomGroupSortOrder(org.valnoria.areabook.database.entities.CustomGroupSortOrder).
              | Expected:
              |""".trimMargin() + _infoCustomGroupSortOrder + """
              |
              | Found:
              |""".trimMargin() + _existingCustomGroupSortOrder)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }

      private fun onValidateSchema5(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsPersonLastViewed: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsPersonLastViewed.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonLastViewed.put("lastViewed", TableInfo.Column("lastViewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonLastViewed: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonLastViewed: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonLastViewed: TableInfo = TableInfo("PersonLastViewed", _columnsPersonLastViewed, _foreignKeysPersonLastViewed, _indicesPersonLastViewed)
        val _existingPersonLastViewed: TableInfo = read(db, "PersonLastViewed")
        if (!_infoPersonLastViewed.equals(_existingPersonLastViewed)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonLastViewed(org.valnoria.areabook.database.entities.PersonLastViewed).
              | Expected:
              |""".trimMargin() + _infoPersonLastViewed + """
              |
              | Found:
              |""".trimMargin() + _existingPersonLastViewed)
        }
        val _columnsPersonOfferItem: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(16)
        _columnsPersonOfferItem.put("personId", TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItem.put("referralId", TableInfo.Column("referralId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItem.put("boncomCampaignId", TableInfo.Column("boncomCampaignId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItem.put("createDate", TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItem.put("deliveryMethod", TableInfo.Column("deliveryMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItem.put("offerItemId", TableInfo.Column("offerItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItem.put("claimingLeaderCmisId", TableInfo.Column("claimingLeaderCmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItem.put("topicId", TableInfo.Column("topicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItem.put("boncomTransactionId", TableInfo.Column("boncomTransactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItem.put("offerUrlId", TableInfo.Column("offerUrlId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItem.put("organicFormTitle", TableInfo.Column("organicFormTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItem.put("organicFormUrl", TableInfo.Column("organicFormUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItem.put("offerDetailsLastUpdatedTime", TableInfo.Column("offerDetailsLastUpdatedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItem.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItem.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItem.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonOfferItem: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonOfferItem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonOfferItem: TableInfo = TableInfo("PersonOfferItem", _columnsPersonOfferItem, _foreignKeysPersonOfferItem, _indicesPersonOfferItem)
        val _existingPersonOfferItem: TableInfo = read(db, "PersonOfferItem")
        if (!_infoPersonOfferItem.equals(_existingPersonOfferItem)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonOfferItem(org.valnoria.areabook.database.entities.PersonOfferItem).
              | Expected:
              |""".trimMargin() + _infoPersonOfferItem + """
              |
              | Found:
              |""".trimMargin() + _existingPersonOfferItem)
        }
        val _columnsPersonOfferItemQuestion: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsPersonOfferItemQuestion.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItemQuestion.put("label", TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItemQuestion.put("personOfferItemId", TableInfo.Column("personOfferItemId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItemQuestion.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItemQuestion.put("isEditable", TableInfo.Column("isEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItemQuestion.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItemQuestion.put("value", TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonOfferItemQuestion: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonOfferItemQuestion: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonOfferItemQuestion: TableInfo = TableInfo("PersonOfferItemQuestion", _columnsPersonOfferItemQuestion, _foreignKeysPersonOfferItemQuestion, _indicesPersonOfferItemQuestion)
        val _existingPersonOfferItemQuestion: TableInfo = read(db, "PersonOfferItemQuestion")
        if (!_infoPersonOfferItemQuestion.equals(_existingPersonOfferItemQuestion)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonOfferItemQuestion(org.valnoria.areabook.database.entities.PersonOfferItemQuestion).
              | Expected:
              |""".trimMargin() + _infoPersonOfferItemQuestion + """
              |
              | Found:
              |""".trimMargin() + _existingPersonOfferItemQuestion)
        }
        val _columnsPersonOfferItemQuestionOption: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsPersonOfferItemQuestionOption.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItemQuestionOption.put("personOfferItemQuestionId", TableInfo.Column("personOfferItemQuestionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItemQuestionOption.put("personOfferItemId", TableInfo.Column("personOfferItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItemQuestionOption.put("option", TableInfo.Column("option", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonOfferItemQuestionOption.put("isSelected", TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonOfferItemQuestionOption: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonOfferItemQuestionOption: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonOfferItemQuestionOption: TableInfo = TableInfo("PersonOfferItemQuestionOption", _columnsPersonOfferItemQuestionOption, _foreignKeysPersonOfferItemQuestionOption, _indicesPersonOfferItemQuestionOption)
        val _existingPersonOfferItemQuestionOption: TableInfo = read(db, "PersonOfferItemQuestionOption")
        if (!_infoPersonOfferItemQuestionOption.equals(_existingPersonOfferItemQuestionOption)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonOfferItemQuestionOption(org.valnoria.areabook.database.entities.PersonOfferItemQuestionOption).
              | Expected:
              |""".trimMargin() + _infoPersonOfferItemQuestionOption + """
              |
              | Found:
              |""".trimMargin() + _existingPersonOfferItemQuestionOption)
        }
        val _columnsPersonPlanNote: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsPersonPlanNote.put("personId", TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonPlanNote.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonPlanNote.put("noteType", TableInfo.Column("noteType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonPlanNote.put("date", TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonPlanNote.put("modBy", TableInfo.Column("modBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonPlanNote.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonPlanNote.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonPlanNote.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonPlanNote: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonPlanNote: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonPlanNote: TableInfo = TableInfo("PersonPlanNote", _columnsPersonPlanNote, _foreignKeysPersonPlanNote, _indicesPersonPlanNote)
        val _existingPersonPlanNote: TableInfo = read(db, "PersonPlanNote")
        if (!_infoPersonPlanNote.equals(_existingPersonPlanNote)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonPlanNote(org.valnoria.areabook.database.entities.PersonPlanNote).
              | Expected:
              |""".trimMargin() + _infoPersonPlanNote + """
              |
              | Found:
              |""".trimMargin() + _existingPersonPlanNote)
        }
        val _columnsPersonPlanningSuggestionLog: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsPersonPlanningSuggestionLog.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonPlanningSuggestionLog.put("personId", TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonPlanningSuggestionLog.put("planningSuggestionType", TableInfo.Column("planningSuggestionType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonPlanningSuggestionLog.put("planningSuggestionLogType", TableInfo.Column("planningSuggestionLogType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonPlanningSuggestionLog.put("snoozeOptionType", TableInfo.Column("snoozeOptionType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonPlanningSuggestionLog.put("creationDate", TableInfo.Column("creationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonPlanningSuggestionLog: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonPlanningSuggestionLog: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonPlanningSuggestionLog: TableInfo = TableInfo("PersonPlanningSuggestionLog", _columnsPersonPlanningSuggestionLog, _foreignKeysPersonPlanningSuggestionLog, _indicesPersonPlanningSuggestionLog)
        val _existingPersonPlanningSuggestionLog: TableInfo = read(db, "PersonPlanningSuggestionLog")
        if (!_infoPersonPlanningSuggestionLog.equals(_existingPersonPlanningSuggestionLog)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonPlanningSuggestionLog(org.valnoria.areabook.database.entities.PersonPlanningSuggestionLog).
              | Expected:
              |""".trimMargin() + _infoPersonPlanningSuggestionLog + """
              |
              | Found:
              |""".trimMargin() + _existingPersonPlanningSuggestionLog)
        }
        val _columnsPersonProgressCommitment: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsPersonProgressCommitment.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonProgressCommitment.put("commitmentId", TableInfo.Column("commitmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonProgressCommitment.put("invitedDate", TableInfo.Column("invitedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonProgressCommitment.put("keptDate", TableInfo.Column("keptDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonProgressCommitment.put("isKeeping", TableInfo.Column("isKeeping", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonProgressCommitment.put("finishedDate", TableInfo.Column("finishedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonProgressCommitment.put("personId", TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonProgressCommitment: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonProgressCommitment: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonProgressCommitment: TableInfo = TableInfo("PersonProgressCommitment", _columnsPersonProgressCommitment, _foreignKeysPersonProgressCommitment, _indicesPersonProgressCommitment)
        val _existingPersonProgressCommitment: TableInfo = read(db, "PersonProgressCommitment")
        if (!_infoPersonProgressCommitment.equals(_existingPersonProgressCommitment)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonProgressCommitment(org.valnoria.areabook.database.entities.PersonProgressCommitment).
              | Expected:
              |""".trimMargin() + _infoPersonProgressCommitment + """
              |
              | Found:
              |""".trimMargin() + _existingPersonProgressCommitment)
        }
        val _columnsPersonProgressCovenantPath: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsPersonProgressCovenantPath.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonProgressCovenantPath.put("scheduledBaptismDate", TableInfo.Column("scheduledBaptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonProgressCovenantPath.put("baptismDate", TableInfo.Column("baptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonProgressCovenantPath.put("confirmationDate", TableInfo.Column("confirmationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonProgressCovenantPath.put("personId", TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonProgressCovenantPath: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonProgressCovenantPath: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonProgressCovenantPath: TableInfo = TableInfo("PersonProgressCovenantPath", _columnsPersonProgressCovenantPath, _foreignKeysPersonProgressCovenantPath, _indicesPersonProgressCovenantPath)
        val _existingPersonProgressCovenantPath: TableInfo = read(db, "PersonProgressCovenantPath")
        if (!_infoPersonProgressCovenantPath.equals(_existingPersonProgressCovenantPath)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonProgressCovenantPath(org.valnoria.areabook.database.entities.PersonProgressCovenantPath).
              | Expected:
              |""".trimMargin() + _infoPersonProgressCovenantPath + """
              |
              | Found:
              |""".trimMargin() + _existingPersonProgressCovenantPath)
        }
        val _columnsPersonProgressPrinciple: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsPersonProgressPrinciple.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonProgressPrinciple.put("teachingItemId", TableInfo.Column("teachingItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonProgressPrinciple.put("lastTaught", TableInfo.Column("lastTaught", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonProgressPrinciple.put("personId", TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonProgressPrinciple: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonProgressPrinciple: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonProgressPrinciple: TableInfo = TableInfo("PersonProgressPrinciple", _columnsPersonProgressPrinciple, _foreignKeysPersonProgressPrinciple, _indicesPersonProgressPrinciple)
        val _existingPersonProgressPrinciple: TableInfo = read(db, "PersonProgressPrinciple")
        if (!_infoPersonProgressPrinciple.equals(_existingPersonProgressPrinciple)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonProgressPrinciple(org.valnoria.areabook.database.entities.PersonProgressPrinciple).
              | Expected:
              |""".trimMargin() + _infoPersonProgressPrinciple + """
              |
              | Found:
              |""".trimMargin() + _existingPersonProgressPrinciple)
        }
        val _columnsPersonProgressSacramentAttendance: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsPersonProgressSacramentAttendance.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonProgressSacramentAttendance.put("date", TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonProgressSacramentAttendance.put("personId", TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonProgressSacramentAttendance: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonProgressSacramentAttendance: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonProgressSacramentAttendance: TableInfo = TableInfo("PersonProgressSacramentAttendance", _columnsPersonProgressSacramentAttendance, _foreignKeysPersonProgressSacramentAttendance, _indicesPersonProgressSacramentAttendance)
        val _existingPersonProgressSacramentAttendance: TableInfo = read(db, "PersonProgressSacramentAttendance")
        if (!_infoPersonProgressSacramentAttendance.equals(_existingPersonProgressSacramentAttendance)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonProgressSacramentAttendance(org.valnoria.areabook.database.entities.PersonProgressSacramentAttendance).
              | Expected:
              |""".trimMargin() + _infoPersonProgressSacramentAttendance + """
              |
              | Found:
              |""".trimMargin() + _existingPersonProgressSacramentAttendance)
        }
        val _columnsPersonReset: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsPersonReset.put("personId", TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonReset.put("resetDate", TableInfo.Column("resetDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonReset.put("createdBy", TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonReset.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonReset.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonReset.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonReset: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonReset: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonReset: TableInfo = TableInfo("PersonReset", _columnsPersonReset, _foreignKeysPersonReset, _indicesPersonReset)
        val _existingPersonReset: TableInfo = read(db, "PersonReset")
        if (!_infoPersonReset.equals(_existingPersonReset)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonReset(org.valnoria.areabook.database.entities.PersonReset).
              | Expected:
              |""".trimMargin() + _infoPersonReset + """
              |
              | Found:
              |""".trimMargin() + _existingPersonReset)
        }
        val _columnsPersonRsvp: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsPersonRsvp.put("personId", TableInfo.Column("personId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonRsvp.put("localUnitActivityId", TableInfo.Column("localUnitActivityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonRsvp.put("rsvpDate", TableInfo.Column("rsvpDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonRsvp.put("unitNumber", TableInfo.Column("unitNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonRsvp.put("isAttending", TableInfo.Column("isAttending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonRsvp.put("subscribedInspireInbox", TableInfo.Column("subscribedInspireInbox", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonRsvp.put("learnAboutChurch", TableInfo.Column("learnAboutChurch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonRsvp.put("futureEventsInterest", TableInfo.Column("futureEventsInterest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonRsvp: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonRsvp: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonRsvp: TableInfo = TableInfo("PersonRsvp", _columnsPersonRsvp, _foreignKeysPersonRsvp, _indicesPersonRsvp)
        val _existingPersonRsvp: TableInfo = read(db, "PersonRsvp")
        if (!_infoPersonRsvp.equals(_existingPersonRsvp)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonRsvp(org.valnoria.areabook.database.entities.PersonRsvp).
              | Expected:
              |""".trimMargin() + _infoPersonRsvp + """
              |
              | Found:
              |""".trimMargin() + _existingPersonRsvp)
        }
        val _columnsPersonScore: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsPersonScore.put("personId", TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonScore.put("score", TableInfo.Column("score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonScore.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonScore.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonScore.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonScore: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonScore: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonScore: TableInfo = TableInfo("PersonScore", _columnsPersonScore, _foreignKeysPersonScore, _indicesPersonScore)
        val _existingPersonScore: TableInfo = read(db, "PersonScore")
        if (!_infoPersonScore.equals(_existingPersonScore)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonScore(org.valnoria.areabook.database.entities.PersonScore).
              | Expected:
              |""".trimMargin() + _infoPersonScore + """
              |
              | Found:
              |""".trimMargin() + _existingPersonScore)
        }
        val _columnsPersonReferral: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(13)
        _columnsPersonReferral.put("personId", TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonReferral.put("sentByCmisId", TableInfo.Column("sentByCmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonReferral.put("note", TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonReferral.put("createdDate", TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonReferral.put("contactAttemptDate", TableInfo.Column("contactAttemptDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonReferral.put("contactDate", TableInfo.Column("contactDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonReferral.put("referralFeedbackCompleted", TableInfo.Column("referralFeedbackCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonReferral.put("cancelDate", TableInfo.Column("cancelDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonReferral.put("appId", TableInfo.Column("appId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonReferral.put("interestedDate", TableInfo.Column("interestedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonReferral.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonReferral.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonReferral.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonReferral: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonReferral: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonReferral: TableInfo = TableInfo("PersonReferral", _columnsPersonReferral, _foreignKeysPersonReferral, _indicesPersonReferral)
        val _existingPersonReferral: TableInfo = read(db, "PersonReferral")
        if (!_infoPersonReferral.equals(_existingPersonReferral)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonReferral(org.valnoria.areabook.database.entities.PersonReferral).
              | Expected:
              |""".trimMargin() + _infoPersonReferral + """
              |
              | Found:
              |""".trimMargin() + _existingPersonReferral)
        }
        val _columnsPersonSocialMedia: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsPersonSocialMedia.put("personId", TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonSocialMedia.put("socialMediaId", TableInfo.Column("socialMediaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonSocialMedia.put("profileName", TableInfo.Column("profileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonSocialMedia.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonSocialMedia.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonSocialMedia.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonSocialMedia: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonSocialMedia: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonSocialMedia: TableInfo = TableInfo("PersonSocialMedia", _columnsPersonSocialMedia, _foreignKeysPersonSocialMedia, _indicesPersonSocialMedia)
        val _existingPersonSocialMedia: TableInfo = read(db, "PersonSocialMedia")
        if (!_infoPersonSocialMedia.equals(_existingPersonSocialMedia)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonSocialMedia(org.valnoria.areabook.database.entities.PersonSocialMedia).
              | Expected:
              |""".trimMargin() + _infoPersonSocialMedia + """
              |
              | Found:
              |""".trimMargin() + _existingPersonSocialMedia)
        }
        val _columnsPersonTag: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsPersonTag.put("personId", TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonTag.put("tagId", TableInfo.Column("tagId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonTag.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonTag.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonTag.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonTag: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonTag: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonTag: TableInfo = TableInfo("PersonTag", _columnsPersonTag, _foreignKeysPersonTag, _indicesPersonTag)
        val _existingPersonTag: TableInfo = read(db, "PersonTag")
        if (!_infoPersonTag.equals(_existingPersonTag)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonTag(org.valnoria.areabook.database.entities.PersonTag).
              | Expected:
              |""".trimMargin() + _infoPersonTag + """
              |
              | Found:
              |""".trimMargin() + _existingPersonTag)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }

      private fun onValidateSchema6(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsPersonTask: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsPersonTask.put("personId", TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonTask.put("taskId", TableInfo.Column("taskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonTask.put("personFirstName", TableInfo.Column("personFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonTask.put("personLastName", TableInfo.Column("personLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonTask.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonTask.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPersonTask.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPersonTask: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPersonTask: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPersonTask: TableInfo = TableInfo("PersonTask", _columnsPersonTask, _foreignKeysPersonTask, _indicesPersonTask)
        val _existingPersonTask: TableInfo = read(db, "PersonTask")
        if (!_infoPersonTask.equals(_existingPersonTask)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PersonTask(org.valnoria.areabook.database.entities.PersonTask).
              | Expected:
              |""".trimMargin() + _infoPersonTask + """
              |
              | Found:
              |""".trimMargin() + _existingPersonTask)
        }
        val _columnsPlace: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(12)
        _columnsPlace.put("label", TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("lng", TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("type", TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("boundary", TableInfo.Column("boundary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("emoji", TableInfo.Column("emoji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("lastUpdated", TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("iconColorString", TableInfo.Column("iconColorString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("boundaryColorString", TableInfo.Column("boundaryColorString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlace.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlace: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPlace: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPlace: TableInfo = TableInfo("Place", _columnsPlace, _foreignKeysPlace, _indicesPlace)
        val _existingPlace: TableInfo = read(db, "Place")
        if (!_infoPlace.equals(_existingPlace)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Place(org.valnoria.areabook.database.entities.Place).
              | Expected:
              |""".trimMargin() + _infoPlace + """
              |
              | Found:
              |""".trimMargin() + _existingPlace)
        }
        val _columnsPredefinedGroup: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsPredefinedGroup.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPredefinedGroup.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPredefinedGroup.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPredefinedGroup: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPredefinedGroup: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPredefinedGroup: TableInfo = TableInfo("PredefinedGroup", _columnsPredefinedGroup, _foreignKeysPredefinedGroup, _indicesPredefinedGroup)
        val _existingPredefinedGroup: TableInfo = read(db, "PredefinedGroup")
        if (!_infoPredefinedGroup.equals(_existingPredefinedGroup)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PredefinedGroup(org.valnoria.areabook.database.entities.PredefinedGroup).
              | Expected:
              |""".trimMargin() + _infoPredefinedGroup + """
              |
              | Found:
              |""".trimMargin() + _existingPredefinedGroup)
        }
        val _columnsPrincipleLesson: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsPrincipleLesson.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrincipleLesson.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPrincipleLesson.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPrincipleLesson: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesPrincipleLesson: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoPrincipleLesson: TableInfo = TableInfo("PrincipleLesson", _columnsPrincipleLesson, _foreignKeysPrincipleLesson, _indicesPrincipleLesson)
        val _existingPrincipleLesson: TableInfo = read(db, "PrincipleLesson")
        if (!_infoPrincipleLesson.equals(_existingPrincipleLesson)) {
          return RoomOpenHelper.ValidationResult(false, """
              |PrincipleLesson(org.valnoria.areabook.database.entities.PrincipleLesson).
              | Expected:
              |""".trimMargin() + _infoPrincipleLesson + """
              |
              | Found:
              |""".trimMargin() + _existingPrincipleLesson)
        }
        val _columnsProsArea: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(14)
        _columnsProsArea.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsArea.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsArea.put("address", TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsArea.put("city", TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsArea.put("state", TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsArea.put("postalCode", TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsArea.put("countryId", TableInfo.Column("countryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsArea.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsArea.put("isAreaBookEnabled", TableInfo.Column("isAreaBookEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsArea.put("isReceiveReferralsEnabled", TableInfo.Column("isReceiveReferralsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsArea.put("districtId", TableInfo.Column("districtId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsArea.put("district", TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsArea.put("zoneId", TableInfo.Column("zoneId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsArea.put("zone", TableInfo.Column("zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProsArea: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProsArea: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProsArea: TableInfo = TableInfo("ProsArea", _columnsProsArea, _foreignKeysProsArea, _indicesProsArea)
        val _existingProsArea: TableInfo = read(db, "ProsArea")
        if (!_infoProsArea.equals(_existingProsArea)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ProsArea(org.valnoria.areabook.database.entities.ProsArea).
              | Expected:
              |""".trimMargin() + _infoProsArea + """
              |
              | Found:
              |""".trimMargin() + _existingProsArea)
        }
        val _columnsProsAreaBoundary: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsProsAreaBoundary.put("prosAreaId", TableInfo.Column("prosAreaId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsAreaBoundary.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsAreaBoundary.put("boundaries", TableInfo.Column("boundaries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsAreaBoundary.put("isDisplayed", TableInfo.Column("isDisplayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProsAreaBoundary: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProsAreaBoundary: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProsAreaBoundary: TableInfo = TableInfo("ProsAreaBoundary", _columnsProsAreaBoundary, _foreignKeysProsAreaBoundary, _indicesProsAreaBoundary)
        val _existingProsAreaBoundary: TableInfo = read(db, "ProsAreaBoundary")
        if (!_infoProsAreaBoundary.equals(_existingProsAreaBoundary)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ProsAreaBoundary(org.valnoria.areabook.database.entities.ProsAreaBoundary).
              | Expected:
              |""".trimMargin() + _infoProsAreaBoundary + """
              |
              | Found:
              |""".trimMargin() + _existingProsAreaBoundary)
        }
        val _columnsProsAreaPhoneNumber: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsProsAreaPhoneNumber.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsAreaPhoneNumber.put("areaId", TableInfo.Column("areaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsAreaPhoneNumber.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProsAreaPhoneNumber: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProsAreaPhoneNumber: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProsAreaPhoneNumber: TableInfo = TableInfo("ProsAreaPhoneNumber", _columnsProsAreaPhoneNumber, _foreignKeysProsAreaPhoneNumber, _indicesProsAreaPhoneNumber)
        val _existingProsAreaPhoneNumber: TableInfo = read(db, "ProsAreaPhoneNumber")
        if (!_infoProsAreaPhoneNumber.equals(_existingProsAreaPhoneNumber)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ProsAreaPhoneNumber(org.valnoria.areabook.database.entities.ProsAreaPhoneNumber).
              | Expected:
              |""".trimMargin() + _infoProsAreaPhoneNumber + """
              |
              | Found:
              |""".trimMargin() + _existingProsAreaPhoneNumber)
        }
        val _columnsProsDistrictBoundary: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsProsDistrictBoundary.put("prosDistrictId", TableInfo.Column("prosDistrictId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsDistrictBoundary.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsDistrictBoundary.put("boundaries", TableInfo.Column("boundaries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsDistrictBoundary.put("isDisplayed", TableInfo.Column("isDisplayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProsDistrictBoundary: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProsDistrictBoundary: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProsDistrictBoundary: TableInfo = TableInfo("ProsDistrictBoundary", _columnsProsDistrictBoundary, _foreignKeysProsDistrictBoundary, _indicesProsDistrictBoundary)
        val _existingProsDistrictBoundary: TableInfo = read(db, "ProsDistrictBoundary")
        if (!_infoProsDistrictBoundary.equals(_existingProsDistrictBoundary)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ProsDistrictBoundary(org.valnoria.areabook.database.entities.ProsDistrictBoundary).
              | Expected:
              |""".trimMargin() + _infoProsDistrictBoundary + """
              |
              | Found:
              |""".trimMargin() + _existingProsDistrictBoundary)
        }
        val _columnsProsZoneBoundary: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsProsZoneBoundary.put("prosZoneId", TableInfo.Column("prosZoneId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsZoneBoundary.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsZoneBoundary.put("boundaries", TableInfo.Column("boundaries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProsZoneBoundary.put("isDisplayed", TableInfo.Column("isDisplayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProsZoneBoundary: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesProsZoneBoundary: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoProsZoneBoundary: TableInfo = TableInfo("ProsZoneBoundary", _columnsProsZoneBoundary, _foreignKeysProsZoneBoundary, _indicesProsZoneBoundary)
        val _existingProsZoneBoundary: TableInfo = read(db, "ProsZoneBoundary")
        if (!_infoProsZoneBoundary.equals(_existingProsZoneBoundary)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ProsZoneBoundary(org.valnoria.areabook.database.entities.ProsZoneBoundary).
              | Expected:
              |""".trimMargin() + _infoProsZoneBoundary + """
              |
              | Found:
              |""".trimMargin() + _existingProsZoneBoundary)
        }
        val _columnsQuickNote: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsQuickNote.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuickNote.put("nameOrTitle", TableInfo.Column("nameOrTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuickNote.put("note", TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuickNote.put("isUnused", TableInfo.Column("isUnused", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuickNote.put("createdDate", TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuickNote: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesQuickNote: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoQuickNote: TableInfo = TableInfo("QuickNote", _columnsQuickNote, _foreignKeysQuickNote, _indicesQuickNote)
        val _existingQuickNote: TableInfo = read(db, "QuickNote")
        if (!_infoQuickNote.equals(_existingQuickNote)) {
          return RoomOpenHelper.ValidationResult(false, """
              |QuickNote(org.valnoria.areabook.database.entities.QuickNote).
              | Expected:
              |""".trimMargin() + _infoQuickNote + """
              |
              | Found:
              |""".trimMargin() + _existingQuickNote)
        }
        val _columnsRealTimeSyncNotification: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsRealTimeSyncNotification.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRealTimeSyncNotification.put("cacheKey", TableInfo.Column("cacheKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRealTimeSyncNotification.put("areaId", TableInfo.Column("areaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRealTimeSyncNotification.put("dataSavedTime", TableInfo.Column("dataSavedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRealTimeSyncNotification: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRealTimeSyncNotification: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRealTimeSyncNotification: TableInfo = TableInfo("RealTimeSyncNotification", _columnsRealTimeSyncNotification, _foreignKeysRealTimeSyncNotification, _indicesRealTimeSyncNotification)
        val _existingRealTimeSyncNotification: TableInfo = read(db, "RealTimeSyncNotification")
        if (!_infoRealTimeSyncNotification.equals(_existingRealTimeSyncNotification)) {
          return RoomOpenHelper.ValidationResult(false, """
              |RealTimeSyncNotification(org.valnoria.areabook.database.entities.RealTimeSyncNotification).
              | Expected:
              |""".trimMargin() + _infoRealTimeSyncNotification + """
              |
              | Found:
              |""".trimMargin() + _existingRealTimeSyncNotification)
        }
        val _columnsReassign: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsReassign.put("reasonId", TableInfo.Column("reasonId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReassign.put("householdId", TableInfo.Column("householdId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReassign.put("sourceId", TableInfo.Column("sourceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReassign.put("sourceType", TableInfo.Column("sourceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReassign.put("orgId", TableInfo.Column("orgId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReassign.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReassign.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReassign.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReassign: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesReassign: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesReassign.add(TableInfo.Index("index_Reassign_householdId", true, listOf("householdId"), listOf("ASC")))
        val _infoReassign: TableInfo = TableInfo("Reassign", _columnsReassign, _foreignKeysReassign, _indicesReassign)
        val _existingReassign: TableInfo = read(db, "Reassign")
        if (!_infoReassign.equals(_existingReassign)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Reassign(org.valnoria.areabook.database.entities.Reassign).
              | Expected:
              |""".trimMargin() + _infoReassign + """
              |
              | Found:
              |""".trimMargin() + _existingReassign)
        }
        val _columnsRecentLocation: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsRecentLocation.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentLocation.put("createdTimestamp", TableInfo.Column("createdTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentLocation.put("personId", TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentLocation: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecentLocation: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRecentLocation: TableInfo = TableInfo("RecentLocation", _columnsRecentLocation, _foreignKeysRecentLocation, _indicesRecentLocation)
        val _existingRecentLocation: TableInfo = read(db, "RecentLocation")
        if (!_infoRecentLocation.equals(_existingRecentLocation)) {
          return RoomOpenHelper.ValidationResult(false, """
              |RecentLocation(org.valnoria.areabook.database.entities.RecentLocation).
              | Expected:
              |""".trimMargin() + _infoRecentLocation + """
              |
              | Found:
              |""".trimMargin() + _existingRecentLocation)
        }
        val _columnsRecentSearch: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsRecentSearch.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearch.put("createdTimestamp", TableInfo.Column("createdTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRecentSearch.put("personId", TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRecentSearch: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRecentSearch: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRecentSearch: TableInfo = TableInfo("RecentSearch", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch)
        val _existingRecentSearch: TableInfo = read(db, "RecentSearch")
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          return RoomOpenHelper.ValidationResult(false, """
              |RecentSearch(org.valnoria.areabook.database.entities.RecentSearch).
              | Expected:
              |""".trimMargin() + _infoRecentSearch + """
              |
              | Found:
              |""".trimMargin() + _existingRecentSearch)
        }
        val _columnsReceivedReferral: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsReceivedReferral.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReceivedReferral.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReceivedReferral: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesReceivedReferral: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoReceivedReferral: TableInfo = TableInfo("ReceivedReferral", _columnsReceivedReferral, _foreignKeysReceivedReferral, _indicesReceivedReferral)
        val _existingReceivedReferral: TableInfo = read(db, "ReceivedReferral")
        if (!_infoReceivedReferral.equals(_existingReceivedReferral)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ReceivedReferral(org.valnoria.areabook.database.entities.ReceivedReferral).
              | Expected:
              |""".trimMargin() + _infoReceivedReferral + """
              |
              | Found:
              |""".trimMargin() + _existingReceivedReferral)
        }
        val _columnsReferralContactTemplate: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsReferralContactTemplate.put("languageId", TableInfo.Column("languageId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralContactTemplate.put("template", TableInfo.Column("template", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralContactTemplate.put("type", TableInfo.Column("type", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReferralContactTemplate: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesReferralContactTemplate: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoReferralContactTemplate: TableInfo = TableInfo("ReferralContactTemplate", _columnsReferralContactTemplate, _foreignKeysReferralContactTemplate, _indicesReferralContactTemplate)
        val _existingReferralContactTemplate: TableInfo = read(db, "ReferralContactTemplate")
        if (!_infoReferralContactTemplate.equals(_existingReferralContactTemplate)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ReferralContactTemplate(org.valnoria.areabook.database.entities.ReferralContactTemplate).
              | Expected:
              |""".trimMargin() + _infoReferralContactTemplate + """
              |
              | Found:
              |""".trimMargin() + _existingReferralContactTemplate)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }

      private fun onValidateSchema7(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsReferralFeedback: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsReferralFeedback.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralFeedback.put("personReferralId", TableInfo.Column("personReferralId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralFeedback.put("timeInSeconds", TableInfo.Column("timeInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralFeedback.put("comments", TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReferralFeedback: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesReferralFeedback: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoReferralFeedback: TableInfo = TableInfo("ReferralFeedback", _columnsReferralFeedback, _foreignKeysReferralFeedback, _indicesReferralFeedback)
        val _existingReferralFeedback: TableInfo = read(db, "ReferralFeedback")
        if (!_infoReferralFeedback.equals(_existingReferralFeedback)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ReferralFeedback(org.valnoria.areabook.database.entities.ReferralFeedback).
              | Expected:
              |""".trimMargin() + _infoReferralFeedback + """
              |
              | Found:
              |""".trimMargin() + _existingReferralFeedback)
        }
        val _columnsReferralFeedbackAnswer: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsReferralFeedbackAnswer.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralFeedbackAnswer.put("referralFeedbackId", TableInfo.Column("referralFeedbackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralFeedbackAnswer.put("questionId", TableInfo.Column("questionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralFeedbackAnswer.put("answerYes", TableInfo.Column("answerYes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReferralFeedbackAnswer: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesReferralFeedbackAnswer: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoReferralFeedbackAnswer: TableInfo = TableInfo("ReferralFeedbackAnswer", _columnsReferralFeedbackAnswer, _foreignKeysReferralFeedbackAnswer, _indicesReferralFeedbackAnswer)
        val _existingReferralFeedbackAnswer: TableInfo = read(db, "ReferralFeedbackAnswer")
        if (!_infoReferralFeedbackAnswer.equals(_existingReferralFeedbackAnswer)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ReferralFeedbackAnswer(org.valnoria.areabook.database.entities.ReferralFeedbackAnswer).
              | Expected:
              |""".trimMargin() + _infoReferralFeedbackAnswer + """
              |
              | Found:
              |""".trimMargin() + _existingReferralFeedbackAnswer)
        }
        val _columnsReferralInsightsPerson: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(16)
        _columnsReferralInsightsPerson.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralInsightsPerson.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralInsightsPerson.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralInsightsPerson.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralInsightsPerson.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralInsightsPerson.put("contactDate", TableInfo.Column("contactDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralInsightsPerson.put("contactAttemptDate", TableInfo.Column("contactAttemptDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralInsightsPerson.put("referralDate", TableInfo.Column("referralDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralInsightsPerson.put("referralNote", TableInfo.Column("referralNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralInsightsPerson.put("latestOfferItemId", TableInfo.Column("latestOfferItemId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralInsightsPerson.put("prosAreaId", TableInfo.Column("prosAreaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralInsightsPerson.put("prosAreaName", TableInfo.Column("prosAreaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralInsightsPerson.put("districtId", TableInfo.Column("districtId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralInsightsPerson.put("districtName", TableInfo.Column("districtName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralInsightsPerson.put("zoneId", TableInfo.Column("zoneId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralInsightsPerson.put("zoneName", TableInfo.Column("zoneName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReferralInsightsPerson: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesReferralInsightsPerson: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoReferralInsightsPerson: TableInfo = TableInfo("ReferralInsightsPerson", _columnsReferralInsightsPerson, _foreignKeysReferralInsightsPerson, _indicesReferralInsightsPerson)
        val _existingReferralInsightsPerson: TableInfo = read(db, "ReferralInsightsPerson")
        if (!_infoReferralInsightsPerson.equals(_existingReferralInsightsPerson)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ReferralInsightsPerson(org.valnoria.areabook.database.entities.ReferralInsightsPerson).
              | Expected:
              |""".trimMargin() + _infoReferralInsightsPerson + """
              |
              | Found:
              |""".trimMargin() + _existingReferralInsightsPerson)
        }
        val _columnsReferralView: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsReferralView.put("viewedDate", TableInfo.Column("viewedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralView.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralView.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsReferralView.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysReferralView: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesReferralView: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoReferralView: TableInfo = TableInfo("ReferralView", _columnsReferralView, _foreignKeysReferralView, _indicesReferralView)
        val _existingReferralView: TableInfo = read(db, "ReferralView")
        if (!_infoReferralView.equals(_existingReferralView)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ReferralView(org.valnoria.areabook.database.entities.ReferralView).
              | Expected:
              |""".trimMargin() + _infoReferralView + """
              |
              | Found:
              |""".trimMargin() + _existingReferralView)
        }
        val _columnsRemovedPerson: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(71)
        _columnsRemovedPerson.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("householdId", TableInfo.Column("householdId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("serverCreateDate", TableInfo.Column("serverCreateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("createdBy", TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("privacyNoticeDueDate", TableInfo.Column("privacyNoticeDueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("privacyNoticeStatus", TableInfo.Column("privacyNoticeStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("privacyNoticeDeliveryMethod", TableInfo.Column("privacyNoticeDeliveryMethod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("privacyNoticeDeliverySocialMediaId", TableInfo.Column("privacyNoticeDeliverySocialMediaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("privacyNoticeStatusDate", TableInfo.Column("privacyNoticeStatusDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("affirmedInterestExpirationDate", TableInfo.Column("affirmedInterestExpirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("lastEventDate", TableInfo.Column("lastEventDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("lastHappenedEventDate", TableInfo.Column("lastHappenedEventDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("nextEventDate", TableInfo.Column("nextEventDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("membersParticipatingInLessons", TableInfo.Column("membersParticipatingInLessons", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("isShowOnProgressRecord", TableInfo.Column("isShowOnProgressRecord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("isSomeContactInfoPrivate", TableInfo.Column("isSomeContactInfoPrivate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("cmisServicesMember", TableInfo.Column("cmisServicesMember", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("membershipCreationDate", TableInfo.Column("membershipCreationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("firstBaptismFormSubmissionDate", TableInfo.Column("firstBaptismFormSubmissionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("currentBaptismFormStatus", TableInfo.Column("currentBaptismFormStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("referralViewedDate", TableInfo.Column("referralViewedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("memberPhotoPrivacyLevel", TableInfo.Column("memberPhotoPrivacyLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("cmisId", TableInfo.Column("cmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("prosAreaId", TableInfo.Column("prosAreaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("preferredPhone", TableInfo.Column("preferredPhone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("phoneMobile", TableInfo.Column("phoneMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("phoneMobileTextable", TableInfo.Column("phoneMobileTextable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("phoneMobileHasWhatsApp", TableInfo.Column("phoneMobileHasWhatsApp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("phoneHome", TableInfo.Column("phoneHome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("phoneHomeTextable", TableInfo.Column("phoneHomeTextable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("phoneHomeHasWhatsApp", TableInfo.Column("phoneHomeHasWhatsApp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("phoneWork", TableInfo.Column("phoneWork", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("phoneWorkTextable", TableInfo.Column("phoneWorkTextable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("phoneWorkHasWhatsApp", TableInfo.Column("phoneWorkHasWhatsApp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("phoneOther", TableInfo.Column("phoneOther", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("phoneOtherTextable", TableInfo.Column("phoneOtherTextable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("phoneOtherHasWhatsApp", TableInfo.Column("phoneOtherHasWhatsApp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("preferredEmail", TableInfo.Column("preferredEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("emailHome", TableInfo.Column("emailHome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("emailWork", TableInfo.Column("emailWork", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("emailFamily", TableInfo.Column("emailFamily", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("emailOther", TableInfo.Column("emailOther", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("consentDate", TableInfo.Column("consentDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("hideMemberProgressDate", TableInfo.Column("hideMemberProgressDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("ageCategory", TableInfo.Column("ageCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("birthDate", TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("preferredContactType", TableInfo.Column("preferredContactType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("doNotContactDate", TableInfo.Column("doNotContactDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("gender", TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("backgroundInformation", TableInfo.Column("backgroundInformation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("missionCampaignId", TableInfo.Column("missionCampaignId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("lastTaughtDate", TableInfo.Column("lastTaughtDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("firstTaughtDate", TableInfo.Column("firstTaughtDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("baptismDate", TableInfo.Column("baptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("scheduledBaptismDate", TableInfo.Column("scheduledBaptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("isScheduledBaptismOnDate", TableInfo.Column("isScheduledBaptismOnDate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("confirmationDate", TableInfo.Column("confirmationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("convert", TableInfo.Column("convert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("findingSourceId", TableInfo.Column("findingSourceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("lastReassignedDate", TableInfo.Column("lastReassignedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("preferredLanguageId", TableInfo.Column("preferredLanguageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("foundByPersonId", TableInfo.Column("foundByPersonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("external", TableInfo.Column("external", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("ownerStatus", TableInfo.Column("ownerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("isShowPrinciplesBeforeReset", TableInfo.Column("isShowPrinciplesBeforeReset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("suggestionDate", TableInfo.Column("suggestionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemovedPerson.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRemovedPerson: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRemovedPerson: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRemovedPerson: TableInfo = TableInfo("RemovedPerson", _columnsRemovedPerson, _foreignKeysRemovedPerson, _indicesRemovedPerson)
        val _existingRemovedPerson: TableInfo = read(db, "RemovedPerson")
        if (!_infoRemovedPerson.equals(_existingRemovedPerson)) {
          return RoomOpenHelper.ValidationResult(false, """
              |RemovedPerson(org.valnoria.areabook.database.entities.RemovedPerson).
              | Expected:
              |""".trimMargin() + _infoRemovedPerson + """
              |
              | Found:
              |""".trimMargin() + _existingRemovedPerson)
        }
        val _columnsSacramentAttendance: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsSacramentAttendance.put("personId", TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentAttendance.put("weekDate", TableInfo.Column("weekDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentAttendance.put("createdBy", TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentAttendance.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentAttendance.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentAttendance.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSacramentAttendance: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSacramentAttendance: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesSacramentAttendance.add(TableInfo.Index("index_SacramentAttendance_personId_weekDate", true, listOf("personId", "weekDate"), listOf("ASC", "ASC")))
        val _infoSacramentAttendance: TableInfo = TableInfo("SacramentAttendance", _columnsSacramentAttendance, _foreignKeysSacramentAttendance, _indicesSacramentAttendance)
        val _existingSacramentAttendance: TableInfo = read(db, "SacramentAttendance")
        if (!_infoSacramentAttendance.equals(_existingSacramentAttendance)) {
          return RoomOpenHelper.ValidationResult(false, """
              |SacramentAttendance(org.valnoria.areabook.database.entities.SacramentAttendance).
              | Expected:
              |""".trimMargin() + _infoSacramentAttendance + """
              |
              | Found:
              |""".trimMargin() + _existingSacramentAttendance)
        }
        val _columnsSacramentAttendanceSummary: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsSacramentAttendanceSummary.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentAttendanceSummary.put("count", TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSacramentAttendanceSummary: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSacramentAttendanceSummary: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSacramentAttendanceSummary: TableInfo = TableInfo("SacramentAttendanceSummary", _columnsSacramentAttendanceSummary, _foreignKeysSacramentAttendanceSummary, _indicesSacramentAttendanceSummary)
        val _existingSacramentAttendanceSummary: TableInfo = read(db, "SacramentAttendanceSummary")
        if (!_infoSacramentAttendanceSummary.equals(_existingSacramentAttendanceSummary)) {
          return RoomOpenHelper.ValidationResult(false, """
              |SacramentAttendanceSummary(org.valnoria.areabook.database.entities.SacramentAttendanceSummary).
              | Expected:
              |""".trimMargin() + _infoSacramentAttendanceSummary + """
              |
              | Found:
              |""".trimMargin() + _existingSacramentAttendanceSummary)
        }
        val _columnsSacramentInvitation: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsSacramentInvitation.put("personId", TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentInvitation.put("weekDate", TableInfo.Column("weekDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentInvitation.put("createdBy", TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentInvitation.put("invitationDate", TableInfo.Column("invitationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentInvitation.put("acceptedDate", TableInfo.Column("acceptedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentInvitation.put("declinedDate", TableInfo.Column("declinedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentInvitation.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentInvitation.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentInvitation.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSacramentInvitation: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSacramentInvitation: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesSacramentInvitation.add(TableInfo.Index("index_SacramentInvitation_personId_weekDate", true, listOf("personId", "weekDate"), listOf("ASC", "ASC")))
        val _infoSacramentInvitation: TableInfo = TableInfo("SacramentInvitation", _columnsSacramentInvitation, _foreignKeysSacramentInvitation, _indicesSacramentInvitation)
        val _existingSacramentInvitation: TableInfo = read(db, "SacramentInvitation")
        if (!_infoSacramentInvitation.equals(_existingSacramentInvitation)) {
          return RoomOpenHelper.ValidationResult(false, """
              |SacramentInvitation(org.valnoria.areabook.database.entities.SacramentInvitation).
              | Expected:
              |""".trimMargin() + _infoSacramentInvitation + """
              |
              | Found:
              |""".trimMargin() + _existingSacramentInvitation)
        }
        val _columnsSacramentInvitationGoal: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsSacramentInvitationGoal.put("isoYear", TableInfo.Column("isoYear", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentInvitationGoal.put("isoWeek", TableInfo.Column("isoWeek", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentInvitationGoal.put("goal", TableInfo.Column("goal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentInvitationGoal.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentInvitationGoal.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSacramentInvitationGoal.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSacramentInvitationGoal: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSacramentInvitationGoal: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesSacramentInvitationGoal.add(TableInfo.Index("index_SacramentInvitationGoal_isoYear_isoWeek", true, listOf("isoYear", "isoWeek"), listOf("ASC", "ASC")))
        val _infoSacramentInvitationGoal: TableInfo = TableInfo("SacramentInvitationGoal", _columnsSacramentInvitationGoal, _foreignKeysSacramentInvitationGoal, _indicesSacramentInvitationGoal)
        val _existingSacramentInvitationGoal: TableInfo = read(db, "SacramentInvitationGoal")
        if (!_infoSacramentInvitationGoal.equals(_existingSacramentInvitationGoal)) {
          return RoomOpenHelper.ValidationResult(false, """
              |SacramentInvitationGoal(org.valnoria.areabook.database.entities.SacramentInvitationGoal).
              | Expected:
              |""".trimMargin() + _infoSacramentInvitationGoal + """
              |
              | Found:
              |""".trimMargin() + _existingSacramentInvitationGoal)
        }
        val _columnsScheduledAlarm: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsScheduledAlarm.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScheduledAlarm.put("alarmTypeRequestCode", TableInfo.Column("alarmTypeRequestCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScheduledAlarm.put("alarmTimeMillis", TableInfo.Column("alarmTimeMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysScheduledAlarm: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesScheduledAlarm: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoScheduledAlarm: TableInfo = TableInfo("ScheduledAlarm", _columnsScheduledAlarm, _foreignKeysScheduledAlarm, _indicesScheduledAlarm)
        val _existingScheduledAlarm: TableInfo = read(db, "ScheduledAlarm")
        if (!_infoScheduledAlarm.equals(_existingScheduledAlarm)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ScheduledAlarm(org.valnoria.areabook.database.entities.ScheduledAlarm).
              | Expected:
              |""".trimMargin() + _infoScheduledAlarm + """
              |
              | Found:
              |""".trimMargin() + _existingScheduledAlarm)
        }
        val _columnsSendHouseholdReferral: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
        _columnsSendHouseholdReferral.put("householdId", TableInfo.Column("householdId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendHouseholdReferral.put("prosAreaId", TableInfo.Column("prosAreaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendHouseholdReferral.put("previousCountryId", TableInfo.Column("previousCountryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendHouseholdReferral.put("referAddress", TableInfo.Column("referAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendHouseholdReferral.put("referralNote", TableInfo.Column("referralNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendHouseholdReferral.put("reasonId", TableInfo.Column("reasonId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendHouseholdReferral.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendHouseholdReferral.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendHouseholdReferral.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSendHouseholdReferral: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSendHouseholdReferral: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesSendHouseholdReferral.add(TableInfo.Index("index_SendHouseholdReferral_householdId", true, listOf("householdId"), listOf("ASC")))
        val _infoSendHouseholdReferral: TableInfo = TableInfo("SendHouseholdReferral", _columnsSendHouseholdReferral, _foreignKeysSendHouseholdReferral, _indicesSendHouseholdReferral)
        val _existingSendHouseholdReferral: TableInfo = read(db, "SendHouseholdReferral")
        if (!_infoSendHouseholdReferral.equals(_existingSendHouseholdReferral)) {
          return RoomOpenHelper.ValidationResult(false, """
              |SendHouseholdReferral(org.valnoria.areabook.database.entities.SendHouseholdReferral).
              | Expected:
              |""".trimMargin() + _infoSendHouseholdReferral + """
              |
              | Found:
              |""".trimMargin() + _existingSendHouseholdReferral)
        }
        val _columnsSendPrivacyNotification: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsSendPrivacyNotification.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendPrivacyNotification.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendPrivacyNotification.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSendPrivacyNotification: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSendPrivacyNotification: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSendPrivacyNotification: TableInfo = TableInfo("SendPrivacyNotification", _columnsSendPrivacyNotification, _foreignKeysSendPrivacyNotification, _indicesSendPrivacyNotification)
        val _existingSendPrivacyNotification: TableInfo = read(db, "SendPrivacyNotification")
        if (!_infoSendPrivacyNotification.equals(_existingSendPrivacyNotification)) {
          return RoomOpenHelper.ValidationResult(false, """
              |SendPrivacyNotification(org.valnoria.areabook.database.entities.SendPrivacyNotification).
              | Expected:
              |""".trimMargin() + _infoSendPrivacyNotification + """
              |
              | Found:
              |""".trimMargin() + _existingSendPrivacyNotification)
        }
        val _columnsSendReason: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsSendReason.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSendReason.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSendReason: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSendReason: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSendReason: TableInfo = TableInfo("SendReason", _columnsSendReason, _foreignKeysSendReason, _indicesSendReason)
        val _existingSendReason: TableInfo = read(db, "SendReason")
        if (!_infoSendReason.equals(_existingSendReason)) {
          return RoomOpenHelper.ValidationResult(false, """
              |SendReason(org.valnoria.areabook.database.entities.SendReason).
              | Expected:
              |""".trimMargin() + _infoSendReason + """
              |
              | Found:
              |""".trimMargin() + _existingSendReason)
        }
        val _columnsSentBy: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsSentBy.put("cmisId", TableInfo.Column("cmisId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSentBy.put("firstName", TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSentBy.put("lastName", TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSentBy.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSentBy.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSentBy.put("emailAddress", TableInfo.Column("emailAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSentBy.put("prosAreaEmailAddress", TableInfo.Column("prosAreaEmailAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSentBy.put("updatedDate", TableInfo.Column("updatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSentBy: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSentBy: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSentBy: TableInfo = TableInfo("SentBy", _columnsSentBy, _foreignKeysSentBy, _indicesSentBy)
        val _existingSentBy: TableInfo = read(db, "SentBy")
        if (!_infoSentBy.equals(_existingSentBy)) {
          return RoomOpenHelper.ValidationResult(false, """
              |SentBy(org.valnoria.areabook.database.entities.SentBy).
              | Expected:
              |""".trimMargin() + _infoSentBy + """
              |
              | Found:
              |""".trimMargin() + _existingSentBy)
        }
        val _columnsSocialFacebookPage: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsSocialFacebookPage.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialFacebookPage.put("pageId", TableInfo.Column("pageId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialFacebookPage.put("pageDescription", TableInfo.Column("pageDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialFacebookPage.put("queueId", TableInfo.Column("queueId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialFacebookPage.put("missionId", TableInfo.Column("missionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSocialFacebookPage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSocialFacebookPage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSocialFacebookPage: TableInfo = TableInfo("SocialFacebookPage", _columnsSocialFacebookPage, _foreignKeysSocialFacebookPage, _indicesSocialFacebookPage)
        val _existingSocialFacebookPage: TableInfo = read(db, "SocialFacebookPage")
        if (!_infoSocialFacebookPage.equals(_existingSocialFacebookPage)) {
          return RoomOpenHelper.ValidationResult(false, """
              |SocialFacebookPage(org.valnoria.areabook.database.entities.SocialFacebookPage).
              | Expected:
              |""".trimMargin() + _infoSocialFacebookPage + """
              |
              | Found:
              |""".trimMargin() + _existingSocialFacebookPage)
        }
        val _columnsSocialInteractionPersonInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsSocialInteractionPersonInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialInteractionPersonInfo.put("personId", TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialInteractionPersonInfo.put("interactionTypeId", TableInfo.Column("interactionTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialInteractionPersonInfo.put("linkedBy", TableInfo.Column("linkedBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialInteractionPersonInfo.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialInteractionPersonInfo.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSocialInteractionPersonInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSocialInteractionPersonInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSocialInteractionPersonInfo: TableInfo = TableInfo("SocialInteractionPersonInfo", _columnsSocialInteractionPersonInfo, _foreignKeysSocialInteractionPersonInfo, _indicesSocialInteractionPersonInfo)
        val _existingSocialInteractionPersonInfo: TableInfo = read(db, "SocialInteractionPersonInfo")
        if (!_infoSocialInteractionPersonInfo.equals(_existingSocialInteractionPersonInfo)) {
          return RoomOpenHelper.ValidationResult(false, """
              |SocialInteractionPersonInfo(org.valnoria.areabook.database.entities.SocialInteractionPersonInfo).
              | Expected:
              |""".trimMargin() + _infoSocialInteractionPersonInfo + """
              |
              | Found:
              |""".trimMargin() + _existingSocialInteractionPersonInfo)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }

      private fun onValidateSchema8(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsSocialMedia: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsSocialMedia.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialMedia.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialMedia.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialMedia.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialMedia.put("link", TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialMedia.put("isAllowedForPrivacyNotice", TableInfo.Column("isAllowedForPrivacyNotice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSocialMedia: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSocialMedia: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSocialMedia: TableInfo = TableInfo("SocialMedia", _columnsSocialMedia, _foreignKeysSocialMedia, _indicesSocialMedia)
        val _existingSocialMedia: TableInfo = read(db, "SocialMedia")
        if (!_infoSocialMedia.equals(_existingSocialMedia)) {
          return RoomOpenHelper.ValidationResult(false, """
              |SocialMedia(org.valnoria.areabook.database.entities.SocialMedia).
              | Expected:
              |""".trimMargin() + _infoSocialMedia + """
              |
              | Found:
              |""".trimMargin() + _existingSocialMedia)
        }
        val _columnsSocialUserIndicatorValue: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(20)
        _columnsSocialUserIndicatorValue.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("cmisId", TableInfo.Column("cmisId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("responsesClaimed", TableInfo.Column("responsesClaimed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("chatsClaimed", TableInfo.Column("chatsClaimed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("unclaimed", TableInfo.Column("unclaimed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("responsesUnclaimed", TableInfo.Column("responsesUnclaimed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("chatsUnclaimed", TableInfo.Column("chatsUnclaimed", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("missed", TableInfo.Column("missed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("missedResponses", TableInfo.Column("missedResponses", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("missedChats", TableInfo.Column("missedChats", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("responsesWithStatus", TableInfo.Column("responsesWithStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("chatsWithStatus", TableInfo.Column("chatsWithStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("responsesWithoutStatus", TableInfo.Column("responsesWithoutStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("chatsWithoutStatus", TableInfo.Column("chatsWithoutStatus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("recordLinked", TableInfo.Column("recordLinked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("queueId", TableInfo.Column("queueId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("missionId", TableInfo.Column("missionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("areaId", TableInfo.Column("areaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("districtId", TableInfo.Column("districtId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSocialUserIndicatorValue.put("zoneId", TableInfo.Column("zoneId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSocialUserIndicatorValue: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSocialUserIndicatorValue: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesSocialUserIndicatorValue.add(TableInfo.Index("index_SocialUserIndicatorValue_cmisId_queueId_missionId", true, listOf("cmisId", "queueId", "missionId"), listOf("ASC", "ASC", "ASC")))
        val _infoSocialUserIndicatorValue: TableInfo = TableInfo("SocialUserIndicatorValue", _columnsSocialUserIndicatorValue, _foreignKeysSocialUserIndicatorValue, _indicesSocialUserIndicatorValue)
        val _existingSocialUserIndicatorValue: TableInfo = read(db, "SocialUserIndicatorValue")
        if (!_infoSocialUserIndicatorValue.equals(_existingSocialUserIndicatorValue)) {
          return RoomOpenHelper.ValidationResult(false, """
              |SocialUserIndicatorValue(org.valnoria.areabook.database.entities.SocialUserIndicatorValue).
              | Expected:
              |""".trimMargin() + _infoSocialUserIndicatorValue + """
              |
              | Found:
              |""".trimMargin() + _existingSocialUserIndicatorValue)
        }
        val _columnsStoreCovenantPath: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsStoreCovenantPath.put("scheduledBaptismDate", TableInfo.Column("scheduledBaptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoreCovenantPath.put("baptismDate", TableInfo.Column("baptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoreCovenantPath.put("confirmationDate", TableInfo.Column("confirmationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoreCovenantPath.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoreCovenantPath.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStoreCovenantPath.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStoreCovenantPath: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesStoreCovenantPath: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoStoreCovenantPath: TableInfo = TableInfo("StoreCovenantPath", _columnsStoreCovenantPath, _foreignKeysStoreCovenantPath, _indicesStoreCovenantPath)
        val _existingStoreCovenantPath: TableInfo = read(db, "StoreCovenantPath")
        if (!_infoStoreCovenantPath.equals(_existingStoreCovenantPath)) {
          return RoomOpenHelper.ValidationResult(false, """
              |StoreCovenantPath(org.valnoria.areabook.database.entities.StoreCovenantPath).
              | Expected:
              |""".trimMargin() + _infoStoreCovenantPath + """
              |
              | Found:
              |""".trimMargin() + _existingStoreCovenantPath)
        }
        val _columnsSyncAction: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(8)
        _columnsSyncAction.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncAction.put("tableName", TableInfo.Column("tableName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncAction.put("syncActionType", TableInfo.Column("syncActionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncAction.put("syncActionState", TableInfo.Column("syncActionState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncAction.put("entityId", TableInfo.Column("entityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncAction.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncAction.put("realTimeSyncOnly", TableInfo.Column("realTimeSyncOnly", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncAction.put("realTimeUpdate", TableInfo.Column("realTimeUpdate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSyncAction: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSyncAction: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSyncAction: TableInfo = TableInfo("SyncAction", _columnsSyncAction, _foreignKeysSyncAction, _indicesSyncAction)
        val _existingSyncAction: TableInfo = read(db, "SyncAction")
        if (!_infoSyncAction.equals(_existingSyncAction)) {
          return RoomOpenHelper.ValidationResult(false, """
              |SyncAction(org.valnoria.areabook.database.entities.SyncAction).
              | Expected:
              |""".trimMargin() + _infoSyncAction + """
              |
              | Found:
              |""".trimMargin() + _existingSyncAction)
        }
        val _columnsSyncActionMessage: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsSyncActionMessage.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncActionMessage.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncActionMessage.put("detailEntityClass", TableInfo.Column("detailEntityClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncActionMessage.put("detailEntityId", TableInfo.Column("detailEntityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncActionMessage.put("code", TableInfo.Column("code", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSyncActionMessage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesSyncActionMessage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoSyncActionMessage: TableInfo = TableInfo("SyncActionMessage", _columnsSyncActionMessage, _foreignKeysSyncActionMessage, _indicesSyncActionMessage)
        val _existingSyncActionMessage: TableInfo = read(db, "SyncActionMessage")
        if (!_infoSyncActionMessage.equals(_existingSyncActionMessage)) {
          return RoomOpenHelper.ValidationResult(false, """
              |SyncActionMessage(org.valnoria.areabook.database.entities.SyncActionMessage).
              | Expected:
              |""".trimMargin() + _infoSyncActionMessage + """
              |
              | Found:
              |""".trimMargin() + _existingSyncActionMessage)
        }
        val _columnsTagInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsTagInfo.put("tagId", TableInfo.Column("tagId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTagInfo.put("tagType", TableInfo.Column("tagType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTagInfo.put("displayString", TableInfo.Column("displayString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTagInfo.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTagInfo.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTagInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTagInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTagInfo: TableInfo = TableInfo("TagInfo", _columnsTagInfo, _foreignKeysTagInfo, _indicesTagInfo)
        val _existingTagInfo: TableInfo = read(db, "TagInfo")
        if (!_infoTagInfo.equals(_existingTagInfo)) {
          return RoomOpenHelper.ValidationResult(false, """
              |TagInfo(org.valnoria.areabook.database.entities.TagInfo).
              | Expected:
              |""".trimMargin() + _infoTagInfo + """
              |
              | Found:
              |""".trimMargin() + _existingTagInfo)
        }
        val _columnsTask: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsTask.put("note", TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("dueDate", TableInfo.Column("dueDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("completedDate", TableInfo.Column("completedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("createDate", TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("modBy", TableInfo.Column("modBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("cmisId", TableInfo.Column("cmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("prosAreaId", TableInfo.Column("prosAreaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("repeatingId", TableInfo.Column("repeatingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTask.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTask: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTask: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTask: TableInfo = TableInfo("Task", _columnsTask, _foreignKeysTask, _indicesTask)
        val _existingTask: TableInfo = read(db, "Task")
        if (!_infoTask.equals(_existingTask)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Task(org.valnoria.areabook.database.entities.Task).
              | Expected:
              |""".trimMargin() + _infoTask + """
              |
              | Found:
              |""".trimMargin() + _existingTask)
        }
        val _columnsTeachingItem: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(14)
        _columnsTeachingItem.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachingItem.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachingItem.put("order", TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachingItem.put("isCore", TableInfo.Column("isCore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachingItem.put("isRequiredForBaptism", TableInfo.Column("isRequiredForBaptism", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachingItem.put("isPreBaptismCommitment", TableInfo.Column("isPreBaptismCommitment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachingItem.put("isPostBaptismCommitment", TableInfo.Column("isPostBaptismCommitment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachingItem.put("isInviteCommitment", TableInfo.Column("isInviteCommitment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachingItem.put("followupType", TableInfo.Column("followupType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachingItem.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachingItem.put("isDeprecated", TableInfo.Column("isDeprecated", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachingItem.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachingItem.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachingItem.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTeachingItem: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTeachingItem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTeachingItem: TableInfo = TableInfo("TeachingItem", _columnsTeachingItem, _foreignKeysTeachingItem, _indicesTeachingItem)
        val _existingTeachingItem: TableInfo = read(db, "TeachingItem")
        if (!_infoTeachingItem.equals(_existingTeachingItem)) {
          return RoomOpenHelper.ValidationResult(false, """
              |TeachingItem(org.valnoria.areabook.database.entities.TeachingItem).
              | Expected:
              |""".trimMargin() + _infoTeachingItem + """
              |
              | Found:
              |""".trimMargin() + _existingTeachingItem)
        }
        val _columnsTeachingItemLesson: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsTeachingItemLesson.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachingItemLesson.put("teachingItemId", TableInfo.Column("teachingItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTeachingItemLesson.put("lessonId", TableInfo.Column("lessonId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTeachingItemLesson: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTeachingItemLesson: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTeachingItemLesson: TableInfo = TableInfo("TeachingItemLesson", _columnsTeachingItemLesson, _foreignKeysTeachingItemLesson, _indicesTeachingItemLesson)
        val _existingTeachingItemLesson: TableInfo = read(db, "TeachingItemLesson")
        if (!_infoTeachingItemLesson.equals(_existingTeachingItemLesson)) {
          return RoomOpenHelper.ValidationResult(false, """
              |TeachingItemLesson(org.valnoria.areabook.database.entities.TeachingItemLesson).
              | Expected:
              |""".trimMargin() + _infoTeachingItemLesson + """
              |
              | Found:
              |""".trimMargin() + _existingTeachingItemLesson)
        }
        val _columnsTemple: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        _columnsTemple.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemple.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemple.put("lng", TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemple.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemple.put("address", TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTemple.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTemple: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTemple: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoTemple: TableInfo = TableInfo("Temple", _columnsTemple, _foreignKeysTemple, _indicesTemple)
        val _existingTemple: TableInfo = read(db, "Temple")
        if (!_infoTemple.equals(_existingTemple)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Temple(org.valnoria.areabook.database.entities.Temple).
              | Expected:
              |""".trimMargin() + _infoTemple + """
              |
              | Found:
              |""".trimMargin() + _existingTemple)
        }
        val _columnsToggleOnline: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsToggleOnline.put("householdId", TableInfo.Column("householdId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToggleOnline.put("sourceId", TableInfo.Column("sourceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToggleOnline.put("sourceType", TableInfo.Column("sourceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToggleOnline.put("orgId", TableInfo.Column("orgId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToggleOnline.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToggleOnline.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsToggleOnline.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysToggleOnline: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesToggleOnline: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesToggleOnline.add(TableInfo.Index("index_ToggleOnline_householdId", true, listOf("householdId"), listOf("ASC")))
        val _infoToggleOnline: TableInfo = TableInfo("ToggleOnline", _columnsToggleOnline, _foreignKeysToggleOnline, _indicesToggleOnline)
        val _existingToggleOnline: TableInfo = read(db, "ToggleOnline")
        if (!_infoToggleOnline.equals(_existingToggleOnline)) {
          return RoomOpenHelper.ValidationResult(false, """
              |ToggleOnline(org.valnoria.areabook.database.entities.ToggleOnline).
              | Expected:
              |""".trimMargin() + _infoToggleOnline + """
              |
              | Found:
              |""".trimMargin() + _existingToggleOnline)
        }
        val _columnsLessonTopic: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsLessonTopic.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonTopic.put("topic", TableInfo.Column("topic", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonTopic.put("isDefault", TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLessonTopic: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesLessonTopic: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoLessonTopic: TableInfo = TableInfo("LessonTopic", _columnsLessonTopic, _foreignKeysLessonTopic, _indicesLessonTopic)
        val _existingLessonTopic: TableInfo = read(db, "LessonTopic")
        if (!_infoLessonTopic.equals(_existingLessonTopic)) {
          return RoomOpenHelper.ValidationResult(false, """
              |LessonTopic(org.valnoria.areabook.database.entities.LessonTopic).
              | Expected:
              |""".trimMargin() + _infoLessonTopic + """
              |
              | Found:
              |""".trimMargin() + _existingLessonTopic)
        }
        val _columnsTrainingItemAction: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(5)
        _columnsTrainingItemAction.put("trainingItemId", TableInfo.Column("trainingItemId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrainingItemAction.put("cmisId", TableInfo.Column("cmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrainingItemAction.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrainingItemAction.put("isDeleted", TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrainingItemAction.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTrainingItemAction: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesTrainingItemAction: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        _indicesTrainingItemAction.add(TableInfo.Index("index_TrainingItemAction_trainingItemId", true, listOf("trainingItemId"), listOf("ASC")))
        val _infoTrainingItemAction: TableInfo = TableInfo("TrainingItemAction", _columnsTrainingItemAction, _foreignKeysTrainingItemAction, _indicesTrainingItemAction)
        val _existingTrainingItemAction: TableInfo = read(db, "TrainingItemAction")
        if (!_infoTrainingItemAction.equals(_existingTrainingItemAction)) {
          return RoomOpenHelper.ValidationResult(false, """
              |TrainingItemAction(org.valnoria.areabook.database.entities.TrainingItemAction).
              | Expected:
              |""".trimMargin() + _infoTrainingItemAction + """
              |
              | Found:
              |""".trimMargin() + _existingTrainingItemAction)
        }
        val _columnsUnitTeachingArea: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        _columnsUnitTeachingArea.put("prosAreaId", TableInfo.Column("prosAreaId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnitTeachingArea.put("orgId", TableInfo.Column("orgId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUnitTeachingArea.put("rootOrgId", TableInfo.Column("rootOrgId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUnitTeachingArea: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesUnitTeachingArea: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoUnitTeachingArea: TableInfo = TableInfo("UnitTeachingArea", _columnsUnitTeachingArea, _foreignKeysUnitTeachingArea, _indicesUnitTeachingArea)
        val _existingUnitTeachingArea: TableInfo = read(db, "UnitTeachingArea")
        if (!_infoUnitTeachingArea.equals(_existingUnitTeachingArea)) {
          return RoomOpenHelper.ValidationResult(false, """
              |UnitTeachingArea(org.valnoria.areabook.database.entities.UnitTeachingArea).
              | Expected:
              |""".trimMargin() + _infoUnitTeachingArea + """
              |
              | Found:
              |""".trimMargin() + _existingUnitTeachingArea)
        }
        val _columnsWardMissionLeader: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
        _columnsWardMissionLeader.put("orgId", TableInfo.Column("orgId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWardMissionLeader.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWardMissionLeader.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWardMissionLeader.put("email", TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWardMissionLeader: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesWardMissionLeader: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoWardMissionLeader: TableInfo = TableInfo("WardMissionLeader", _columnsWardMissionLeader, _foreignKeysWardMissionLeader, _indicesWardMissionLeader)
        val _existingWardMissionLeader: TableInfo = read(db, "WardMissionLeader")
        if (!_infoWardMissionLeader.equals(_existingWardMissionLeader)) {
          return RoomOpenHelper.ValidationResult(false, """
              |WardMissionLeader(org.valnoria.areabook.database.entities.WardMissionLeader).
              | Expected:
              |""".trimMargin() + _infoWardMissionLeader + """
              |
              | Found:
              |""".trimMargin() + _existingWardMissionLeader)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "cc74320705547e9e0c1476a89fabbee5")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Kotlin's default `lazy` is synchronized. Concurrent first calls build only one DAO, and every
   * later call returns that same cached instance. The lambda runs after construction, so the DAO
   * receives a fully initialised database.
   */
  private val _adCampaignDetailsDao: Lazy<AdCampaignDetailsDao> = lazy {
    AdCampaignDetailsDao_Impl(this)
  }

  /**
   * Overrides the abstract getter in AreaBookDatabase. The first call builds the DAO, and later
   * calls return the cached one.
   */
  override val adCampaignDetailsDao: AdCampaignDetailsDao
      get() = _adCampaignDetailsDao.value

  private val _areaBookEntityDao: Lazy<AreaBookEntityDao> = lazy {
    AreaBookEntityDao_Impl(this)
  }

  override val areaBookEntityDao: AreaBookEntityDao
      get() = _areaBookEntityDao.value

  private val _areaNoteDao: Lazy<AreaNoteDao> = lazy {
    AreaNoteDao_Impl(this)
  }

  override val areaNoteDao: AreaNoteDao
      get() = _areaNoteDao.value

  private val _areaNoteSortOrderDao: Lazy<AreaNoteSortOrderDao> = lazy {
    AreaNoteSortOrderDao_Impl(this)
  }

  override val areaNoteSortOrderDao: AreaNoteSortOrderDao
      get() = _areaNoteSortOrderDao.value

  /**
   * Returns the schema upgrade steps that Room applies one after another, from version 44 up to
   * 84. Each step's target version must equal the next step's source version. A gap in the chain
   * would leave older installs with no upgrade path, and Room then fails to open the database
   * unless a destructive fallback is configured.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // A new list is built on every call, so callers never share or modify one instance.
    val migrations = mutableListOf<Migration>()
    // Version 44 is the oldest schema covered here. Databases older than 44 need some other
    // migration path to be opened.
    migrations.add(AreaBookDatabase_AutoMigration_44_45_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_45_46_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_46_47_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_47_48_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_48_49_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_49_50_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_50_51_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_51_52_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_52_53_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_53_54_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_54_55_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_55_56_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_56_57_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_57_58_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_58_59_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_59_60_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_60_61_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_61_62_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_62_63_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_63_64_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_64_65_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_65_66_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_66_67_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_67_68_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_68_69_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_69_70_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_70_71_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_71_72_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_72_73_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_73_74_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_74_75_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_75_76_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_76_77_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_77_78_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_78_79_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_79_80_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_80_81_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_81_82_Impl())
    migrations.add(AreaBookDatabase_AutoMigration_82_83_Impl())
    // The last step must end at the schema version the database is declared with. Adding version
    // 85 means appending a 84_85 step after this one, not replacing it.
    migrations.add(AreaBookDatabase_AutoMigration_83_84_Impl())
    return migrations
  }

  /**
   * Every DAO below follows the same pattern: a private lazy holder passed this database, plus a
   * public getter that reads `.value`. A new DAO needs both parts, and the getter must override a
   * member of AreaBookDatabase.
   */
  private val _baptismConsentDisclaimerDao: Lazy<BaptismConsentDisclaimerDao> = lazy {
    BaptismConsentDisclaimerDao_Impl(this)
  }

  override val baptismConsentDisclaimerDao: BaptismConsentDisclaimerDao
      get() = _baptismConsentDisclaimerDao.value

  private val _baptismReportPersonDao: Lazy<BaptismReportPersonDao> = lazy {
    BaptismReportPersonDao_Impl(this)
  }

  override val baptismReportPersonDao: BaptismReportPersonDao
      get() = _baptismReportPersonDao.value

  private val _bishopDao: Lazy<BishopDao> = lazy {
    BishopDao_Impl(this)
  }

  override val bishopDao: BishopDao
      get() = _bishopDao.value

  private val _callingDao: Lazy<CallingDao> = lazy {
    CallingDao_Impl(this)
  }

  override val callingDao: CallingDao
      get() = _callingDao.value

  private val _campaignSubscriptionCategoryDao: Lazy<CampaignSubscriptionCategoryDao> = lazy {
    CampaignSubscriptionCategoryDao_Impl(this)
  }

  override val campaignSubscriptionCategoryDao: CampaignSubscriptionCategoryDao
      get() = _campaignSubscriptionCategoryDao.value

  private val _campaignSubscriptionDao: Lazy<CampaignSubscriptionDao> = lazy {
    CampaignSubscriptionDao_Impl(this)
  }

  override val campaignSubscriptionDao: CampaignSubscriptionDao
      get() = _campaignSubscriptionDao.value

  private val _cDESignatureDao: Lazy<CDESignatureDao> = lazy {
    CDESignatureDao_Impl(this)
  }

  /**
   * The override is named getCdeSignatureDao to match the abstract declaration, while the backing
   * field keeps the CDESignatureDao type name. Renaming one side alone breaks the override.
   */
  override val cdeSignatureDao: CDESignatureDao
      get() = _cDESignatureDao.value

  private val _churchUnitBoundaryDao: Lazy<ChurchUnitBoundaryDao> = lazy {
    ChurchUnitBoundaryDao_Impl(this)
  }

  override val churchUnitBoundaryDao: ChurchUnitBoundaryDao
      get() = _churchUnitBoundaryDao.value

  private val _churchUnitDao: Lazy<ChurchUnitDao> = lazy {
    ChurchUnitDao_Impl(this)
  }

  override val churchUnitDao: ChurchUnitDao
      get() = _churchUnitDao.value

  private val _churchUnitDetailDao: Lazy<ChurchUnitDetailDao> = lazy {
    ChurchUnitDetailDao_Impl(this)
  }

  override val churchUnitDetailDao: ChurchUnitDetailDao
      get() = _churchUnitDetailDao.value

  private val _commitmentDao: Lazy<CommitmentDao> = lazy {
    CommitmentDao_Impl(this)
  }

  override val commitmentDao: CommitmentDao
      get() = _commitmentDao.value

  private val _commitmentFollowupDao: Lazy<CommitmentFollowupDao> = lazy {
    CommitmentFollowupDao_Impl(this)
  }

  override val commitmentFollowupDao: CommitmentFollowupDao
      get() = _commitmentFollowupDao.value

  private val _convertDataEntryChildDao: Lazy<ConvertDataEntryChildDao> = lazy {
    ConvertDataEntryChildDao_Impl(this)
  }

  override val convertDataEntryChildDao: ConvertDataEntryChildDao
      get() = _convertDataEntryChildDao.value

  private val _convertDataEntryDao: Lazy<ConvertDataEntryDao> = lazy {
    ConvertDataEntryDao_Impl(this)
  }

  override val convertDataEntryDao: ConvertDataEntryDao
      get() = _convertDataEntryDao.value

  private val _countryDao: Lazy<CountryDao> = lazy {
    CountryDao_Impl(this)
  }

  override val countryDao: CountryDao
      get() = _countryDao.value

  private val _dataPrivacyDao: Lazy<DataPrivacyDao> = lazy {
    DataPrivacyDao_Impl(this)
  }

  override val dataPrivacyDao: DataPrivacyDao
      get() = _dataPrivacyDao.value

  private val _dataPrivacyNotificationSentDao: Lazy<DataPrivacyNotificationSentDao> = lazy {
    DataPrivacyNotificationSentDao_Impl(this)
  }

  override val dataPrivacyNotificationSentDao: DataPrivacyNotificationSentDao
      get() = _dataPrivacyNotificationSentDao.value

  private val _eventDao: Lazy<EventDao> = lazy {
    EventDao_Impl(this)
  }

  override val eventDao: EventDao
      get() = _eventDao.value

  private val _eventSnoozeDao: Lazy<EventSnoozeDao> = lazy {
    EventSnoozeDao_Impl(this)
  }

  override val eventSnoozeDao: EventSnoozeDao
      get() = _eventSnoozeDao.value

  /**
   * Each DAO shares this database instance and its connections. Creating a DAO separately instead
   * of using the getter would skip the cached instance.
   */
  private val _fellowshipperDao: Lazy<FellowshipperDao> = lazy {
    FellowshipperDao_Impl(this)
  }

  override val fellowshipperDao: FellowshipperDao
      get() = _fellowshipperDao.value

  /**
   * lazy with no mode argument is synchronized, so several threads reading the same accessor for
   * the first time still build exactly one DAO per database object. Once built, reads return the
   * stored instance without taking the lock.
   */
  private val _findingSourceDao: Lazy<FindingSourceDao> = lazy {
    // The DAO receives this database. Because the block runs only on first access, after the
    // constructor has returned, the DAO never sees a partly constructed instance, even though the
    // field is declared during construction.
    FindingSourceDao_Impl(this)
  }

  private val _followPersonDao: Lazy<FollowPersonDao> = lazy {
    FollowPersonDao_Impl(this)
  }

  private val _groupDao: Lazy<GroupDao> = lazy {
    GroupDao_Impl(this)
  }

  private val _groupSortOrderDao: Lazy<GroupSortOrderDao> = lazy {
    GroupSortOrderDao_Impl(this)
  }

  private val _householdDao: Lazy<HouseholdDao> = lazy {
    HouseholdDao_Impl(this)
  }

  private val _keyIndicatorDao: Lazy<KeyIndicatorDao> = lazy {
    KeyIndicatorDao_Impl(this)
  }

  private val _keyIndicatorGoalDao: Lazy<KeyIndicatorGoalDao> = lazy {
    KeyIndicatorGoalDao_Impl(this)
  }

  private val _keyIndicatorRecordDao: Lazy<KeyIndicatorRecordDao> = lazy {
    KeyIndicatorRecordDao_Impl(this)
  }

  private val _keyIndicatorValueDao: Lazy<KeyIndicatorValueDao> = lazy {
    KeyIndicatorValueDao_Impl(this)
  }

  private val _languageDao: Lazy<LanguageDao> = lazy {
    LanguageDao_Impl(this)
  }

  private val _lessonTopicDao: Lazy<LessonTopicDao> = lazy {
    LessonTopicDao_Impl(this)
  }

  private val _listChurchUnitDao: Lazy<ListChurchUnitDao> = lazy {
    ListChurchUnitDao_Impl(this)
  }

  private val _listPersonDao: Lazy<ListPersonDao> = lazy {
    ListPersonDao_Impl(this)
  }

  private val _localInfoAreaDao: Lazy<LocalInfoAreaDao> = lazy {
    LocalInfoAreaDao_Impl(this)
  }

  private val _localInfoAreaDetailDao: Lazy<LocalInfoAreaDetailDao> = lazy {
    LocalInfoAreaDetailDao_Impl(this)
  }

  private val _localInfoAreaOrgDao: Lazy<LocalInfoAreaOrgDao> = lazy {
    LocalInfoAreaOrgDao_Impl(this)
  }

  private val _localInfoAreaPhoneDao: Lazy<LocalInfoAreaPhoneDao> = lazy {
    LocalInfoAreaPhoneDao_Impl(this)
  }

  private val _localInfoMissionDao: Lazy<LocalInfoMissionDao> = lazy {
    LocalInfoMissionDao_Impl(this)
  }

  private val _localInfoMissionaryDao: Lazy<LocalInfoMissionaryDao> = lazy {
    LocalInfoMissionaryDao_Impl(this)
  }

  private val _localInfoOrgDao: Lazy<LocalInfoOrgDao> = lazy {
    LocalInfoOrgDao_Impl(this)
  }

  private val _localInfoPersonAreaDao: Lazy<LocalInfoPersonAreaDao> = lazy {
    LocalInfoPersonAreaDao_Impl(this)
  }

  private val _localInfoPersonMissionDao: Lazy<LocalInfoPersonMissionDao> = lazy {
    LocalInfoPersonMissionDao_Impl(this)
  }

  private val _localInfoPersonOrgDao: Lazy<LocalInfoPersonOrgDao> = lazy {
    LocalInfoPersonOrgDao_Impl(this)
  }

  /**
   * If a DAO constructor throws, lazy stores nothing and leaves the field uninitialized, so the
   * next read of the accessor runs the block again instead of rethrowing a cached failure.
   */
  private val _localInfoPersonToDateUpdatedDao: Lazy<LocalInfoPersonToDateUpdatedDao> = lazy {
    LocalInfoPersonToDateUpdatedDao_Impl(this)
  }

  private val _localInfoStewardDao: Lazy<LocalInfoStewardDao> = lazy {
    LocalInfoStewardDao_Impl(this)
  }

  private val _localUnitActivityDao: Lazy<LocalUnitActivityDao> = lazy {
    LocalUnitActivityDao_Impl(this)
  }

  private val _mapHouseholdDao: Lazy<MapHouseholdDao> = lazy {
    MapHouseholdDao_Impl(this)
  }

  private val _memberPhotoDao: Lazy<MemberPhotoDao> = lazy {
    MemberPhotoDao_Impl(this)
  }

  /**
   * A new DAO needs both a lazy field here and a matching override below. The override must read
   * this field's value rather than construct its own instance; otherwise callers would get a fresh
   * DAO on every read and lose the one-per-database rule.
   */
  private val _mergePeopleDao: Lazy<MergePeopleDao> = lazy {
    MergePeopleDao_Impl(this)
  }

  /**
   * Every override reads the cached value, so repeated calls return the same object, and a DAO
   * that is never read is never allocated.
   */
  override val findingSourceDao: FindingSourceDao
    get() = _findingSourceDao.value

  override val followPersonDao: FollowPersonDao
    get() = _followPersonDao.value

  override val groupDao: GroupDao
    get() = _groupDao.value

  override val groupSortOrderDao: GroupSortOrderDao
    get() = _groupSortOrderDao.value

  override val householdDao: HouseholdDao
    get() = _householdDao.value

  override val keyIndicatorDao: KeyIndicatorDao
    get() = _keyIndicatorDao.value

  override val keyIndicatorGoalDao: KeyIndicatorGoalDao
    get() = _keyIndicatorGoalDao.value

  override val keyIndicatorRecordDao: KeyIndicatorRecordDao
    get() = _keyIndicatorRecordDao.value

  override val keyIndicatorValueDao: KeyIndicatorValueDao
    get() = _keyIndicatorValueDao.value

  override val languageDao: LanguageDao
    get() = _languageDao.value

  override val lessonTopicDao: LessonTopicDao
    get() = _lessonTopicDao.value

  override val listChurchUnitDao: ListChurchUnitDao
    get() = _listChurchUnitDao.value

  override val listPersonDao: ListPersonDao
    get() = _listPersonDao.value

  override val localInfoAreaDao: LocalInfoAreaDao
    get() = _localInfoAreaDao.value

  override val localInfoAreaDetailDao: LocalInfoAreaDetailDao
    get() = _localInfoAreaDetailDao.value

  override val localInfoAreaOrgDao: LocalInfoAreaOrgDao
    get() = _localInfoAreaOrgDao.value

  override val localInfoAreaPhoneDao: LocalInfoAreaPhoneDao
    get() = _localInfoAreaPhoneDao.value

  override val localInfoMissionDao: LocalInfoMissionDao
    get() = _localInfoMissionDao.value

  override val localInfoMissionaryDao: LocalInfoMissionaryDao
    get() = _localInfoMissionaryDao.value

  override val localInfoOrgDao: LocalInfoOrgDao
    get() = _localInfoOrgDao.value

  override val localInfoPersonAreaDao: LocalInfoPersonAreaDao
    get() = _localInfoPersonAreaDao.value

  override val localInfoPersonMissionDao: LocalInfoPersonMissionDao
    get() = _localInfoPersonMissionDao.value

  override val localInfoPersonOrgDao: LocalInfoPersonOrgDao
    get() = _localInfoPersonOrgDao.value

  override val localInfoPersonToDateUpdatedDao: LocalInfoPersonToDateUpdatedDao
    get() = _localInfoPersonToDateUpdatedDao.value

  override val localInfoStewardDao: LocalInfoStewardDao
    get() = _localInfoStewardDao.value

  override val localUnitActivityDao: LocalUnitActivityDao
    get() = _localUnitActivityDao.value

  override val mapHouseholdDao: MapHouseholdDao
    get() = _mapHouseholdDao.value

  override val memberPhotoDao: MemberPhotoDao
    get() = _memberPhotoDao.value

  override val mergePeopleDao: MergePeopleDao
    get() = _mergePeopleDao.value

    /**
     * Kotlin's lazy uses synchronized initialisation by default. Each DAO is therefore constructed
     * at most once per database instance, on first use, even when several threads call its getter
     * at the same moment. DAOs that are never requested are never built.
     */
    private val _messageDao: Lazy<MessageDao> = lazy {
        MessageDao_Impl(this)
    }

    /**
     * If a DAO constructor throws, lazy stores no value. The exception reaches the caller, and the
     * next call to the same getter tries to construct the DAO again.
     */
    private val _messageReadDao: Lazy<MessageReadDao> = lazy {
        MessageReadDao_Impl(this)
    }

    private val _missionBoundaryDao: Lazy<MissionBoundaryDao> = lazy {
        MissionBoundaryDao_Impl(this)
    }

    private val _missionaryDao: Lazy<MissionaryDao> = lazy {
        MissionaryDao_Impl(this)
    }

    private val _missionaryPhotoDao: Lazy<MissionaryPhotoDao> = lazy {
        MissionaryPhotoDao_Impl(this)
    }

    private val _notificationCancelDao: Lazy<NotificationCancelDao> = lazy {
        NotificationCancelDao_Impl(this)
    }

    private val _nurtureMessageCategoryDao: Lazy<NurtureMessageCategoryDao> = lazy {
        NurtureMessageCategoryDao_Impl(this)
    }

    private val _nurtureMessageTemplateDao: Lazy<NurtureMessageTemplateDao> = lazy {
        NurtureMessageTemplateDao_Impl(this)
    }

    private val _nurtureMessageTemplateOfferDao: Lazy<NurtureMessageTemplateOfferDao> = lazy {
        NurtureMessageTemplateOfferDao_Impl(this)
    }

    private val _nurtureMessageTypeDao: Lazy<NurtureMessageTypeDao> = lazy {
        NurtureMessageTypeDao_Impl(this)
    }

    private val _nurtureMessageTypeTeachingItemDao: Lazy<NurtureMessageTypeTeachingItemDao> =
        lazy {
            NurtureMessageTypeTeachingItemDao_Impl(this)
        }

    private val _offerDao: Lazy<OfferDao> = lazy {
        OfferDao_Impl(this)
    }

    private val _personAvailabilityDao: Lazy<PersonAvailabilityDao> = lazy {
        PersonAvailabilityDao_Impl(this)
    }

    private val _personDao: Lazy<PersonDao> = lazy {
        PersonDao_Impl(this)
    }

    private val _personDropDao: Lazy<PersonDropDao> = lazy {
        PersonDropDao_Impl(this)
    }

    private val _personEventDao: Lazy<PersonEventDao> = lazy {
        PersonEventDao_Impl(this)
    }

    private val _personEventTeachingItemDao: Lazy<PersonEventTeachingItemDao> = lazy {
        PersonEventTeachingItemDao_Impl(this)
    }

    private val _personGroupDao: Lazy<PersonGroupDao> = lazy {
        PersonGroupDao_Impl(this)
    }

    private val _personLastViewedDao: Lazy<PersonLastViewedDao> = lazy {
        PersonLastViewedDao_Impl(this)
    }

    private val _personOfferItemDao: Lazy<PersonOfferItemDao> = lazy {
        PersonOfferItemDao_Impl(this)
    }

    private val _personOfferItemQuestionDao: Lazy<PersonOfferItemQuestionDao> = lazy {
        PersonOfferItemQuestionDao_Impl(this)
    }

    private val _personOfferItemQuestionOptionDao: Lazy<PersonOfferItemQuestionOptionDao> = lazy {
        PersonOfferItemQuestionOptionDao_Impl(this)
    }

    private val _personPlanNoteDao: Lazy<PersonPlanNoteDao> = lazy {
        PersonPlanNoteDao_Impl(this)
    }

    private val _personPlanningSuggestionLogDao: Lazy<PersonPlanningSuggestionLogDao> = lazy {
        PersonPlanningSuggestionLogDao_Impl(this)
    }

    private val _personProgressCommitmentDao: Lazy<PersonProgressCommitmentDao> = lazy {
        PersonProgressCommitmentDao_Impl(this)
    }

    private val _personProgressCovenantPathDao: Lazy<PersonProgressCovenantPathDao> = lazy {
        PersonProgressCovenantPathDao_Impl(this)
    }

    private val _personProgressPrincipleDao: Lazy<PersonProgressPrincipleDao> = lazy {
        PersonProgressPrincipleDao_Impl(this)
    }

    private val _personProgressSacramentAttendanceDao: Lazy<PersonProgressSacramentAttendanceDao>
            = lazy {
        PersonProgressSacramentAttendanceDao_Impl(this)
    }

    /**
     * Getters must not be called from the AreaBookDatabase constructor. Superclass construction
     * runs before these fields are assigned, so the lazy holder would still be null there and the
     * call would fail with a NullPointerException.
     */
    override val messageDao: MessageDao
        get() = _messageDao.value

    /**
     * Every call after the first returns the same instance. Any state a DAO keeps is therefore
     * shared by all callers for the life of this database object.
     */
    override val messageReadDao: MessageReadDao
        get() = _messageReadDao.value

    override val missionBoundaryDao: MissionBoundaryDao
        get() = _missionBoundaryDao.value

    override val missionaryDao: MissionaryDao
        get() = _missionaryDao.value

    override val missionaryPhotoDao: MissionaryPhotoDao
        get() = _missionaryPhotoDao.value

    override val notificationCancelDao: NotificationCancelDao
        get() = _notificationCancelDao.value

    override val nurtureMessageCategoryDao: NurtureMessageCategoryDao
        get() = _nurtureMessageCategoryDao.value

    override val nurtureMessageTemplateDao: NurtureMessageTemplateDao
        get() = _nurtureMessageTemplateDao.value

    override val nurtureMessageTemplateOfferDao: NurtureMessageTemplateOfferDao
        get() = _nurtureMessageTemplateOfferDao.value

    override val nurtureMessageTypeDao: NurtureMessageTypeDao
        get() = _nurtureMessageTypeDao.value

    override val nurtureMessageTypeTeachingItemDao: NurtureMessageTypeTeachingItemDao
        get() = _nurtureMessageTypeTeachingItemDao.value

    /**
     * To add a DAO, add a lazy field above and a getter override here that reads its value,
     * following the pattern of the others.
     */
    override val offerDao: OfferDao
        get() = _offerDao.value

    override val personAvailabilityDao: PersonAvailabilityDao
        get() = _personAvailabilityDao.value

    override val personDao: PersonDao
        get() = _personDao.value

    override val personDropDao: PersonDropDao
        get() = _personDropDao.value

    override val personEventDao: PersonEventDao
        get() = _personEventDao.value

    override val personEventTeachingItemDao: PersonEventTeachingItemDao
        get() = _personEventTeachingItemDao.value

    override val personGroupDao: PersonGroupDao
        get() = _personGroupDao.value

    override val personLastViewedDao: PersonLastViewedDao
        get() = _personLastViewedDao.value

    override val personOfferItemDao: PersonOfferItemDao
        get() = _personOfferItemDao.value

    override val personOfferItemQuestionDao: PersonOfferItemQuestionDao
        get() = _personOfferItemQuestionDao.value

    override val personOfferItemQuestionOptionDao: PersonOfferItemQuestionOptionDao
        get() = _personOfferItemQuestionOptionDao.value

    override val personPlanNoteDao: PersonPlanNoteDao
        get() = _personPlanNoteDao.value

    override val personPlanningSuggestionLogDao: PersonPlanningSuggestionLogDao
        get() = _personPlanningSuggestionLogDao.value

    override val personProgressCommitmentDao: PersonProgressCommitmentDao
        get() = _personProgressCommitmentDao.value

    override val personProgressCovenantPathDao: PersonProgressCovenantPathDao
        get() = _personProgressCovenantPathDao.value

    override val personProgressPrincipleDao: PersonProgressPrincipleDao
        get() = _personProgressPrincipleDao.value

    override val personProgressSacramentAttendanceDao: PersonProgressSacramentAttendanceDao
        get() = _personProgressSacramentAttendanceDao.value


    /**
     * Kotlin's lazy defaults to synchronized mode, so if several threads ask for this DAO at the
     * same moment, only one instance is built and all of them receive it. The DAO is given this
     * database object, so it works only against this instance and never against another database.
     * The same holds for every field below.
     */
    private val _personReferralDao = lazy { PersonReferralDao_Impl(this) }

    private val _personResetDao = lazy { PersonResetDao_Impl(this) }

    private val _personRsvpDao = lazy { PersonRsvpDao_Impl(this) }

    private val _personScoreDao = lazy { PersonScoreDao_Impl(this) }

    private val _personSocialMediaDao = lazy { PersonSocialMediaDao_Impl(this) }

    private val _personTagDao = lazy { PersonTagDao_Impl(this) }

    private val _personTaskDao = lazy { PersonTaskDao_Impl(this) }

    private val _placeDao = lazy { PlaceDao_Impl(this) }

    private val _predefinedGroupDao = lazy { PredefinedGroupDao_Impl(this) }

    private val _principleDao = lazy { PrincipleDao_Impl(this) }

    private val _principleLessonDao = lazy { PrincipleLessonDao_Impl(this) }

    private val _prosAreaBoundaryDao = lazy { ProsAreaBoundaryDao_Impl(this) }

    private val _prosAreaDao = lazy { ProsAreaDao_Impl(this) }

    private val _prosAreaPhoneNumberDao = lazy { ProsAreaPhoneNumberDao_Impl(this) }

    private val _prosDistrictBoundaryDao = lazy { ProsDistrictBoundaryDao_Impl(this) }

    private val _prosZoneBoundaryDao = lazy { ProsZoneBoundaryDao_Impl(this) }

    private val _quickNoteDao = lazy { QuickNoteDao_Impl(this) }

    private val _realTimeSyncNotificationDao = lazy { RealTimeSyncNotificationDao_Impl(this) }

    private val _reassignDao = lazy { ReassignDao_Impl(this) }

    private val _receivedReferralDao = lazy { ReceivedReferralDao_Impl(this) }

    private val _recentLocationDao = lazy { RecentLocationDao_Impl(this) }

    private val _recentSearchDao = lazy { RecentSearchDao_Impl(this) }

    private val _referralContactTemplateDao = lazy { ReferralContactTemplateDao_Impl(this) }

    private val _referralFeedbackAnswerDao = lazy { ReferralFeedbackAnswerDao_Impl(this) }

    private val _referralFeedbackDao = lazy { ReferralFeedbackDao_Impl(this) }

    private val _referralInsightsPersonDao = lazy { ReferralInsightsPersonDao_Impl(this) }

    private val _referralViewDao = lazy { ReferralViewDao_Impl(this) }

    private val _removedKeyIndicatorRecordDao = lazy { RemovedKeyIndicatorRecordDao_Impl(this) }

    /**
     * To add another DAO, add both a lazy field like these and a matching override that reads its
     * .value. If the override builds a new instance on each call, the one-instance-per-database
     * rule above is broken.
     */
    private val _removedPersonDao = lazy { RemovedPersonDao_Impl(this) }

    /**
     * Reading .value is what builds the DAO on the first call. Every later call returns that same
     * instance, so keeping the result and calling the getter again are equivalent. All getters
     * below follow this rule.
     */
    override val personReferralDao: PersonReferralDao
        get() = _personReferralDao.value

    override val personResetDao: PersonResetDao
        get() = _personResetDao.value

    override val personRsvpDao: PersonRsvpDao
        get() = _personRsvpDao.value

    override val personScoreDao: PersonScoreDao
        get() = _personScoreDao.value

    override val personSocialMediaDao: PersonSocialMediaDao
        get() = _personSocialMediaDao.value

    override val personTagDao: PersonTagDao
        get() = _personTagDao.value

    override val personTaskDao: PersonTaskDao
        get() = _personTaskDao.value

    override val placeDao: PlaceDao
        get() = _placeDao.value

    override val predefinedGroupDao: PredefinedGroupDao
        get() = _predefinedGroupDao.value

    override val principleDao: PrincipleDao
        get() = _principleDao.value

    override val principleLessonDao: PrincipleLessonDao
        get() = _principleLessonDao.value

    override val prosAreaBoundaryDao: ProsAreaBoundaryDao
        get() = _prosAreaBoundaryDao.value

    override val prosAreaDao: ProsAreaDao
        get() = _prosAreaDao.value

    override val prosAreaPhoneNumberDao: ProsAreaPhoneNumberDao
        get() = _prosAreaPhoneNumberDao.value

    override val prosDistrictBoundaryDao: ProsDistrictBoundaryDao
        get() = _prosDistrictBoundaryDao.value

    override val prosZoneBoundaryDao: ProsZoneBoundaryDao
        get() = _prosZoneBoundaryDao.value

    override val quickNoteDao: QuickNoteDao
        get() = _quickNoteDao.value

    override val realTimeSyncNotificationDao: RealTimeSyncNotificationDao
        get() = _realTimeSyncNotificationDao.value

    override val reassignDao: ReassignDao
        get() = _reassignDao.value

    override val receivedReferralDao: ReceivedReferralDao
        get() = _receivedReferralDao.value

    override val recentLocationDao: RecentLocationDao
        get() = _recentLocationDao.value

    override val recentSearchDao: RecentSearchDao
        get() = _recentSearchDao.value

    override val referralContactTemplateDao: ReferralContactTemplateDao
        get() = _referralContactTemplateDao.value

    override val referralFeedbackAnswerDao: ReferralFeedbackAnswerDao
        get() = _referralFeedbackAnswerDao.value

    override val referralFeedbackDao: ReferralFeedbackDao
        get() = _referralFeedbackDao.value

    override val referralInsightsPersonDao: ReferralInsightsPersonDao
        get() = _referralInsightsPersonDao.value

    override val referralViewDao: ReferralViewDao
        get() = _referralViewDao.value

    override val removedKeyIndicatorRecordDao: RemovedKeyIndicatorRecordDao
        get() = _removedKeyIndicatorRecordDao.value

    override val removedPersonDao: RemovedPersonDao
        get() = _removedPersonDao.value

    /**
     * Returns an empty set, so no AutoMigrationSpec class has to be supplied when this database is
     * built. hashSetOf() makes a new mutable set on every call, so a caller that adds to the
     * result does not change what later calls return.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = hashSetOf()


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
  override val sacramentAttendanceDao: SacramentAttendanceDao
      get() = _sacramentAttendanceDao.value

  override val sacramentAttendanceSummaryDao: SacramentAttendanceSummaryDao
      get() = _sacramentAttendanceSummaryDao.value

  override val sacramentInvitationDao: SacramentInvitationDao
      get() = _sacramentInvitationDao.value

  override val sacramentInvitationGoalDao: SacramentInvitationGoalDao
      get() = _sacramentInvitationGoalDao.value

  override val savedFilterDao: SavedFilterDao
      get() = _savedFilterDao.value

  override val scheduledAlarmDao: ScheduledAlarmDao
      get() = _scheduledAlarmDao.value

  override val sendHouseholdReferralDao: SendHouseholdReferralDao
      get() = _sendHouseholdReferralDao.value

  override val sendPrivacyNotificationDao: SendPrivacyNotificationDao
      get() = _sendPrivacyNotificationDao.value

  override val sendReasonDao: SendReasonDao
      get() = _sendReasonDao.value

  override val sentByDao: SentByDao
      get() = _sentByDao.value

  override val socialFacebookPageDao: SocialFacebookPageDao
      get() = _socialFacebookPageDao.value

  override val socialInteractionPersonInfoDao: SocialInteractionPersonInfoDao
      get() = _socialInteractionPersonInfoDao.value

  override val socialMediaDao: SocialMediaDao
      get() = _socialMediaDao.value

  override val socialUserIndicatorValueDao: SocialUserIndicatorValueDao
      get() = _socialUserIndicatorValueDao.value

  override val storeCovenantPathDao: StoreCovenantPathDao
      get() = _storeCovenantPathDao.value

  override val syncActionDao: SyncActionDao
      get() = _syncActionDao.value

  override val syncActionMessageDao: SyncActionMessageDao
      get() = _syncActionMessageDao.value

  override val tagInfoDao: TagInfoDao
      get() = _tagInfoDao.value

  override val taskDao: TaskDao
      get() = _taskDao.value

  override val teachingItemDao: TeachingItemDao
      get() = _teachingItemDao.value

  override val teachingItemLessonDao: TeachingItemLessonDao
      get() = _teachingItemLessonDao.value

  override val templeDao: TempleDao
      get() = _templeDao.value

  override val timelineDao: TimelineDao
      get() = _timelineDao.value

  override val toggleOnlineDao: ToggleOnlineDao
      get() = _toggleOnlineDao.value

  override val trainingItemActionDao: TrainingItemActionDao
      get() = _trainingItemActionDao.value

  override val unitTeachingAreaDao: UnitTeachingAreaDao
      get() = _unitTeachingAreaDao.value

  override val wardMissionLeaderDao: WardMissionLeaderDao
      get() = _wardMissionLeaderDao.value

  public override fun clearAllTables() {
    // Rejects calls made on the main thread, since clearing every table and then running VACUUM
    // can take a long time.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = openHelper.writableDatabase
    try {
      // The transaction is opened through the database's own methods rather than on _db. This lets
      // Room track nesting and refresh its invalidation tracker, so observers learn that the
      // tables were emptied.
      super.beginTransaction()
      // All tables are cleared inside the one transaction, so the database ends up either fully
      // empty or unchanged. Every entity table must be listed here, because a table left out keeps
      // its rows after a clear.
      _db.execSQL("DELETE FROM `AdCampaignDetails`")
      _db.execSQL("DELETE FROM `AreaNote`")
      _db.execSQL("DELETE FROM `AreaNoteSortOrder`")
      _db.execSQL("DELETE FROM `BaptismConsentDisclaimer`")
      _db.execSQL("DELETE FROM `BaptismReportPerson`")
      _db.execSQL("DELETE FROM `Bishop`")
      _db.execSQL("DELETE FROM `CampaignSubscription`")
      _db.execSQL("DELETE FROM `CampaignSubscriptionCategory`")
      _db.execSQL("DELETE FROM `CDESignature`")
      _db.execSQL("DELETE FROM `Calling`")
      _db.execSQL("DELETE FROM `Unit`")
      _db.execSQL("DELETE FROM `ChurchUnitBoundary`")
      _db.execSQL("DELETE FROM `ChurchUnitDetail`")
      _db.execSQL("DELETE FROM `CommitmentFollowup`")
      _db.execSQL("DELETE FROM `ConvertDataEntryChild`")
      _db.execSQL("DELETE FROM `ConvertDataEntry`")
      _db.execSQL("DELETE FROM `Country`")
      _db.execSQL("DELETE FROM `CustomGroup`")
      _db.execSQL("DELETE FROM `DataPrivacyNotificationSent`")
      _db.execSQL("DELETE FROM `Event`")
      _db.execSQL("DELETE FROM `EventSnooze`")
      _db.execSQL("DELETE FROM `Fellowshipper`")
      _db.execSQL("DELETE FROM `SavedFilter`")
      _db.execSQL("DELETE FROM `FindingSource`")
      _db.execSQL("DELETE FROM `FollowPerson`")
      _db.execSQL("DELETE FROM `Household`")
      _db.execSQL("DELETE FROM `KeyIndicator`")
      _db.execSQL("DELETE FROM `KeyIndicatorGoal`")
      _db.execSQL("DELETE FROM `KeyIndicatorRecord`")
      _db.execSQL("DELETE FROM `RemovedKeyIndicatorRecord`")
      _db.execSQL("DELETE FROM `KeyIndicatorValue`")
      _db.execSQL("DELETE FROM `Language`")
      _db.execSQL("DELETE FROM `LocalInfoAreaDetail`")
      _db.execSQL("DELETE FROM `LocalInfoAreaOrg`")
      _db.execSQL("DELETE FROM `LocalInfoAreaPhone`")
      _db.execSQL("DELETE FROM `LocalInfoMission`")
      _db.execSQL("DELETE FROM `LocalInfoMissionary`")
      _db.execSQL("DELETE FROM `LocalInfoPersonArea`")
      _db.execSQL("DELETE FROM `LocalInfoPersonMission`")
      _db.execSQL("DELETE FROM `LocalInfoPersonOrg`")
      _db.execSQL("DELETE FROM `LocalInfoPersonToDateUpdated`")
      _db.execSQL("DELETE FROM `LocalInfoSteward`")
      _db.execSQL("DELETE FROM `LocalUnitActivity`")
      _db.execSQL("DELETE FROM `MemberPhoto`")
      _db.execSQL("DELETE FROM `MergePeople`")
      _db.execSQL("DELETE FROM `Message`")
      _db.execSQL("DELETE FROM `MessageRead`")
      _db.execSQL("DELETE FROM `Missionary`")
      _db.execSQL("DELETE FROM `MissionaryPhoto`")
      _db.execSQL("DELETE FROM `MissionBoundary`")
      _db.execSQL("DELETE FROM `NotificationCancel`")
      _db.execSQL("DELETE FROM `NurtureMessageCategory`")
      _db.execSQL("DELETE FROM `NurtureMessageTemplate`")
      _db.execSQL("DELETE FROM `NurtureMessageTemplateOffer`")
      _db.execSQL("DELETE FROM `NurtureMessageType`")
      _db.execSQL("DELETE FROM `NurtureMessageTypeTeachingItem`")
      _db.execSQL("DELETE FROM `Offer`")
      _db.execSQL("DELETE FROM `Person`")
      _db.execSQL("DELETE FROM `PersonAvailability`")
      _db.execSQL("DELETE FROM `PersonDrop`")
      _db.execSQL("DELETE FROM `PersonEvent`")
      _db.execSQL("DELETE FROM `PersonEventTeachingItem`")
      _db.execSQL("DELETE FROM `PersonGroup`")
      _db.execSQL("DELETE FROM `CustomGroupSortOrder`")
      _db.execSQL("DELETE FROM `PersonLastViewed`")
      _db.execSQL("DELETE FROM `PersonOfferItem`")
      _db.execSQL("DELETE FROM `PersonOfferItemQuestion`")
      _db.execSQL("DELETE FROM `PersonOfferItemQuestionOption`")
      _db.execSQL("DELETE FROM `PersonPlanNote`")
      _db.execSQL("DELETE FROM `PersonPlanningSuggestionLog`")
      _db.execSQL("DELETE FROM `PersonProgressCommitment`")
      _db.execSQL("DELETE FROM `PersonProgressCovenantPath`")
      _db.execSQL("DELETE FROM `PersonProgressPrinciple`")
      _db.execSQL("DELETE FROM `PersonProgressSacramentAttendance`")
      _db.execSQL("DELETE FROM `PersonReset`")
      _db.execSQL("DELETE FROM `PersonRsvp`")
      _db.execSQL("DELETE FROM `PersonScore`")
      _db.execSQL("DELETE FROM `PersonReferral`")
      _db.execSQL("DELETE FROM `PersonSocialMedia`")
      _db.execSQL("DELETE FROM `PersonTag`")
      _db.execSQL("DELETE FROM `PersonTask`")
      _db.execSQL("DELETE FROM `Place`")
      _db.execSQL("DELETE FROM `PredefinedGroup`")
      _db.execSQL("DELETE FROM `PrincipleLesson`")
      _db.execSQL("DELETE FROM `ProsArea`")
      _db.execSQL("DELETE FROM `ProsAreaBoundary`")
      _db.execSQL("DELETE FROM `ProsAreaPhoneNumber`")
      _db.execSQL("DELETE FROM `ProsDistrictBoundary`")
      _db.execSQL("DELETE FROM `ProsZoneBoundary`")
      _db.execSQL("DELETE FROM `QuickNote`")
      _db.execSQL("DELETE FROM `RealTimeSyncNotification`")
      _db.execSQL("DELETE FROM `Reassign`")
      _db.execSQL("DELETE FROM `RecentLocation`")
      _db.execSQL("DELETE FROM `RecentSearch`")
      _db.execSQL("DELETE FROM `ReceivedReferral`")
      _db.execSQL("DELETE FROM `ReferralContactTemplate`")
      _db.execSQL("DELETE FROM `ReferralFeedback`")
      _db.execSQL("DELETE FROM `ReferralFeedbackAnswer`")
      _db.execSQL("DELETE FROM `ReferralInsightsPerson`")
      _db.execSQL("DELETE FROM `ReferralView`")
      _db.execSQL("DELETE FROM `RemovedPerson`")
      _db.execSQL("DELETE FROM `SacramentAttendance`")
      _db.execSQL("DELETE FROM `SacramentAttendanceSummary`")
      _db.execSQL("DELETE FROM `SacramentInvitation`")
      _db.execSQL("DELETE FROM `SacramentInvitationGoal`")
      _db.execSQL("DELETE FROM `ScheduledAlarm`")
      _db.execSQL("DELETE FROM `SendHouseholdReferral`")
      _db.execSQL("DELETE FROM `SendPrivacyNotification`")
      _db.execSQL("DELETE FROM `SendReason`")
      _db.execSQL("DELETE FROM `SentBy`")
      _db.execSQL("DELETE FROM `SocialFacebookPage`")
      _db.execSQL("DELETE FROM `SocialInteractionPersonInfo`")
      _db.execSQL("DELETE FROM `SocialMedia`")
      _db.execSQL("DELETE FROM `SocialUserIndicatorValue`")
      _db.execSQL("DELETE FROM `StoreCovenantPath`")
      _db.execSQL("DELETE FROM `SyncAction`")
      _db.execSQL("DELETE FROM `SyncActionMessage`")
      _db.execSQL("DELETE FROM `TagInfo`")
      _db.execSQL("DELETE FROM `Task`")
      _db.execSQL("DELETE FROM `TeachingItem`")
      _db.execSQL("DELETE FROM `TeachingItemLesson`")
      _db.execSQL("DELETE FROM `Temple`")
      _db.execSQL("DELETE FROM `ToggleOnline`")
      _db.execSQL("DELETE FROM `LessonTopic`")
      _db.execSQL("DELETE FROM `TrainingItemAction`")
      _db.execSQL("DELETE FROM `UnitTeachingArea`")
      _db.execSQL("DELETE FROM `WardMissionLeader`")
      super.setTransactionSuccessful()
    } finally {
      // This is in finally so the transaction always ends. If any DELETE throws,
      // setTransactionSuccessful is never reached and every table is rolled back to its prior
      // rows. The checkpoint and VACUUM below still run on that path.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction. If a caller had already opened one, endTransaction
      // only closed the nested level, so the rebuild is skipped and the freed pages stay in the
      // file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Builds the tracker that tells observers which tables changed. The shadow-table map stays empty
   * because no table needs an alias.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap = mutableMapOf<String, String>()
    // Maps each view, named in lower case, to the tables it reads from. A write to any of those
    // tables also invalidates queries on the view.
    val _viewTables = mutableMapOf<String, Set<String>>()
    // A change to any of these ten tables, for example PersonLastViewed, marks listpersonmodelview
    // as changed.
    _viewTables.put("listpersonmodelview", setOf("Calling","CommitmentFollowup","TeachingItem","SacramentAttendance","Person","Household","PersonLastViewed","PersonReferral","Unit","FindingSource"))
    _viewTables.put("persondropmodelview", setOf("PersonDrop","Person"))
    _viewTables.put("personscoremodelview", setOf("PersonScore","Person","PersonEvent","Event"))
    _viewTables.put("prosareamissionarymodelview", setOf("ProsArea","Missionary"))
    // Lists the same tables as clearAllTables, in the same order. A table missing from this list
    // would never notify observers when its rows change.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "AdCampaignDetails", "AreaNote",
        "AreaNoteSortOrder", "BaptismConsentDisclaimer", "BaptismReportPerson", "Bishop",
        "CampaignSubscription", "CampaignSubscriptionCategory", "CDESignature", "Calling", "Unit",
        "ChurchUnitBoundary", "ChurchUnitDetail", "CommitmentFollowup", "ConvertDataEntryChild",
        "ConvertDataEntry", "Country", "CustomGroup", "DataPrivacyNotificationSent", "Event",
        "EventSnooze", "Fellowshipper", "SavedFilter", "FindingSource", "FollowPerson", "Household",
        "KeyIndicator", "KeyIndicatorGoal", "KeyIndicatorRecord", "RemovedKeyIndicatorRecord",
        "KeyIndicatorValue", "Language", "LocalInfoAreaDetail", "LocalInfoAreaOrg",
        "LocalInfoAreaPhone", "LocalInfoMission", "LocalInfoMissionary", "LocalInfoPersonArea",
        "LocalInfoPersonMission", "LocalInfoPersonOrg", "LocalInfoPersonToDateUpdated",
        "LocalInfoSteward", "LocalUnitActivity", "MemberPhoto", "MergePeople", "Message",
        "MessageRead", "Missionary", "MissionaryPhoto", "MissionBoundary", "NotificationCancel",
        "NurtureMessageCategory", "NurtureMessageTemplate", "NurtureMessageTemplateOffer",
        "NurtureMessageType", "NurtureMessageTypeTeachingItem", "Offer", "Person",
        "PersonAvailability", "PersonDrop", "PersonEvent", "PersonEventTeachingItem", "PersonGroup",
        "CustomGroupSortOrder", "PersonLastViewed", "PersonOfferItem", "PersonOfferItemQuestion",
        "PersonOfferItemQuestionOption", "PersonPlanNote", "PersonPlanningSuggestionLog",
        "PersonProgressCommitment", "PersonProgressCovenantPath", "PersonProgressPrinciple",
        "PersonProgressSacramentAttendance", "PersonReset", "PersonRsvp", "PersonScore",
        "PersonReferral", "PersonSocialMedia", "PersonTag", "PersonTask", "Place", "PredefinedGroup",
        "PrincipleLesson", "ProsArea", "ProsAreaBoundary", "ProsAreaPhoneNumber",
        "ProsDistrictBoundary", "ProsZoneBoundary", "QuickNote", "RealTimeSyncNotification",
        "Reassign", "RecentLocation", "RecentSearch", "ReceivedReferral", "ReferralContactTemplate",
        "ReferralFeedback", "ReferralFeedbackAnswer", "ReferralInsightsPerson", "ReferralView",
        "RemovedPerson", "SacramentAttendance", "SacramentAttendanceSummary", "SacramentInvitation",
        "SacramentInvitationGoal", "ScheduledAlarm", "SendHouseholdReferral", "SendPrivacyNotification",
        "SendReason", "SentBy", "SocialFacebookPage", "SocialInteractionPersonInfo", "SocialMedia",
        "SocialUserIndicatorValue", "StoreCovenantPath", "SyncAction", "SyncActionMessage", "TagInfo",
        "Task", "TeachingItem", "TeachingItemLesson", "Temple", "ToggleOnline", "LessonTopic",
        "TrainingItemAction", "UnitTeachingArea", "WardMissionLeader")
  }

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
