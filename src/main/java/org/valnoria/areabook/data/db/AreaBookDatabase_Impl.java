package org.valnoria.areabook.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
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
import org.valnoria.areabook.data.repositories.RemovedKeyIndicatorRecordDao;
import org.valnoria.areabook.data.repositories.RemovedKeyIndicatorRecordDao_Impl;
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

  /**
   * Room's open helper for schema 71: it creates the tables, their indices and the views on a new
   * file, and checks an existing one against them. The tables and columns are the ones the DAOs'
   * implementations read and write (their insert statements and key columns), the indices and the
   * views the ones the migrations leave; the identity hash is the MD5 of these statements.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(71) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `AdText` (`boncomCampaignId` TEXT NOT NULL, `adText` TEXT, `updatedDate` INTEGER, PRIMARY KEY(`boncomCampaignId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Announcement` (`id` INTEGER NOT NULL, `note` TEXT, `title` TEXT, `summary` TEXT, `sortOrder` INTEGER, `startDate` INTEGER, `deactiveDate` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AreaNote` (`note` TEXT, `title` TEXT, `clientDate` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AreaNoteSortOrder` (`areaNoteId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`areaNoteId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BaptismConsentDisclaimer` (`id` TEXT NOT NULL, `languageId` INTEGER NOT NULL, `text` TEXT, `consentType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Bishop` (`cmisId` INTEGER, `name` TEXT, `titleId` INTEGER, `phone` TEXT, `email` TEXT, `orgId` INTEGER, PRIMARY KEY(`cmisId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CDESignature` (`saved` INTEGER NOT NULL, `signature` BLOB, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Calling` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cmisId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `groupName` TEXT, `groupInstance` INTEGER, `positionId` INTEGER NOT NULL, `positionName` TEXT, `unitId` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Calling_cmisId_positionId` ON `Calling` (`cmisId`, `positionId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Unit` (`id` INTEGER NOT NULL, `orgName` TEXT, `orgType` TEXT, `unitNumber` INTEGER, `countryId` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChurchUnitBoundary` (`unitId` INTEGER NOT NULL, `name` TEXT, `boundaries` TEXT, `isDisplayed` INTEGER NOT NULL, PRIMARY KEY(`unitId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChurchUnitDetail` (`orgId` INTEGER, `name` TEXT, `timeZoneOffset` TEXT, `startTime` TEXT, `street` TEXT, `city` TEXT, `state` TEXT, `zip` TEXT, `orgType` TEXT, `phone` TEXT, `lat` REAL, `lng` REAL, PRIMARY KEY(`orgId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommitmentFollowup` (`personId` TEXT NOT NULL, `teachingItemId` TEXT NOT NULL, `invitedDate` INTEGER, `keptDate` INTEGER, `kept` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommitmentSummary` (`id` TEXT NOT NULL, `invited` INTEGER, `kept` INTEGER, `notKept` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConvertDataEntryChild` (`personId` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `gender` TEXT, `member` INTEGER, `haveMrn` INTEGER, `mrn` TEXT, `birthDate` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConvertDataEntry` (`status` INTEGER, `statusReason` TEXT, `firstName` TEXT, `lastName` TEXT, `gender` TEXT, `maidenFirstName` TEXT, `maidenLastName` TEXT, `birthDate` TEXT, `hasSignature` INTEGER NOT NULL, `consentDateTime` INTEGER NOT NULL, `hasContactInformationConsent` INTEGER, `birthPlace` TEXT, `birthCountry` INTEGER NOT NULL, `address` TEXT, `phone` TEXT, `email` TEXT, `unitNumber` INTEGER NOT NULL, `headOfHousehold` INTEGER, `haveHeadOfHouseholdMRN` INTEGER NOT NULL, `headOfHouseholdMRN` TEXT, `headOfHouseholdFirstName` TEXT, `headOfHouseholdLastName` TEXT, `headOfHouseholdBirthDate` TEXT, `baptismDate` TEXT, `haveBaptismPerformedByMRN` INTEGER NOT NULL, `baptismPerformedByMRN` TEXT, `baptismPerformedByFirstName` TEXT, `baptismPerformedByLastName` TEXT, `baptismPerformedByBirthDate` TEXT, `confirmationDate` TEXT, `haveConfirmationPerformedByMRN` INTEGER NOT NULL, `confirmationPerformedByMRN` TEXT, `confirmationPerformedByFirstName` TEXT, `confirmationPerformedByLastName` TEXT, `confirmationPerformedByBirthDate` TEXT, `fatherAMember` INTEGER, `haveFatherMRN` INTEGER NOT NULL, `fatherMRN` TEXT, `fatherFirstName` TEXT, `fatherLastName` TEXT, `fatherBirthDate` TEXT, `motherAMember` INTEGER, `haveMotherMRN` INTEGER NOT NULL, `motherMRN` TEXT, `motherFirstName` TEXT, `motherLastName` TEXT, `motherMaidenName` TEXT, `motherBirthDate` TEXT, `currentMarried` INTEGER, `currentSpouseAMember` INTEGER, `haveCurrentSpouseMRN` INTEGER NOT NULL, `currentSpouseMRN` TEXT, `currentSpouseFirstName` TEXT, `currentSpouseSecondName` TEXT, `currentSpouseBirthDate` TEXT, `currentSpouseMarriageDate` TEXT, `currentSpouseMarriagePlace` TEXT, `currentSpouseMarriageCountry` INTEGER, `previousMarried` INTEGER, `previousSpouseAMember` INTEGER, `havePreviousSpouseMRN` INTEGER NOT NULL, `previousSpouseMRN` TEXT, `previousSpouseFirstName` TEXT, `previousSpouseSecondName` TEXT, `previousSpouseBirthDate` TEXT, `previousSpouseMarriageDate` TEXT, `previousSpouseMarriagePlace` TEXT, `previousSpouseMarriageCountry` INTEGER, `previousSpouseTerminationDate` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`id` INTEGER NOT NULL, `countryCode` TEXT, `privacyLevel` INTEGER, `sortOrder` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomGroup` (`name` TEXT, `cmisId` INTEGER, `areaId` INTEGER, `predefinedGroupId` INTEGER, `createdDate` INTEGER, `lastUpdated` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DataPrivacyNotificationSent` (`deliveryMethod` INTEGER, `deliverySocialMediaId` INTEGER NOT NULL, `deliveryValue` TEXT NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`startTime` INTEGER, `endTime` INTEGER, `subject` TEXT, `eventType` INTEGER NOT NULL, `lessonPlan` TEXT, `lessonReport` TEXT, `location` TEXT, `lessonStatus` TEXT NOT NULL, `isAttempted` INTEGER, `isBackup` INTEGER NOT NULL, `owner` INTEGER NOT NULL, `isLesson` INTEGER NOT NULL, `repeatingId` TEXT, `contactType` INTEGER NOT NULL, `modBy` TEXT, `reminderMinutes` INTEGER, `nurtureTemplateId` INTEGER, `reminderTime` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Event_startTime` ON `Event` (`startTime`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Fellowshipper` (`investigatorId` TEXT NOT NULL, `memberId` TEXT NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SavedFilter` (`name` TEXT NOT NULL, `description` TEXT NOT NULL, `filterSettings` TEXT NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FindingSource` (`id` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `defaultSource` INTEGER NOT NULL, `referralSource` INTEGER NOT NULL, `name` TEXT, `parentId` INTEGER, `sortOrder` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FollowPerson` (`follow` INTEGER NOT NULL, `byOthers` INTEGER NOT NULL, `byCompanion` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Goal` (`name` TEXT NOT NULL, `status` INTEGER NOT NULL, `goalType` INTEGER NOT NULL, `lastUpdated` INTEGER, `modBy` TEXT, `findingSourceId` INTEGER, `teachingItemId` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GoalPerson` (`goalId` TEXT NOT NULL, `personId` TEXT NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GoalPlan` (`goalId` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `dueDate` INTEGER, `completedDate` INTEGER, `modBy` TEXT, `reminderMinutes` INTEGER, `reminderTime` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Household` (`address` TEXT, `lat` REAL, `lng` REAL, `stewardCmisId` INTEGER, `unitId` INTEGER, `geoCodeStatus` TEXT NOT NULL, `external` INTEGER NOT NULL, `countryId` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `KeyIndicator` (`id` INTEGER NOT NULL, `calculationDescription` TEXT, `description` TEXT, `calculated` INTEGER NOT NULL, `name` TEXT, `shortName` TEXT, `sortOrder` INTEGER, `categoryId` INTEGER, `filterType` INTEGER NOT NULL, `keyIndicatorType` TEXT NOT NULL, PRIMARY KEY(`id`, `keyIndicatorType`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `KeyIndicatorGoal` (`id` TEXT NOT NULL, `keyIndicatorId` INTEGER, `kiDate` TEXT, `goal` INTEGER, `keyIndicatorType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `InsightsUncontactedReferral` (`id` TEXT NOT NULL, `personId` TEXT NOT NULL, `prosAreaId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`personId`, `prosAreaId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `KeyIndicatorRecord` (`id` TEXT NOT NULL, `personId` TEXT NOT NULL, `prosAreaId` INTEGER NOT NULL, `keyIndicatorId` INTEGER NOT NULL, `kiDate` TEXT NOT NULL, `personName` TEXT, `personStatus` INTEGER NOT NULL, `keyIndicatorType` TEXT NOT NULL, `keyIndicatorRecordType` TEXT NOT NULL, PRIMARY KEY(`personId`, `keyIndicatorId`, `kiDate`, `keyIndicatorType`, `keyIndicatorRecordType`, `prosAreaId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RemovedKeyIndicatorRecord` (`id` TEXT NOT NULL, `personId` TEXT NOT NULL, `prosAreaId` INTEGER NOT NULL, `keyIndicatorId` INTEGER NOT NULL, `kiDate` TEXT NOT NULL, `personName` TEXT, `personStatus` INTEGER NOT NULL, `keyIndicatorType` TEXT NOT NULL, `keyIndicatorRecordType` TEXT NOT NULL, PRIMARY KEY(`personId`, `keyIndicatorId`, `kiDate`, `keyIndicatorType`, `keyIndicatorRecordType`, `prosAreaId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `KeyIndicatorValue` (`id` TEXT NOT NULL, `prosAreaId` INTEGER NOT NULL, `keyIndicatorId` INTEGER NOT NULL, `kiDate` TEXT NOT NULL, `goal` INTEGER, `actual` INTEGER, `keyIndicatorType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_KeyIndicatorValue_keyIndicatorId_kiDate_keyIndicatorType_prosAreaId` ON `KeyIndicatorValue` (`keyIndicatorId`, `kiDate`, `keyIndicatorType`, `prosAreaId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Language` (`id` INTEGER NOT NULL, `langName` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `isSelectable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LessonSummary` (`id` TEXT NOT NULL, `count` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoAreaDetail` (`areaId` INTEGER, `name` TEXT, `email` TEXT, `missionId` INTEGER, PRIMARY KEY(`areaId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoAreaOrg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `areaId` INTEGER, `orgId` INTEGER)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LocalInfoAreaOrg_areaId_orgId` ON `LocalInfoAreaOrg` (`areaId`, `orgId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoAreaPhone` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `areaId` INTEGER, `phoneNumber` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoMission` (`missionId` INTEGER, `phone` TEXT, `name` TEXT, PRIMARY KEY(`missionId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoMissionary` (`missionaryId` INTEGER, `lastName` TEXT, `areaId` INTEGER, `genderCode` TEXT, `langId` INTEGER, `email` TEXT, PRIMARY KEY(`missionaryId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoPersonArea` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `areaId` INTEGER, `isBestMatch` INTEGER, `personId` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LocalInfoPersonArea_areaId_personId` ON `LocalInfoPersonArea` (`areaId`, `personId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoPersonMission` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `missionId` INTEGER, `personId` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LocalInfoPersonMission_missionId_personId` ON `LocalInfoPersonMission` (`missionId`, `personId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoPersonOrg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orgId` INTEGER, `isBestMatch` INTEGER, `personId` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LocalInfoPersonOrg_orgId_personId` ON `LocalInfoPersonOrg` (`orgId`, `personId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoPersonToDateUpdated` (`personId` TEXT NOT NULL, `dateUpdated` INTEGER NOT NULL, PRIMARY KEY(`personId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalInfoSteward` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `firstName` TEXT, `lastName` TEXT, `gender` TEXT, `emailAddress` TEXT, `phoneNumber` TEXT, `personId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MergePeople` (`srcPersonId` TEXT NOT NULL, `targetPersonId` TEXT NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Missionary` (`id` INTEGER NOT NULL, `legacyId` INTEGER, `cmisId` INTEGER, `areaId` INTEGER, `email` TEXT, `firstName` TEXT, `gender` TEXT, `lastName` TEXT, `role` INTEGER, `missionaryType` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MissionaryPhoto` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cmisId` INTEGER NOT NULL, `thumbnail` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MissionBoundary` (`missionId` INTEGER NOT NULL, `name` TEXT, `boundaries` TEXT, `isDisplayed` INTEGER NOT NULL, PRIMARY KEY(`missionId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationCancel` (`notificationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `endTime` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NurtureMessageTemplate` (`id` INTEGER NOT NULL, `languageId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `template` TEXT NOT NULL, `deactiveDate` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NurtureMessageType` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Offer` (`id` INTEGER NOT NULL, `trainingId` INTEGER, `description` TEXT, `isMemberDrivenInitiative` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OfferTraining` (`id` INTEGER NOT NULL, `thumbnailUrl` TEXT, `url` TEXT, `description` TEXT, `sortOrder` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Person` (`status` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `householdId` TEXT, `serverCreateDate` INTEGER, `createdBy` TEXT, `privacyNoticeDueDate` TEXT, `privacyNoticeStatus` INTEGER NOT NULL, `privacyNoticeDeliveryMethod` INTEGER, `privacyNoticeDeliverySocialMediaId` INTEGER, `privacyNoticeStatusDate` TEXT, `affirmedInterestExpirationDate` TEXT, `lastEventDate` INTEGER, `lastHappenedEventDate` INTEGER, `isShowOnProgressRecord` INTEGER NOT NULL, `isSomeContactInfoPrivate` INTEGER NOT NULL, `cmisId` INTEGER, `prosAreaId` INTEGER, `preferredPhone` INTEGER, `phoneMobile` TEXT, `phoneMobileTextable` INTEGER NOT NULL, `phoneHome` TEXT, `phoneHomeTextable` INTEGER NOT NULL, `phoneWork` TEXT, `phoneWorkTextable` INTEGER NOT NULL, `phoneOther` TEXT, `phoneOtherTextable` INTEGER NOT NULL, `preferredEmail` INTEGER, `emailHome` TEXT, `emailWork` TEXT, `emailFamily` TEXT, `emailOther` TEXT, `consentDate` INTEGER, `hideMemberProgressDate` INTEGER, `ageCategory` INTEGER NOT NULL, `preferredContactType` INTEGER, `doNotContactDate` INTEGER, `gender` TEXT NOT NULL, `backgroundInformation` TEXT, `missionCampaignId` TEXT, `lastTaughtDate` INTEGER, `baptismDate` TEXT, `scheduledBaptismDate` TEXT, `isScheduledBaptismOnDate` INTEGER NOT NULL, `confirmationDate` TEXT, `convert` INTEGER NOT NULL, `findingSourceId` INTEGER, `lastDataDate` INTEGER, `lastReassignedDate` INTEGER, `goalsLastUpdatedDate` INTEGER, `throttled` INTEGER NOT NULL, `preferredLanguageId` INTEGER, `foundByPersonId` TEXT, `external` INTEGER NOT NULL, `returningMember` INTEGER NOT NULL, `ownerStatus` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Person_cmisId` ON `Person` (`cmisId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonAvailability` (`personId` TEXT NOT NULL, `dayOfWeek` INTEGER NOT NULL, `timeOfDay` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonDrop` (`personId` TEXT NOT NULL, `alertDate` INTEGER, `dropDate` INTEGER, `note` TEXT, `createdBy` TEXT, `status` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonEvent` (`personId` TEXT NOT NULL, `eventId` TEXT NOT NULL, `roleId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonEventTeachingItem` (`personEventId` TEXT NOT NULL, `teachingItemId` TEXT NOT NULL, `taughtLevel` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonFactor` (`personId` TEXT NOT NULL, `factorId` TEXT NOT NULL, `paramType` TEXT, `paramValue` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonGroup` (`personId` TEXT NOT NULL, `groupId` TEXT NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomGroupSortOrder` (`customGroupId` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`customGroupId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonLastViewed` (`id` TEXT NOT NULL, `lastViewed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonOfferItem` (`personId` TEXT NOT NULL, `referralId` TEXT, `boncomCampaignId` TEXT, `createDate` INTEGER, `deliveryMethod` INTEGER NOT NULL, `offerItemId` INTEGER NOT NULL, `offerQuestionsLastUpdatedTime` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonOfferItemQuestion` (`id` TEXT NOT NULL, `label` TEXT, `personOfferItemId` TEXT NOT NULL, `type` TEXT NOT NULL, `isEditable` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `value` TEXT, PRIMARY KEY(`id`, `personOfferItemId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonOfferItemQuestionOption` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `personOfferItemQuestionId` TEXT, `personOfferItemId` TEXT, `option` TEXT, `isSelected` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonPlanNote` (`personId` TEXT NOT NULL, `note` TEXT NOT NULL, `noteType` INTEGER NOT NULL, `date` INTEGER, `modBy` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonProgressCommitment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `commitmentId` TEXT, `invitedDate` INTEGER, `keptDate` INTEGER, `isKeeping` INTEGER NOT NULL, `personId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonProgressCovenantPath` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `scheduledBaptismDate` TEXT, `baptismDate` TEXT, `confirmationDate` TEXT, `personId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonProgressPrinciple` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `teachingItemId` TEXT, `lastTaught` INTEGER, `personId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonProgressSacramentAttendance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `personId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonReset` (`personId` TEXT NOT NULL, `resetDate` INTEGER NOT NULL, `createdBy` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonScore` (`personId` TEXT NOT NULL, `score` REAL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonReferral` (`personId` TEXT NOT NULL, `sentByCmisId` INTEGER, `note` TEXT, `createdDate` INTEGER, `contactAttemptDate` INTEGER, `contactDate` INTEGER, `referralFeedbackCompleted` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonSocialMedia` (`personId` TEXT NOT NULL, `socialMediaId` INTEGER NOT NULL, `profileName` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonTag` (`personId` TEXT NOT NULL, `tagId` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PersonTask` (`personId` TEXT NOT NULL, `taskId` TEXT NOT NULL, `personFirstName` TEXT, `personLastName` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Place` (`label` TEXT, `lat` REAL, `lng` REAL, `type` INTEGER NOT NULL, `boundary` TEXT, `lastUpdated` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PredefinedGroup` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PrincipleSummary` (`id` TEXT NOT NULL, `revisit` INTEGER, `taught` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProsArea` (`id` INTEGER NOT NULL, `name` TEXT, `address` TEXT, `city` TEXT, `state` TEXT, `postalCode` TEXT, `countryId` INTEGER, `isAreaBookEnabled` INTEGER NOT NULL, `isReceiveReferralsEnabled` INTEGER NOT NULL, `districtId` INTEGER NOT NULL, `district` TEXT, `zoneId` INTEGER NOT NULL, `zone` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProsAreaBoundary` (`prosAreaId` INTEGER NOT NULL, `name` TEXT, `boundaries` TEXT, `isDisplayed` INTEGER NOT NULL, PRIMARY KEY(`prosAreaId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProsAreaPhoneNumber` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `areaId` INTEGER NOT NULL, `phoneNumber` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProsDistrictBoundary` (`prosDistrictId` INTEGER NOT NULL, `name` TEXT, `boundaries` TEXT, `isDisplayed` INTEGER NOT NULL, PRIMARY KEY(`prosDistrictId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ProsZoneBoundary` (`prosZoneId` INTEGER NOT NULL, `name` TEXT, `boundaries` TEXT, `isDisplayed` INTEGER NOT NULL, PRIMARY KEY(`prosZoneId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `QuickNote` (`id` TEXT NOT NULL, `nameOrTitle` TEXT, `note` TEXT, `isUnused` INTEGER NOT NULL, `createdDate` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Reassign` (`householdId` TEXT NOT NULL, `sourceId` INTEGER NOT NULL, `sourceType` TEXT NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecentLocation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdTimestamp` INTEGER, `personId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReceivedReferral` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReferralFeedback` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `personReferralId` TEXT NOT NULL, `timeInSeconds` INTEGER, `comments` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReferralFeedbackAnswer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `referralFeedbackId` INTEGER, `questionId` INTEGER, `answerYes` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RemovedPerson` (`status` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `householdId` TEXT, `serverCreateDate` INTEGER, `createdBy` TEXT, `privacyNoticeDueDate` TEXT, `privacyNoticeStatus` INTEGER NOT NULL, `privacyNoticeDeliveryMethod` INTEGER, `privacyNoticeDeliverySocialMediaId` INTEGER, `privacyNoticeStatusDate` TEXT, `affirmedInterestExpirationDate` TEXT, `lastEventDate` INTEGER, `lastHappenedEventDate` INTEGER, `isShowOnProgressRecord` INTEGER NOT NULL, `isSomeContactInfoPrivate` INTEGER NOT NULL, `cmisId` INTEGER, `prosAreaId` INTEGER, `preferredPhone` INTEGER, `phoneMobile` TEXT, `phoneMobileTextable` INTEGER NOT NULL, `phoneHome` TEXT, `phoneHomeTextable` INTEGER NOT NULL, `phoneWork` TEXT, `phoneWorkTextable` INTEGER NOT NULL, `phoneOther` TEXT, `phoneOtherTextable` INTEGER NOT NULL, `preferredEmail` INTEGER, `emailHome` TEXT, `emailWork` TEXT, `emailFamily` TEXT, `emailOther` TEXT, `consentDate` INTEGER, `hideMemberProgressDate` INTEGER, `ageCategory` INTEGER NOT NULL, `preferredContactType` INTEGER, `doNotContactDate` INTEGER, `gender` TEXT NOT NULL, `backgroundInformation` TEXT, `missionCampaignId` TEXT, `lastTaughtDate` INTEGER, `baptismDate` TEXT, `scheduledBaptismDate` TEXT, `isScheduledBaptismOnDate` INTEGER NOT NULL, `confirmationDate` TEXT, `convert` INTEGER NOT NULL, `findingSourceId` INTEGER, `lastDataDate` INTEGER, `lastReassignedDate` INTEGER, `goalsLastUpdatedDate` INTEGER, `throttled` INTEGER NOT NULL, `preferredLanguageId` INTEGER, `foundByPersonId` TEXT, `external` INTEGER NOT NULL, `returningMember` INTEGER NOT NULL, `ownerStatus` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SacramentAttendance` (`personId` TEXT, `weekDate` TEXT, `createdBy` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SacramentAttendanceSummary` (`id` TEXT NOT NULL, `count` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ScheduledAlarm` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alarmTypeRequestCode` INTEGER NOT NULL, `alarmTimeMillis` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SendHouseholdReferral` (`householdId` TEXT NOT NULL, `prosAreaId` INTEGER, `referAddress` TEXT, `referralNote` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SendPrivacyNotification` (`id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SentBy` (`cmisId` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `gender` TEXT, `phoneNumber` TEXT, `emailAddress` TEXT, `prosAreaEmailAddress` TEXT, `updatedDate` INTEGER, PRIMARY KEY(`cmisId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SocialMedia` (`id` INTEGER NOT NULL, `name` TEXT, `sortOrder` INTEGER NOT NULL, `active` INTEGER NOT NULL, `link` TEXT, `isAllowedForPrivacyNotice` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `StoreCovenantPath` (`scheduledBaptismDate` TEXT, `baptismDate` TEXT, `confirmationDate` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SuggestionFactor` (`id` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `calculationType` INTEGER NOT NULL, `parameterizedName` TEXT, `usesConditions` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SuggestionFactorParameterCondition` (`suggestionFactorId` TEXT NOT NULL, `condition` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`suggestionFactorId`, `condition`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SyncAction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tableName` TEXT, `syncActionType` TEXT, `syncActionState` TEXT, `entityId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SyncActionMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `detailEntityClass` TEXT, `detailEntityId` TEXT, `code` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TagInfo` (`tagId` INTEGER NOT NULL, `tagType` INTEGER NOT NULL, `displayString` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`tagId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Task` (`note` TEXT, `dueDate` INTEGER, `completedDate` INTEGER, `createDate` INTEGER, `modBy` TEXT, `cmisId` INTEGER, `prosAreaId` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TeachingItem` (`name` TEXT, `type` TEXT NOT NULL, `order` INTEGER, `lesson` INTEGER, `isCore` INTEGER, `isRequiredForBaptism` INTEGER NOT NULL, `isPreBaptismCommitment` INTEGER NOT NULL, `isPostBaptismCommitment` INTEGER NOT NULL, `isInviteCommitment` INTEGER NOT NULL, `followupType` INTEGER, `url` TEXT, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Temple` (`id` INTEGER NOT NULL, `lat` REAL, `lng` REAL, `name` TEXT, `address` TEXT, `phone` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ToggleOnline` (`householdId` TEXT NOT NULL, `sourceId` INTEGER NOT NULL, `sourceType` TEXT NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingItemAction` (`trainingItemId` INTEGER, `cmisId` INTEGER, `lastCompletedDate` INTEGER, `timesCompleted` INTEGER NOT NULL, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TrainingItemAction_trainingItemId` ON `TrainingItemAction` (`trainingItemId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserAnnouncementRead` (`announcementId` INTEGER, `cmisId` INTEGER, `id` TEXT NOT NULL, `syncAction` TEXT, `syncActionSent` TEXT, `syncActionId` INTEGER, `isDeleted` INTEGER NOT NULL, `errorCode` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UserAnnouncementRead_cmisId_announcementId` ON `UserAnnouncementRead` (`cmisId`, `announcementId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WardMissionLeader` (`orgId` INTEGER, `name` TEXT, `phone` TEXT, `email` TEXT, PRIMARY KEY(`orgId`))");
        db.execSQL("CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n        p.firstName,\n        p.lastName,\n        p.cmisId,\n        h.id as householdId,\n        h.address,\n        h.lat,\n        h.lng,\n        h.unitId,\n        h.stewardCmisId,\n        h.countryId,\n        p.status,\n        p.ageCategory,\n        p.gender,\n        pr.createdDate as referralDate,\n        pr.contactAttemptDate as referralContactAttemptDate,\n        pr.contactDate as referralContactDate,\n        p.scheduledBaptismDate,\n        p.isScheduledBaptismOnDate,\n        p.confirmationDate,\n        p.convert,\n        p.lastTaughtDate,\n        p.ownerStatus,\n        p.throttled,\n        p.hideMemberProgressDate,\n        p.serverCreateDate,\n        p.lastEventDate,\n        p.lastHappenedEventDate,\n        p.privacyNoticeDueDate,\n        p.privacyNoticeStatus,\n        p.affirmedInterestExpirationDate,\n        plv.lastViewed,\n        p.isShowOnProgressRecord,\n        p.returningMember,\n        p.phoneMobile, \n        p.phoneHome, \n        p.phoneWork, \n        p.phoneOther,\n        coalesce(p.phoneMobile, p.phoneHome, p.phoneWork, p.phoneOther) as phoneNumber,\n        p.emailHome,\n        p.emailWork,\n        p.emailFamily,\n        p.emailOther,\n        coalesce(p.emailHome, p.emailWork, p.emailFamily, p.emailOther) as emailAddress,\n        p.preferredLanguageId,\n        (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,\n        p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))\n            AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,\n        p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,\n        p.doNotContactDate,\n        p.lastReassignedDate,\n        p.goalsLastUpdatedDate,\n        p.foundByPersonId,\n        fbp.status AS foundByPersonStatus\n    FROM Person p\n    JOIN Household h ON p.householdId = h.id\n    LEFT OUTER JOIN PersonLastViewed plv ON plv.id = p.id\n    LEFT OUTER JOIN Person fbp ON fbp.id = p.foundByPersonId\n    LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n    LEFT OUTER JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n    WHERE pr2.id IS NULL");
        db.execSQL("CREATE VIEW `PersonDropModelView` AS SELECT a.personId AS viewId, a.alertDate AS viewFollowupDate, a.dropDate AS viewDropDate\n    FROM PersonDrop a\n    LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate\n    LEFT OUTER JOIN Person p ON p.id = a.personId\n    WHERE p.status IN (20,\n        27,\n        23,\n        25,\n        201)\n    AND b.personId IS NULL");
        db.execSQL("CREATE VIEW `PersonScoreModelView` AS SELECT ps.personId AS viewId,\n           MIN(CASE WHEN p.status = 40 THEN 0\n               WHEN ps.score IS NULL THEN 0\n               WHEN (\n                       (\n                         e.isBackup = 0\n                         AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', '+7 days', 'localtime')\n                         AND datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime')\n                         AND (eventType != 8)\n                       )\n                       OR (\n                         e.isBackup = 0\n                         AND datetime(e.startTime/1000, 'unixepoch', 'localtime') > datetime('now', '-7 days', 'localtime')\n                         AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime')\n                         AND ((eventType = 1 AND lessonStatus = 'H') OR (eventType != 1 AND eventType != 8))\n                       )\n               ) THEN 0\n               ELSE ps.score END) AS viewScore\n    FROM PersonScore AS ps\n    JOIN Person AS p ON p.id=ps.personId\n    LEFT OUTER JOIN PersonEvent AS pe ON ps.personId = pe.personId\n    LEFT OUTER JOIN Event AS e ON pe.eventId = e.id\n    GROUP BY ps.personId");
        db.execSQL("CREATE VIEW `PersonsWithEventsTodayModelView` AS SELECT DISTINCT pe.personId \n    FROM PersonEvent pe \n    JOIN Event e ON pe.eventId = e.id \n    WHERE datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime', 'start of day') \n    AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime', 'start of day', '+1 day')");
        db.execSQL("CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n            FROM ProsArea pa\n            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05ca661f7b9119f0f49ca412a2fe239d')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `AdText`");
        db.execSQL("DROP TABLE IF EXISTS `Announcement`");
        db.execSQL("DROP TABLE IF EXISTS `AreaNote`");
        db.execSQL("DROP TABLE IF EXISTS `AreaNoteSortOrder`");
        db.execSQL("DROP TABLE IF EXISTS `BaptismConsentDisclaimer`");
        db.execSQL("DROP TABLE IF EXISTS `Bishop`");
        db.execSQL("DROP TABLE IF EXISTS `CDESignature`");
        db.execSQL("DROP TABLE IF EXISTS `Calling`");
        db.execSQL("DROP TABLE IF EXISTS `Unit`");
        db.execSQL("DROP TABLE IF EXISTS `ChurchUnitBoundary`");
        db.execSQL("DROP TABLE IF EXISTS `ChurchUnitDetail`");
        db.execSQL("DROP TABLE IF EXISTS `CommitmentFollowup`");
        db.execSQL("DROP TABLE IF EXISTS `CommitmentSummary`");
        db.execSQL("DROP TABLE IF EXISTS `ConvertDataEntryChild`");
        db.execSQL("DROP TABLE IF EXISTS `ConvertDataEntry`");
        db.execSQL("DROP TABLE IF EXISTS `Country`");
        db.execSQL("DROP TABLE IF EXISTS `CustomGroup`");
        db.execSQL("DROP TABLE IF EXISTS `DataPrivacyNotificationSent`");
        db.execSQL("DROP TABLE IF EXISTS `Event`");
        db.execSQL("DROP TABLE IF EXISTS `Fellowshipper`");
        db.execSQL("DROP TABLE IF EXISTS `SavedFilter`");
        db.execSQL("DROP TABLE IF EXISTS `FindingSource`");
        db.execSQL("DROP TABLE IF EXISTS `FollowPerson`");
        db.execSQL("DROP TABLE IF EXISTS `Goal`");
        db.execSQL("DROP TABLE IF EXISTS `GoalPerson`");
        db.execSQL("DROP TABLE IF EXISTS `GoalPlan`");
        db.execSQL("DROP TABLE IF EXISTS `Household`");
        db.execSQL("DROP TABLE IF EXISTS `KeyIndicator`");
        db.execSQL("DROP TABLE IF EXISTS `KeyIndicatorGoal`");
        db.execSQL("DROP TABLE IF EXISTS `InsightsUncontactedReferral`");
        db.execSQL("DROP TABLE IF EXISTS `KeyIndicatorRecord`");
        db.execSQL("DROP TABLE IF EXISTS `RemovedKeyIndicatorRecord`");
        db.execSQL("DROP TABLE IF EXISTS `KeyIndicatorValue`");
        db.execSQL("DROP TABLE IF EXISTS `Language`");
        db.execSQL("DROP TABLE IF EXISTS `LessonSummary`");
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoAreaDetail`");
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoAreaOrg`");
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoAreaPhone`");
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoMission`");
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoMissionary`");
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoPersonArea`");
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoPersonMission`");
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoPersonOrg`");
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoPersonToDateUpdated`");
        db.execSQL("DROP TABLE IF EXISTS `LocalInfoSteward`");
        db.execSQL("DROP TABLE IF EXISTS `MergePeople`");
        db.execSQL("DROP TABLE IF EXISTS `Missionary`");
        db.execSQL("DROP TABLE IF EXISTS `MissionaryPhoto`");
        db.execSQL("DROP TABLE IF EXISTS `MissionBoundary`");
        db.execSQL("DROP TABLE IF EXISTS `NotificationCancel`");
        db.execSQL("DROP TABLE IF EXISTS `NurtureMessageTemplate`");
        db.execSQL("DROP TABLE IF EXISTS `NurtureMessageType`");
        db.execSQL("DROP TABLE IF EXISTS `Offer`");
        db.execSQL("DROP TABLE IF EXISTS `OfferTraining`");
        db.execSQL("DROP TABLE IF EXISTS `Person`");
        db.execSQL("DROP TABLE IF EXISTS `PersonAvailability`");
        db.execSQL("DROP TABLE IF EXISTS `PersonDrop`");
        db.execSQL("DROP TABLE IF EXISTS `PersonEvent`");
        db.execSQL("DROP TABLE IF EXISTS `PersonEventTeachingItem`");
        db.execSQL("DROP TABLE IF EXISTS `PersonFactor`");
        db.execSQL("DROP TABLE IF EXISTS `PersonGroup`");
        db.execSQL("DROP TABLE IF EXISTS `CustomGroupSortOrder`");
        db.execSQL("DROP TABLE IF EXISTS `PersonLastViewed`");
        db.execSQL("DROP TABLE IF EXISTS `PersonOfferItem`");
        db.execSQL("DROP TABLE IF EXISTS `PersonOfferItemQuestion`");
        db.execSQL("DROP TABLE IF EXISTS `PersonOfferItemQuestionOption`");
        db.execSQL("DROP TABLE IF EXISTS `PersonPlanNote`");
        db.execSQL("DROP TABLE IF EXISTS `PersonProgressCommitment`");
        db.execSQL("DROP TABLE IF EXISTS `PersonProgressCovenantPath`");
        db.execSQL("DROP TABLE IF EXISTS `PersonProgressPrinciple`");
        db.execSQL("DROP TABLE IF EXISTS `PersonProgressSacramentAttendance`");
        db.execSQL("DROP TABLE IF EXISTS `PersonReset`");
        db.execSQL("DROP TABLE IF EXISTS `PersonScore`");
        db.execSQL("DROP TABLE IF EXISTS `PersonReferral`");
        db.execSQL("DROP TABLE IF EXISTS `PersonSocialMedia`");
        db.execSQL("DROP TABLE IF EXISTS `PersonTag`");
        db.execSQL("DROP TABLE IF EXISTS `PersonTask`");
        db.execSQL("DROP TABLE IF EXISTS `Place`");
        db.execSQL("DROP TABLE IF EXISTS `PredefinedGroup`");
        db.execSQL("DROP TABLE IF EXISTS `PrincipleSummary`");
        db.execSQL("DROP TABLE IF EXISTS `ProsArea`");
        db.execSQL("DROP TABLE IF EXISTS `ProsAreaBoundary`");
        db.execSQL("DROP TABLE IF EXISTS `ProsAreaPhoneNumber`");
        db.execSQL("DROP TABLE IF EXISTS `ProsDistrictBoundary`");
        db.execSQL("DROP TABLE IF EXISTS `ProsZoneBoundary`");
        db.execSQL("DROP TABLE IF EXISTS `QuickNote`");
        db.execSQL("DROP TABLE IF EXISTS `Reassign`");
        db.execSQL("DROP TABLE IF EXISTS `RecentLocation`");
        db.execSQL("DROP TABLE IF EXISTS `ReceivedReferral`");
        db.execSQL("DROP TABLE IF EXISTS `ReferralFeedback`");
        db.execSQL("DROP TABLE IF EXISTS `ReferralFeedbackAnswer`");
        db.execSQL("DROP TABLE IF EXISTS `RemovedPerson`");
        db.execSQL("DROP TABLE IF EXISTS `SacramentAttendance`");
        db.execSQL("DROP TABLE IF EXISTS `SacramentAttendanceSummary`");
        db.execSQL("DROP TABLE IF EXISTS `ScheduledAlarm`");
        db.execSQL("DROP TABLE IF EXISTS `SendHouseholdReferral`");
        db.execSQL("DROP TABLE IF EXISTS `SendPrivacyNotification`");
        db.execSQL("DROP TABLE IF EXISTS `SentBy`");
        db.execSQL("DROP TABLE IF EXISTS `SocialMedia`");
        db.execSQL("DROP TABLE IF EXISTS `StoreCovenantPath`");
        db.execSQL("DROP TABLE IF EXISTS `SuggestionFactor`");
        db.execSQL("DROP TABLE IF EXISTS `SuggestionFactorParameterCondition`");
        db.execSQL("DROP TABLE IF EXISTS `SyncAction`");
        db.execSQL("DROP TABLE IF EXISTS `SyncActionMessage`");
        db.execSQL("DROP TABLE IF EXISTS `TagInfo`");
        db.execSQL("DROP TABLE IF EXISTS `Task`");
        db.execSQL("DROP TABLE IF EXISTS `TeachingItem`");
        db.execSQL("DROP TABLE IF EXISTS `Temple`");
        db.execSQL("DROP TABLE IF EXISTS `ToggleOnline`");
        db.execSQL("DROP TABLE IF EXISTS `TrainingItemAction`");
        db.execSQL("DROP TABLE IF EXISTS `UserAnnouncementRead`");
        db.execSQL("DROP TABLE IF EXISTS `WardMissionLeader`");
        db.execSQL("DROP VIEW IF EXISTS `ListPersonModelView`");
        db.execSQL("DROP VIEW IF EXISTS `PersonDropModelView`");
        db.execSQL("DROP VIEW IF EXISTS `PersonScoreModelView`");
        db.execSQL("DROP VIEW IF EXISTS `PersonsWithEventsTodayModelView`");
        db.execSQL("DROP VIEW IF EXISTS `ProsAreaMissionaryModelView`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final RoomOpenHelper.ValidationResult _result1 = onValidateSchema1(db);
        if (!_result1.isValid) {
          return _result1;
        }
        final RoomOpenHelper.ValidationResult _result2 = onValidateSchema2(db);
        if (!_result2.isValid) {
          return _result2;
        }
        final RoomOpenHelper.ValidationResult _result3 = onValidateSchema3(db);
        if (!_result3.isValid) {
          return _result3;
        }
        final RoomOpenHelper.ValidationResult _result4 = onValidateSchema4(db);
        if (!_result4.isValid) {
          return _result4;
        }
        final RoomOpenHelper.ValidationResult _result5 = onValidateSchema5(db);
        if (!_result5.isValid) {
          return _result5;
        }
        final RoomOpenHelper.ValidationResult _result6 = onValidateSchema6(db);
        if (!_result6.isValid) {
          return _result6;
        }
        final RoomOpenHelper.ValidationResult _result7 = onValidateSchema7(db);
        if (!_result7.isValid) {
          return _result7;
        }
        final ViewInfo _infoListPersonModelView = new ViewInfo("ListPersonModelView", "CREATE VIEW `ListPersonModelView` AS SELECT p.id,\n        p.firstName,\n        p.lastName,\n        p.cmisId,\n        h.id as householdId,\n        h.address,\n        h.lat,\n        h.lng,\n        h.unitId,\n        h.stewardCmisId,\n        h.countryId,\n        p.status,\n        p.ageCategory,\n        p.gender,\n        pr.createdDate as referralDate,\n        pr.contactAttemptDate as referralContactAttemptDate,\n        pr.contactDate as referralContactDate,\n        p.scheduledBaptismDate,\n        p.isScheduledBaptismOnDate,\n        p.confirmationDate,\n        p.convert,\n        p.lastTaughtDate,\n        p.ownerStatus,\n        p.throttled,\n        p.hideMemberProgressDate,\n        p.serverCreateDate,\n        p.lastEventDate,\n        p.lastHappenedEventDate,\n        p.privacyNoticeDueDate,\n        p.privacyNoticeStatus,\n        p.affirmedInterestExpirationDate,\n        plv.lastViewed,\n        p.isShowOnProgressRecord,\n        p.returningMember,\n        p.phoneMobile, \n        p.phoneHome, \n        p.phoneWork, \n        p.phoneOther,\n        coalesce(p.phoneMobile, p.phoneHome, p.phoneWork, p.phoneOther) as phoneNumber,\n        p.emailHome,\n        p.emailWork,\n        p.emailFamily,\n        p.emailOther,\n        coalesce(p.emailHome, p.emailWork, p.emailFamily, p.emailOther) as emailAddress,\n        p.preferredLanguageId,\n        (select group_concat(positionName, ', ') from Calling where cmisId = p.cmisId) as callingPositionNames,\n        p.id IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 1 AND (ti.isInviteCommitment = 0 OR cf.keptDate >= cf.invitedDate))\n            AND p.id NOT IN (SELECT DISTINCT cf.personId FROM CommitmentFollowup cf JOIN TeachingItem ti ON cf.teachingItemId = ti.id WHERE cf.keptDate IS NOT NULL AND cf.kept = 0 AND ti.isInviteCommitment = 1 AND cf.keptDate >= cf.invitedDate) AS isKeepingCommitments,\n        p.id IN (SELECT DISTINCT sa.personId FROM SacramentAttendance sa WHERE sa.weekDate >= datetime('now', 'localtime', 'start of day', '-30 days')) AS recentlyAttendedSacrament,\n        p.doNotContactDate,\n        p.lastReassignedDate,\n        p.goalsLastUpdatedDate,\n        p.foundByPersonId,\n        fbp.status AS foundByPersonStatus\n    FROM Person p\n    JOIN Household h ON p.householdId = h.id\n    LEFT OUTER JOIN PersonLastViewed plv ON plv.id = p.id\n    LEFT OUTER JOIN Person fbp ON fbp.id = p.foundByPersonId\n    LEFT JOIN PersonReferral pr ON (p.id = pr.personId)\n    LEFT OUTER JOIN PersonReferral pr2 ON (p.id = pr2.personId AND (pr.createdDate < pr2.createdDate OR (pr.createdDate = pr2.createdDate AND pr.id < pr2.id)))\n    WHERE pr2.id IS NULL");
        final ViewInfo _existingListPersonModelView = ViewInfo.read(db, "ListPersonModelView");
        if (!_infoListPersonModelView.equals(_existingListPersonModelView)) {
          return new RoomOpenHelper.ValidationResult(false, "ListPersonModelView(org.valnoria.areabook.data.views.ListPersonModelView).\n"
                  + " Expected:\n" + _infoListPersonModelView + "\n"
                  + " Found:\n" + _existingListPersonModelView);
        }
        final ViewInfo _infoPersonDropModelView = new ViewInfo("PersonDropModelView", "CREATE VIEW `PersonDropModelView` AS SELECT a.personId AS viewId, a.alertDate AS viewFollowupDate, a.dropDate AS viewDropDate\n    FROM PersonDrop a\n    LEFT OUTER JOIN PersonDrop b ON a.personId = b.personId AND a.dropDate < b.dropDate\n    LEFT OUTER JOIN Person p ON p.id = a.personId\n    WHERE p.status IN (20,\n        27,\n        23,\n        25,\n        201)\n    AND b.personId IS NULL");
        final ViewInfo _existingPersonDropModelView = ViewInfo.read(db, "PersonDropModelView");
        if (!_infoPersonDropModelView.equals(_existingPersonDropModelView)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonDropModelView(org.valnoria.areabook.data.views.PersonDropModelView).\n"
                  + " Expected:\n" + _infoPersonDropModelView + "\n"
                  + " Found:\n" + _existingPersonDropModelView);
        }
        final ViewInfo _infoPersonScoreModelView = new ViewInfo("PersonScoreModelView", "CREATE VIEW `PersonScoreModelView` AS SELECT ps.personId AS viewId,\n           MIN(CASE WHEN p.status = 40 THEN 0\n               WHEN ps.score IS NULL THEN 0\n               WHEN (\n                       (\n                         e.isBackup = 0\n                         AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', '+7 days', 'localtime')\n                         AND datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime')\n                         AND (eventType != 8)\n                       )\n                       OR (\n                         e.isBackup = 0\n                         AND datetime(e.startTime/1000, 'unixepoch', 'localtime') > datetime('now', '-7 days', 'localtime')\n                         AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime')\n                         AND ((eventType = 1 AND lessonStatus = 'H') OR (eventType != 1 AND eventType != 8))\n                       )\n               ) THEN 0\n               ELSE ps.score END) AS viewScore\n    FROM PersonScore AS ps\n    JOIN Person AS p ON p.id=ps.personId\n    LEFT OUTER JOIN PersonEvent AS pe ON ps.personId = pe.personId\n    LEFT OUTER JOIN Event AS e ON pe.eventId = e.id\n    GROUP BY ps.personId");
        final ViewInfo _existingPersonScoreModelView = ViewInfo.read(db, "PersonScoreModelView");
        if (!_infoPersonScoreModelView.equals(_existingPersonScoreModelView)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonScoreModelView(org.valnoria.areabook.data.views.PersonScoreModelView).\n"
                  + " Expected:\n" + _infoPersonScoreModelView + "\n"
                  + " Found:\n" + _existingPersonScoreModelView);
        }
        final ViewInfo _infoPersonsWithEventsTodayModelView = new ViewInfo("PersonsWithEventsTodayModelView", "CREATE VIEW `PersonsWithEventsTodayModelView` AS SELECT DISTINCT pe.personId \n    FROM PersonEvent pe \n    JOIN Event e ON pe.eventId = e.id \n    WHERE datetime(e.startTime/1000, 'unixepoch', 'localtime') >= datetime('now', 'localtime', 'start of day') \n    AND datetime(e.startTime/1000, 'unixepoch', 'localtime') < datetime('now', 'localtime', 'start of day', '+1 day')");
        final ViewInfo _existingPersonsWithEventsTodayModelView = ViewInfo.read(db, "PersonsWithEventsTodayModelView");
        if (!_infoPersonsWithEventsTodayModelView.equals(_existingPersonsWithEventsTodayModelView)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonsWithEventsTodayModelView(org.valnoria.areabook.data.views.PersonsWithEventsTodayModelView).\n"
                  + " Expected:\n" + _infoPersonsWithEventsTodayModelView + "\n"
                  + " Found:\n" + _existingPersonsWithEventsTodayModelView);
        }
        final ViewInfo _infoProsAreaMissionaryModelView = new ViewInfo("ProsAreaMissionaryModelView", "CREATE VIEW `ProsAreaMissionaryModelView` AS SELECT pa.id, pa.name, pa.zone, m.firstName, m.lastName\n            FROM ProsArea pa\n            LEFT OUTER JOIN Missionary m ON m.areaId = pa.id\n            ORDER BY (IFNULL(m.lastName,'') || IFNULL(m.firstName,'')) COLLATE NOCASE ASC");
        final ViewInfo _existingProsAreaMissionaryModelView = ViewInfo.read(db, "ProsAreaMissionaryModelView");
        if (!_infoProsAreaMissionaryModelView.equals(_existingProsAreaMissionaryModelView)) {
          return new RoomOpenHelper.ValidationResult(false, "ProsAreaMissionaryModelView(org.valnoria.areabook.data.views.ProsAreaMissionaryModelView).\n"
                  + " Expected:\n" + _infoProsAreaMissionaryModelView + "\n"
                  + " Found:\n" + _existingProsAreaMissionaryModelView);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      private RoomOpenHelper.ValidationResult onValidateSchema1(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsAdText = new HashMap<String, TableInfo.Column>(3);
        _columnsAdText.put("boncomCampaignId", new TableInfo.Column("boncomCampaignId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdText.put("adText", new TableInfo.Column("adText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdText.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdText = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdText = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdText = new TableInfo("AdText", _columnsAdText, _foreignKeysAdText, _indicesAdText);
        final TableInfo _existingAdText = TableInfo.read(db, "AdText");
        if (!_infoAdText.equals(_existingAdText)) {
          return new RoomOpenHelper.ValidationResult(false, "AdText(org.valnoria.areabook.data.entities.AdText).\n"
                  + " Expected:\n" + _infoAdText + "\n"
                  + " Found:\n" + _existingAdText);
        }
        final HashMap<String, TableInfo.Column> _columnsAnnouncement = new HashMap<String, TableInfo.Column>(7);
        _columnsAnnouncement.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncement.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncement.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncement.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncement.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncement.put("startDate", new TableInfo.Column("startDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnnouncement.put("deactiveDate", new TableInfo.Column("deactiveDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnnouncement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnnouncement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnnouncement = new TableInfo("Announcement", _columnsAnnouncement, _foreignKeysAnnouncement, _indicesAnnouncement);
        final TableInfo _existingAnnouncement = TableInfo.read(db, "Announcement");
        if (!_infoAnnouncement.equals(_existingAnnouncement)) {
          return new RoomOpenHelper.ValidationResult(false, "Announcement(org.valnoria.areabook.data.entities.Announcement).\n"
                  + " Expected:\n" + _infoAnnouncement + "\n"
                  + " Found:\n" + _existingAnnouncement);
        }
        final HashMap<String, TableInfo.Column> _columnsAreaNote = new HashMap<String, TableInfo.Column>(9);
        _columnsAreaNote.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaNote.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaNote.put("clientDate", new TableInfo.Column("clientDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaNote.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaNote.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaNote.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaNote.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaNote.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaNote.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreaNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAreaNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreaNote = new TableInfo("AreaNote", _columnsAreaNote, _foreignKeysAreaNote, _indicesAreaNote);
        final TableInfo _existingAreaNote = TableInfo.read(db, "AreaNote");
        if (!_infoAreaNote.equals(_existingAreaNote)) {
          return new RoomOpenHelper.ValidationResult(false, "AreaNote(org.valnoria.areabook.data.entities.AreaNote).\n"
                  + " Expected:\n" + _infoAreaNote + "\n"
                  + " Found:\n" + _existingAreaNote);
        }
        final HashMap<String, TableInfo.Column> _columnsAreaNoteSortOrder = new HashMap<String, TableInfo.Column>(2);
        _columnsAreaNoteSortOrder.put("areaNoteId", new TableInfo.Column("areaNoteId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAreaNoteSortOrder.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreaNoteSortOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAreaNoteSortOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAreaNoteSortOrder = new TableInfo("AreaNoteSortOrder", _columnsAreaNoteSortOrder, _foreignKeysAreaNoteSortOrder, _indicesAreaNoteSortOrder);
        final TableInfo _existingAreaNoteSortOrder = TableInfo.read(db, "AreaNoteSortOrder");
        if (!_infoAreaNoteSortOrder.equals(_existingAreaNoteSortOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "AreaNoteSortOrder(org.valnoria.areabook.data.entities.AreaNoteSortOrder).\n"
                  + " Expected:\n" + _infoAreaNoteSortOrder + "\n"
                  + " Found:\n" + _existingAreaNoteSortOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsBaptismConsentDisclaimer = new HashMap<String, TableInfo.Column>(4);
        _columnsBaptismConsentDisclaimer.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaptismConsentDisclaimer.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaptismConsentDisclaimer.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBaptismConsentDisclaimer.put("consentType", new TableInfo.Column("consentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBaptismConsentDisclaimer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBaptismConsentDisclaimer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBaptismConsentDisclaimer = new TableInfo("BaptismConsentDisclaimer", _columnsBaptismConsentDisclaimer, _foreignKeysBaptismConsentDisclaimer, _indicesBaptismConsentDisclaimer);
        final TableInfo _existingBaptismConsentDisclaimer = TableInfo.read(db, "BaptismConsentDisclaimer");
        if (!_infoBaptismConsentDisclaimer.equals(_existingBaptismConsentDisclaimer)) {
          return new RoomOpenHelper.ValidationResult(false, "BaptismConsentDisclaimer(org.valnoria.areabook.data.entities.BaptismConsentDisclaimer).\n"
                  + " Expected:\n" + _infoBaptismConsentDisclaimer + "\n"
                  + " Found:\n" + _existingBaptismConsentDisclaimer);
        }
        final HashMap<String, TableInfo.Column> _columnsBishop = new HashMap<String, TableInfo.Column>(6);
        _columnsBishop.put("cmisId", new TableInfo.Column("cmisId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBishop.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBishop.put("titleId", new TableInfo.Column("titleId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBishop.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBishop.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBishop.put("orgId", new TableInfo.Column("orgId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBishop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBishop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBishop = new TableInfo("Bishop", _columnsBishop, _foreignKeysBishop, _indicesBishop);
        final TableInfo _existingBishop = TableInfo.read(db, "Bishop");
        if (!_infoBishop.equals(_existingBishop)) {
          return new RoomOpenHelper.ValidationResult(false, "Bishop(org.valnoria.areabook.data.entities.Bishop).\n"
                  + " Expected:\n" + _infoBishop + "\n"
                  + " Found:\n" + _existingBishop);
        }
        final HashMap<String, TableInfo.Column> _columnsCDESignature = new HashMap<String, TableInfo.Column>(8);
        _columnsCDESignature.put("saved", new TableInfo.Column("saved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCDESignature.put("signature", new TableInfo.Column("signature", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCDESignature.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCDESignature.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCDESignature.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCDESignature.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCDESignature.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCDESignature.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCDESignature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCDESignature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCDESignature = new TableInfo("CDESignature", _columnsCDESignature, _foreignKeysCDESignature, _indicesCDESignature);
        final TableInfo _existingCDESignature = TableInfo.read(db, "CDESignature");
        if (!_infoCDESignature.equals(_existingCDESignature)) {
          return new RoomOpenHelper.ValidationResult(false, "CDESignature(org.valnoria.areabook.data.entities.CDESignature).\n"
                  + " Expected:\n" + _infoCDESignature + "\n"
                  + " Found:\n" + _existingCDESignature);
        }
        final HashMap<String, TableInfo.Column> _columnsCalling = new HashMap<String, TableInfo.Column>(8);
        _columnsCalling.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalling.put("cmisId", new TableInfo.Column("cmisId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalling.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalling.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalling.put("groupInstance", new TableInfo.Column("groupInstance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalling.put("positionId", new TableInfo.Column("positionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalling.put("positionName", new TableInfo.Column("positionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalling.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalling = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalling = new HashSet<TableInfo.Index>(1);
        _indicesCalling.add(new TableInfo.Index("index_Calling_cmisId_positionId", true, Arrays.asList("cmisId", "positionId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCalling = new TableInfo("Calling", _columnsCalling, _foreignKeysCalling, _indicesCalling);
        final TableInfo _existingCalling = TableInfo.read(db, "Calling");
        if (!_infoCalling.equals(_existingCalling)) {
          return new RoomOpenHelper.ValidationResult(false, "Calling(org.valnoria.areabook.data.entities.Calling).\n"
                  + " Expected:\n" + _infoCalling + "\n"
                  + " Found:\n" + _existingCalling);
        }
        final HashMap<String, TableInfo.Column> _columnsUnit = new HashMap<String, TableInfo.Column>(5);
        _columnsUnit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("orgName", new TableInfo.Column("orgName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("orgType", new TableInfo.Column("orgType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("unitNumber", new TableInfo.Column("unitNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnit.put("countryId", new TableInfo.Column("countryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnit = new TableInfo("Unit", _columnsUnit, _foreignKeysUnit, _indicesUnit);
        final TableInfo _existingUnit = TableInfo.read(db, "Unit");
        if (!_infoUnit.equals(_existingUnit)) {
          return new RoomOpenHelper.ValidationResult(false, "Unit(org.valnoria.areabook.data.entities.ChurchUnit).\n"
                  + " Expected:\n" + _infoUnit + "\n"
                  + " Found:\n" + _existingUnit);
        }
        final HashMap<String, TableInfo.Column> _columnsChurchUnitBoundary = new HashMap<String, TableInfo.Column>(4);
        _columnsChurchUnitBoundary.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchUnitBoundary.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchUnitBoundary.put("boundaries", new TableInfo.Column("boundaries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchUnitBoundary.put("isDisplayed", new TableInfo.Column("isDisplayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChurchUnitBoundary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChurchUnitBoundary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChurchUnitBoundary = new TableInfo("ChurchUnitBoundary", _columnsChurchUnitBoundary, _foreignKeysChurchUnitBoundary, _indicesChurchUnitBoundary);
        final TableInfo _existingChurchUnitBoundary = TableInfo.read(db, "ChurchUnitBoundary");
        if (!_infoChurchUnitBoundary.equals(_existingChurchUnitBoundary)) {
          return new RoomOpenHelper.ValidationResult(false, "ChurchUnitBoundary(org.valnoria.areabook.data.entities.ChurchUnitBoundary).\n"
                  + " Expected:\n" + _infoChurchUnitBoundary + "\n"
                  + " Found:\n" + _existingChurchUnitBoundary);
        }
        final HashMap<String, TableInfo.Column> _columnsChurchUnitDetail = new HashMap<String, TableInfo.Column>(12);
        _columnsChurchUnitDetail.put("orgId", new TableInfo.Column("orgId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchUnitDetail.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchUnitDetail.put("timeZoneOffset", new TableInfo.Column("timeZoneOffset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchUnitDetail.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchUnitDetail.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchUnitDetail.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchUnitDetail.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchUnitDetail.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchUnitDetail.put("orgType", new TableInfo.Column("orgType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchUnitDetail.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchUnitDetail.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChurchUnitDetail.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChurchUnitDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChurchUnitDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChurchUnitDetail = new TableInfo("ChurchUnitDetail", _columnsChurchUnitDetail, _foreignKeysChurchUnitDetail, _indicesChurchUnitDetail);
        final TableInfo _existingChurchUnitDetail = TableInfo.read(db, "ChurchUnitDetail");
        if (!_infoChurchUnitDetail.equals(_existingChurchUnitDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "ChurchUnitDetail(org.valnoria.areabook.data.entities.ChurchUnitDetail).\n"
                  + " Expected:\n" + _infoChurchUnitDetail + "\n"
                  + " Found:\n" + _existingChurchUnitDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsCommitmentFollowup = new HashMap<String, TableInfo.Column>(11);
        _columnsCommitmentFollowup.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitmentFollowup.put("teachingItemId", new TableInfo.Column("teachingItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitmentFollowup.put("invitedDate", new TableInfo.Column("invitedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitmentFollowup.put("keptDate", new TableInfo.Column("keptDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitmentFollowup.put("kept", new TableInfo.Column("kept", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitmentFollowup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitmentFollowup.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitmentFollowup.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitmentFollowup.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitmentFollowup.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitmentFollowup.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommitmentFollowup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommitmentFollowup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommitmentFollowup = new TableInfo("CommitmentFollowup", _columnsCommitmentFollowup, _foreignKeysCommitmentFollowup, _indicesCommitmentFollowup);
        final TableInfo _existingCommitmentFollowup = TableInfo.read(db, "CommitmentFollowup");
        if (!_infoCommitmentFollowup.equals(_existingCommitmentFollowup)) {
          return new RoomOpenHelper.ValidationResult(false, "CommitmentFollowup(org.valnoria.areabook.data.entities.CommitmentFollowup).\n"
                  + " Expected:\n" + _infoCommitmentFollowup + "\n"
                  + " Found:\n" + _existingCommitmentFollowup);
        }
        final HashMap<String, TableInfo.Column> _columnsCommitmentSummary = new HashMap<String, TableInfo.Column>(4);
        _columnsCommitmentSummary.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitmentSummary.put("invited", new TableInfo.Column("invited", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitmentSummary.put("kept", new TableInfo.Column("kept", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommitmentSummary.put("notKept", new TableInfo.Column("notKept", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommitmentSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommitmentSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommitmentSummary = new TableInfo("CommitmentSummary", _columnsCommitmentSummary, _foreignKeysCommitmentSummary, _indicesCommitmentSummary);
        final TableInfo _existingCommitmentSummary = TableInfo.read(db, "CommitmentSummary");
        if (!_infoCommitmentSummary.equals(_existingCommitmentSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "CommitmentSummary(org.valnoria.areabook.data.entities.CommitmentSummary).\n"
                  + " Expected:\n" + _infoCommitmentSummary + "\n"
                  + " Found:\n" + _existingCommitmentSummary);
        }
        final HashMap<String, TableInfo.Column> _columnsConvertDataEntryChild = new HashMap<String, TableInfo.Column>(14);
        _columnsConvertDataEntryChild.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntryChild.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntryChild.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntryChild.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntryChild.put("member", new TableInfo.Column("member", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntryChild.put("haveMrn", new TableInfo.Column("haveMrn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntryChild.put("mrn", new TableInfo.Column("mrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntryChild.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntryChild.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntryChild.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntryChild.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntryChild.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntryChild.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntryChild.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConvertDataEntryChild = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConvertDataEntryChild = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConvertDataEntryChild = new TableInfo("ConvertDataEntryChild", _columnsConvertDataEntryChild, _foreignKeysConvertDataEntryChild, _indicesConvertDataEntryChild);
        final TableInfo _existingConvertDataEntryChild = TableInfo.read(db, "ConvertDataEntryChild");
        if (!_infoConvertDataEntryChild.equals(_existingConvertDataEntryChild)) {
          return new RoomOpenHelper.ValidationResult(false, "ConvertDataEntryChild(org.valnoria.areabook.data.entities.ConvertDataEntryChild).\n"
                  + " Expected:\n" + _infoConvertDataEntryChild + "\n"
                  + " Found:\n" + _existingConvertDataEntryChild);
        }
        final HashMap<String, TableInfo.Column> _columnsConvertDataEntry = new HashMap<String, TableInfo.Column>(75);
        _columnsConvertDataEntry.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("statusReason", new TableInfo.Column("statusReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("maidenFirstName", new TableInfo.Column("maidenFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("maidenLastName", new TableInfo.Column("maidenLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("birthDate", new TableInfo.Column("birthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("hasSignature", new TableInfo.Column("hasSignature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("consentDateTime", new TableInfo.Column("consentDateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("hasContactInformationConsent", new TableInfo.Column("hasContactInformationConsent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("birthPlace", new TableInfo.Column("birthPlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("birthCountry", new TableInfo.Column("birthCountry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("unitNumber", new TableInfo.Column("unitNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("headOfHousehold", new TableInfo.Column("headOfHousehold", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("haveHeadOfHouseholdMRN", new TableInfo.Column("haveHeadOfHouseholdMRN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("headOfHouseholdMRN", new TableInfo.Column("headOfHouseholdMRN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("headOfHouseholdFirstName", new TableInfo.Column("headOfHouseholdFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("headOfHouseholdLastName", new TableInfo.Column("headOfHouseholdLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("headOfHouseholdBirthDate", new TableInfo.Column("headOfHouseholdBirthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("baptismDate", new TableInfo.Column("baptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("haveBaptismPerformedByMRN", new TableInfo.Column("haveBaptismPerformedByMRN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("baptismPerformedByMRN", new TableInfo.Column("baptismPerformedByMRN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("baptismPerformedByFirstName", new TableInfo.Column("baptismPerformedByFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("baptismPerformedByLastName", new TableInfo.Column("baptismPerformedByLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("baptismPerformedByBirthDate", new TableInfo.Column("baptismPerformedByBirthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("confirmationDate", new TableInfo.Column("confirmationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("haveConfirmationPerformedByMRN", new TableInfo.Column("haveConfirmationPerformedByMRN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("confirmationPerformedByMRN", new TableInfo.Column("confirmationPerformedByMRN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("confirmationPerformedByFirstName", new TableInfo.Column("confirmationPerformedByFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("confirmationPerformedByLastName", new TableInfo.Column("confirmationPerformedByLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("confirmationPerformedByBirthDate", new TableInfo.Column("confirmationPerformedByBirthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("fatherAMember", new TableInfo.Column("fatherAMember", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("haveFatherMRN", new TableInfo.Column("haveFatherMRN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("fatherMRN", new TableInfo.Column("fatherMRN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("fatherFirstName", new TableInfo.Column("fatherFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("fatherLastName", new TableInfo.Column("fatherLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("fatherBirthDate", new TableInfo.Column("fatherBirthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("motherAMember", new TableInfo.Column("motherAMember", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("haveMotherMRN", new TableInfo.Column("haveMotherMRN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("motherMRN", new TableInfo.Column("motherMRN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("motherFirstName", new TableInfo.Column("motherFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("motherLastName", new TableInfo.Column("motherLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("motherMaidenName", new TableInfo.Column("motherMaidenName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("motherBirthDate", new TableInfo.Column("motherBirthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("currentMarried", new TableInfo.Column("currentMarried", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("currentSpouseAMember", new TableInfo.Column("currentSpouseAMember", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("haveCurrentSpouseMRN", new TableInfo.Column("haveCurrentSpouseMRN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("currentSpouseMRN", new TableInfo.Column("currentSpouseMRN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("currentSpouseFirstName", new TableInfo.Column("currentSpouseFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("currentSpouseSecondName", new TableInfo.Column("currentSpouseSecondName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("currentSpouseBirthDate", new TableInfo.Column("currentSpouseBirthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("currentSpouseMarriageDate", new TableInfo.Column("currentSpouseMarriageDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("currentSpouseMarriagePlace", new TableInfo.Column("currentSpouseMarriagePlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("currentSpouseMarriageCountry", new TableInfo.Column("currentSpouseMarriageCountry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("previousMarried", new TableInfo.Column("previousMarried", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("previousSpouseAMember", new TableInfo.Column("previousSpouseAMember", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("havePreviousSpouseMRN", new TableInfo.Column("havePreviousSpouseMRN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("previousSpouseMRN", new TableInfo.Column("previousSpouseMRN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("previousSpouseFirstName", new TableInfo.Column("previousSpouseFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("previousSpouseSecondName", new TableInfo.Column("previousSpouseSecondName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("previousSpouseBirthDate", new TableInfo.Column("previousSpouseBirthDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("previousSpouseMarriageDate", new TableInfo.Column("previousSpouseMarriageDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("previousSpouseMarriagePlace", new TableInfo.Column("previousSpouseMarriagePlace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("previousSpouseMarriageCountry", new TableInfo.Column("previousSpouseMarriageCountry", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("previousSpouseTerminationDate", new TableInfo.Column("previousSpouseTerminationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConvertDataEntry.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConvertDataEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConvertDataEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConvertDataEntry = new TableInfo("ConvertDataEntry", _columnsConvertDataEntry, _foreignKeysConvertDataEntry, _indicesConvertDataEntry);
        final TableInfo _existingConvertDataEntry = TableInfo.read(db, "ConvertDataEntry");
        if (!_infoConvertDataEntry.equals(_existingConvertDataEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "ConvertDataEntry(org.valnoria.areabook.data.entities.ConvertDataEntry).\n"
                  + " Expected:\n" + _infoConvertDataEntry + "\n"
                  + " Found:\n" + _existingConvertDataEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsCountry = new HashMap<String, TableInfo.Column>(5);
        _columnsCountry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("privacyLevel", new TableInfo.Column("privacyLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountry.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountry = new TableInfo("Country", _columnsCountry, _foreignKeysCountry, _indicesCountry);
        final TableInfo _existingCountry = TableInfo.read(db, "Country");
        if (!_infoCountry.equals(_existingCountry)) {
          return new RoomOpenHelper.ValidationResult(false, "Country(org.valnoria.areabook.data.entities.Country).\n"
                  + " Expected:\n" + _infoCountry + "\n"
                  + " Found:\n" + _existingCountry);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      private RoomOpenHelper.ValidationResult onValidateSchema2(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsCustomGroup = new HashMap<String, TableInfo.Column>(12);
        _columnsCustomGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomGroup.put("cmisId", new TableInfo.Column("cmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomGroup.put("areaId", new TableInfo.Column("areaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomGroup.put("predefinedGroupId", new TableInfo.Column("predefinedGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomGroup.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomGroup.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomGroup.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomGroup.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomGroup.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomGroup.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomGroup.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomGroup = new TableInfo("CustomGroup", _columnsCustomGroup, _foreignKeysCustomGroup, _indicesCustomGroup);
        final TableInfo _existingCustomGroup = TableInfo.read(db, "CustomGroup");
        if (!_infoCustomGroup.equals(_existingCustomGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomGroup(org.valnoria.areabook.data.entities.CustomGroup).\n"
                  + " Expected:\n" + _infoCustomGroup + "\n"
                  + " Found:\n" + _existingCustomGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsDataPrivacyNotificationSent = new HashMap<String, TableInfo.Column>(9);
        _columnsDataPrivacyNotificationSent.put("deliveryMethod", new TableInfo.Column("deliveryMethod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataPrivacyNotificationSent.put("deliverySocialMediaId", new TableInfo.Column("deliverySocialMediaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataPrivacyNotificationSent.put("deliveryValue", new TableInfo.Column("deliveryValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataPrivacyNotificationSent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataPrivacyNotificationSent.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataPrivacyNotificationSent.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataPrivacyNotificationSent.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataPrivacyNotificationSent.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataPrivacyNotificationSent.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataPrivacyNotificationSent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataPrivacyNotificationSent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataPrivacyNotificationSent = new TableInfo("DataPrivacyNotificationSent", _columnsDataPrivacyNotificationSent, _foreignKeysDataPrivacyNotificationSent, _indicesDataPrivacyNotificationSent);
        final TableInfo _existingDataPrivacyNotificationSent = TableInfo.read(db, "DataPrivacyNotificationSent");
        if (!_infoDataPrivacyNotificationSent.equals(_existingDataPrivacyNotificationSent)) {
          return new RoomOpenHelper.ValidationResult(false, "DataPrivacyNotificationSent(org.valnoria.areabook.data.entities.DataPrivacyNotificationSent).\n"
                  + " Expected:\n" + _infoDataPrivacyNotificationSent + "\n"
                  + " Found:\n" + _existingDataPrivacyNotificationSent);
        }
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(24);
        _columnsEvent.put("startTime", new TableInfo.Column("startTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventType", new TableInfo.Column("eventType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("lessonPlan", new TableInfo.Column("lessonPlan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("lessonReport", new TableInfo.Column("lessonReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("lessonStatus", new TableInfo.Column("lessonStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("isAttempted", new TableInfo.Column("isAttempted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("isBackup", new TableInfo.Column("isBackup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("owner", new TableInfo.Column("owner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("isLesson", new TableInfo.Column("isLesson", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("repeatingId", new TableInfo.Column("repeatingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("contactType", new TableInfo.Column("contactType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("modBy", new TableInfo.Column("modBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("reminderMinutes", new TableInfo.Column("reminderMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("nurtureTemplateId", new TableInfo.Column("nurtureTemplateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("reminderTime", new TableInfo.Column("reminderTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(1);
        _indicesEvent.add(new TableInfo.Index("index_Event_startTime", false, Arrays.asList("startTime"), Arrays.asList("ASC")));
        final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(db, "Event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "Event(org.valnoria.areabook.data.entities.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsFellowshipper = new HashMap<String, TableInfo.Column>(8);
        _columnsFellowshipper.put("investigatorId", new TableInfo.Column("investigatorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFellowshipper.put("memberId", new TableInfo.Column("memberId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFellowshipper.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFellowshipper.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFellowshipper.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFellowshipper.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFellowshipper.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFellowshipper.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFellowshipper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFellowshipper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFellowshipper = new TableInfo("Fellowshipper", _columnsFellowshipper, _foreignKeysFellowshipper, _indicesFellowshipper);
        final TableInfo _existingFellowshipper = TableInfo.read(db, "Fellowshipper");
        if (!_infoFellowshipper.equals(_existingFellowshipper)) {
          return new RoomOpenHelper.ValidationResult(false, "Fellowshipper(org.valnoria.areabook.data.entities.Fellowshipper).\n"
                  + " Expected:\n" + _infoFellowshipper + "\n"
                  + " Found:\n" + _existingFellowshipper);
        }
        final HashMap<String, TableInfo.Column> _columnsSavedFilter = new HashMap<String, TableInfo.Column>(9);
        _columnsSavedFilter.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedFilter.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedFilter.put("filterSettings", new TableInfo.Column("filterSettings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedFilter.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedFilter.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedFilter.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedFilter.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedFilter.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedFilter.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedFilter = new TableInfo("SavedFilter", _columnsSavedFilter, _foreignKeysSavedFilter, _indicesSavedFilter);
        final TableInfo _existingSavedFilter = TableInfo.read(db, "SavedFilter");
        if (!_infoSavedFilter.equals(_existingSavedFilter)) {
          return new RoomOpenHelper.ValidationResult(false, "SavedFilter(org.valnoria.areabook.data.entities.SavedFilter).\n"
                  + " Expected:\n" + _infoSavedFilter + "\n"
                  + " Found:\n" + _existingSavedFilter);
        }
        final HashMap<String, TableInfo.Column> _columnsFindingSource = new HashMap<String, TableInfo.Column>(7);
        _columnsFindingSource.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindingSource.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindingSource.put("defaultSource", new TableInfo.Column("defaultSource", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindingSource.put("referralSource", new TableInfo.Column("referralSource", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindingSource.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindingSource.put("parentId", new TableInfo.Column("parentId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFindingSource.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFindingSource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFindingSource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFindingSource = new TableInfo("FindingSource", _columnsFindingSource, _foreignKeysFindingSource, _indicesFindingSource);
        final TableInfo _existingFindingSource = TableInfo.read(db, "FindingSource");
        if (!_infoFindingSource.equals(_existingFindingSource)) {
          return new RoomOpenHelper.ValidationResult(false, "FindingSource(org.valnoria.areabook.data.entities.FindingSource).\n"
                  + " Expected:\n" + _infoFindingSource + "\n"
                  + " Found:\n" + _existingFindingSource);
        }
        final HashMap<String, TableInfo.Column> _columnsFollowPerson = new HashMap<String, TableInfo.Column>(9);
        _columnsFollowPerson.put("follow", new TableInfo.Column("follow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowPerson.put("byOthers", new TableInfo.Column("byOthers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowPerson.put("byCompanion", new TableInfo.Column("byCompanion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowPerson.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowPerson.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowPerson.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowPerson.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowPerson.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollowPerson.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollowPerson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollowPerson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollowPerson = new TableInfo("FollowPerson", _columnsFollowPerson, _foreignKeysFollowPerson, _indicesFollowPerson);
        final TableInfo _existingFollowPerson = TableInfo.read(db, "FollowPerson");
        if (!_infoFollowPerson.equals(_existingFollowPerson)) {
          return new RoomOpenHelper.ValidationResult(false, "FollowPerson(org.valnoria.areabook.data.entities.FollowPerson).\n"
                  + " Expected:\n" + _infoFollowPerson + "\n"
                  + " Found:\n" + _existingFollowPerson);
        }
        final HashMap<String, TableInfo.Column> _columnsGoal = new HashMap<String, TableInfo.Column>(13);
        _columnsGoal.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("goalType", new TableInfo.Column("goalType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("modBy", new TableInfo.Column("modBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("findingSourceId", new TableInfo.Column("findingSourceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("teachingItemId", new TableInfo.Column("teachingItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoal.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoal = new TableInfo("Goal", _columnsGoal, _foreignKeysGoal, _indicesGoal);
        final TableInfo _existingGoal = TableInfo.read(db, "Goal");
        if (!_infoGoal.equals(_existingGoal)) {
          return new RoomOpenHelper.ValidationResult(false, "Goal(org.valnoria.areabook.data.entities.Goal).\n"
                  + " Expected:\n" + _infoGoal + "\n"
                  + " Found:\n" + _existingGoal);
        }
        final HashMap<String, TableInfo.Column> _columnsGoalPerson = new HashMap<String, TableInfo.Column>(8);
        _columnsGoalPerson.put("goalId", new TableInfo.Column("goalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPerson.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPerson.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPerson.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPerson.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPerson.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPerson.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPerson.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalPerson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalPerson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoalPerson = new TableInfo("GoalPerson", _columnsGoalPerson, _foreignKeysGoalPerson, _indicesGoalPerson);
        final TableInfo _existingGoalPerson = TableInfo.read(db, "GoalPerson");
        if (!_infoGoalPerson.equals(_existingGoalPerson)) {
          return new RoomOpenHelper.ValidationResult(false, "GoalPerson(org.valnoria.areabook.data.entities.GoalPerson).\n"
                  + " Expected:\n" + _infoGoalPerson + "\n"
                  + " Found:\n" + _existingGoalPerson);
        }
        final HashMap<String, TableInfo.Column> _columnsGoalPlan = new HashMap<String, TableInfo.Column>(14);
        _columnsGoalPlan.put("goalId", new TableInfo.Column("goalId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPlan.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPlan.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPlan.put("dueDate", new TableInfo.Column("dueDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPlan.put("completedDate", new TableInfo.Column("completedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPlan.put("modBy", new TableInfo.Column("modBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPlan.put("reminderMinutes", new TableInfo.Column("reminderMinutes", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPlan.put("reminderTime", new TableInfo.Column("reminderTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPlan.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPlan.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPlan.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPlan.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPlan.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGoalPlan.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoalPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoalPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGoalPlan = new TableInfo("GoalPlan", _columnsGoalPlan, _foreignKeysGoalPlan, _indicesGoalPlan);
        final TableInfo _existingGoalPlan = TableInfo.read(db, "GoalPlan");
        if (!_infoGoalPlan.equals(_existingGoalPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "GoalPlan(org.valnoria.areabook.data.entities.GoalPlan).\n"
                  + " Expected:\n" + _infoGoalPlan + "\n"
                  + " Found:\n" + _existingGoalPlan);
        }
        final HashMap<String, TableInfo.Column> _columnsHousehold = new HashMap<String, TableInfo.Column>(14);
        _columnsHousehold.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHousehold.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHousehold.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHousehold.put("stewardCmisId", new TableInfo.Column("stewardCmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHousehold.put("unitId", new TableInfo.Column("unitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHousehold.put("geoCodeStatus", new TableInfo.Column("geoCodeStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHousehold.put("external", new TableInfo.Column("external", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHousehold.put("countryId", new TableInfo.Column("countryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHousehold.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHousehold.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHousehold.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHousehold.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHousehold.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHousehold.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHousehold = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHousehold = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHousehold = new TableInfo("Household", _columnsHousehold, _foreignKeysHousehold, _indicesHousehold);
        final TableInfo _existingHousehold = TableInfo.read(db, "Household");
        if (!_infoHousehold.equals(_existingHousehold)) {
          return new RoomOpenHelper.ValidationResult(false, "Household(org.valnoria.areabook.data.entities.Household).\n"
                  + " Expected:\n" + _infoHousehold + "\n"
                  + " Found:\n" + _existingHousehold);
        }
        final HashMap<String, TableInfo.Column> _columnsKeyIndicator = new HashMap<String, TableInfo.Column>(10);
        _columnsKeyIndicator.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicator.put("calculationDescription", new TableInfo.Column("calculationDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicator.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicator.put("calculated", new TableInfo.Column("calculated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicator.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicator.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicator.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicator.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicator.put("filterType", new TableInfo.Column("filterType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicator.put("keyIndicatorType", new TableInfo.Column("keyIndicatorType", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyIndicator = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyIndicator = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyIndicator = new TableInfo("KeyIndicator", _columnsKeyIndicator, _foreignKeysKeyIndicator, _indicesKeyIndicator);
        final TableInfo _existingKeyIndicator = TableInfo.read(db, "KeyIndicator");
        if (!_infoKeyIndicator.equals(_existingKeyIndicator)) {
          return new RoomOpenHelper.ValidationResult(false, "KeyIndicator(org.valnoria.areabook.data.entities.KeyIndicator).\n"
                  + " Expected:\n" + _infoKeyIndicator + "\n"
                  + " Found:\n" + _existingKeyIndicator);
        }
        final HashMap<String, TableInfo.Column> _columnsKeyIndicatorGoal = new HashMap<String, TableInfo.Column>(5);
        _columnsKeyIndicatorGoal.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicatorGoal.put("keyIndicatorId", new TableInfo.Column("keyIndicatorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicatorGoal.put("kiDate", new TableInfo.Column("kiDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicatorGoal.put("goal", new TableInfo.Column("goal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicatorGoal.put("keyIndicatorType", new TableInfo.Column("keyIndicatorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyIndicatorGoal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyIndicatorGoal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyIndicatorGoal = new TableInfo("KeyIndicatorGoal", _columnsKeyIndicatorGoal, _foreignKeysKeyIndicatorGoal, _indicesKeyIndicatorGoal);
        final TableInfo _existingKeyIndicatorGoal = TableInfo.read(db, "KeyIndicatorGoal");
        if (!_infoKeyIndicatorGoal.equals(_existingKeyIndicatorGoal)) {
          return new RoomOpenHelper.ValidationResult(false, "KeyIndicatorGoal(org.valnoria.areabook.data.entities.KeyIndicatorGoal).\n"
                  + " Expected:\n" + _infoKeyIndicatorGoal + "\n"
                  + " Found:\n" + _existingKeyIndicatorGoal);
        }
        final HashMap<String, TableInfo.Column> _columnsInsightsUncontactedReferral = new HashMap<String, TableInfo.Column>(6);
        _columnsInsightsUncontactedReferral.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsightsUncontactedReferral.put("personId", new TableInfo.Column("personId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsightsUncontactedReferral.put("prosAreaId", new TableInfo.Column("prosAreaId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsightsUncontactedReferral.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsightsUncontactedReferral.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInsightsUncontactedReferral.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInsightsUncontactedReferral = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInsightsUncontactedReferral = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInsightsUncontactedReferral = new TableInfo("InsightsUncontactedReferral", _columnsInsightsUncontactedReferral, _foreignKeysInsightsUncontactedReferral, _indicesInsightsUncontactedReferral);
        final TableInfo _existingInsightsUncontactedReferral = TableInfo.read(db, "InsightsUncontactedReferral");
        if (!_infoInsightsUncontactedReferral.equals(_existingInsightsUncontactedReferral)) {
          return new RoomOpenHelper.ValidationResult(false, "InsightsUncontactedReferral(org.valnoria.areabook.data.entities.InsightsUncontactedReferral).\n"
                  + " Expected:\n" + _infoInsightsUncontactedReferral + "\n"
                  + " Found:\n" + _existingInsightsUncontactedReferral);
        }
        final HashMap<String, TableInfo.Column> _columnsKeyIndicatorRecord = new HashMap<String, TableInfo.Column>(9);
        _columnsKeyIndicatorRecord.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicatorRecord.put("personId", new TableInfo.Column("personId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicatorRecord.put("prosAreaId", new TableInfo.Column("prosAreaId", "INTEGER", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicatorRecord.put("keyIndicatorId", new TableInfo.Column("keyIndicatorId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicatorRecord.put("kiDate", new TableInfo.Column("kiDate", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicatorRecord.put("personName", new TableInfo.Column("personName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicatorRecord.put("personStatus", new TableInfo.Column("personStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicatorRecord.put("keyIndicatorType", new TableInfo.Column("keyIndicatorType", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicatorRecord.put("keyIndicatorRecordType", new TableInfo.Column("keyIndicatorRecordType", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyIndicatorRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyIndicatorRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyIndicatorRecord = new TableInfo("KeyIndicatorRecord", _columnsKeyIndicatorRecord, _foreignKeysKeyIndicatorRecord, _indicesKeyIndicatorRecord);
        final TableInfo _existingKeyIndicatorRecord = TableInfo.read(db, "KeyIndicatorRecord");
        if (!_infoKeyIndicatorRecord.equals(_existingKeyIndicatorRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "KeyIndicatorRecord(org.valnoria.areabook.data.entities.KeyIndicatorRecord).\n"
                  + " Expected:\n" + _infoKeyIndicatorRecord + "\n"
                  + " Found:\n" + _existingKeyIndicatorRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsRemovedKeyIndicatorRecord = new HashMap<String, TableInfo.Column>(9);
        _columnsRemovedKeyIndicatorRecord.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedKeyIndicatorRecord.put("personId", new TableInfo.Column("personId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedKeyIndicatorRecord.put("prosAreaId", new TableInfo.Column("prosAreaId", "INTEGER", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedKeyIndicatorRecord.put("keyIndicatorId", new TableInfo.Column("keyIndicatorId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedKeyIndicatorRecord.put("kiDate", new TableInfo.Column("kiDate", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedKeyIndicatorRecord.put("personName", new TableInfo.Column("personName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedKeyIndicatorRecord.put("personStatus", new TableInfo.Column("personStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedKeyIndicatorRecord.put("keyIndicatorType", new TableInfo.Column("keyIndicatorType", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedKeyIndicatorRecord.put("keyIndicatorRecordType", new TableInfo.Column("keyIndicatorRecordType", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemovedKeyIndicatorRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemovedKeyIndicatorRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemovedKeyIndicatorRecord = new TableInfo("RemovedKeyIndicatorRecord", _columnsRemovedKeyIndicatorRecord, _foreignKeysRemovedKeyIndicatorRecord, _indicesRemovedKeyIndicatorRecord);
        final TableInfo _existingRemovedKeyIndicatorRecord = TableInfo.read(db, "RemovedKeyIndicatorRecord");
        if (!_infoRemovedKeyIndicatorRecord.equals(_existingRemovedKeyIndicatorRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "RemovedKeyIndicatorRecord(org.valnoria.areabook.data.entities.RemovedKeyIndicatorRecord).\n"
                  + " Expected:\n" + _infoRemovedKeyIndicatorRecord + "\n"
                  + " Found:\n" + _existingRemovedKeyIndicatorRecord);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      private RoomOpenHelper.ValidationResult onValidateSchema3(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsKeyIndicatorValue = new HashMap<String, TableInfo.Column>(7);
        _columnsKeyIndicatorValue.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicatorValue.put("prosAreaId", new TableInfo.Column("prosAreaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicatorValue.put("keyIndicatorId", new TableInfo.Column("keyIndicatorId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicatorValue.put("kiDate", new TableInfo.Column("kiDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicatorValue.put("goal", new TableInfo.Column("goal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicatorValue.put("actual", new TableInfo.Column("actual", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyIndicatorValue.put("keyIndicatorType", new TableInfo.Column("keyIndicatorType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyIndicatorValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyIndicatorValue = new HashSet<TableInfo.Index>(1);
        _indicesKeyIndicatorValue.add(new TableInfo.Index("index_KeyIndicatorValue_keyIndicatorId_kiDate_keyIndicatorType_prosAreaId", true, Arrays.asList("keyIndicatorId", "kiDate", "keyIndicatorType", "prosAreaId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoKeyIndicatorValue = new TableInfo("KeyIndicatorValue", _columnsKeyIndicatorValue, _foreignKeysKeyIndicatorValue, _indicesKeyIndicatorValue);
        final TableInfo _existingKeyIndicatorValue = TableInfo.read(db, "KeyIndicatorValue");
        if (!_infoKeyIndicatorValue.equals(_existingKeyIndicatorValue)) {
          return new RoomOpenHelper.ValidationResult(false, "KeyIndicatorValue(org.valnoria.areabook.data.entities.KeyIndicatorValue).\n"
                  + " Expected:\n" + _infoKeyIndicatorValue + "\n"
                  + " Found:\n" + _existingKeyIndicatorValue);
        }
        final HashMap<String, TableInfo.Column> _columnsLanguage = new HashMap<String, TableInfo.Column>(4);
        _columnsLanguage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("langName", new TableInfo.Column("langName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLanguage.put("isSelectable", new TableInfo.Column("isSelectable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLanguage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLanguage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLanguage = new TableInfo("Language", _columnsLanguage, _foreignKeysLanguage, _indicesLanguage);
        final TableInfo _existingLanguage = TableInfo.read(db, "Language");
        if (!_infoLanguage.equals(_existingLanguage)) {
          return new RoomOpenHelper.ValidationResult(false, "Language(org.valnoria.areabook.data.entities.Language).\n"
                  + " Expected:\n" + _infoLanguage + "\n"
                  + " Found:\n" + _existingLanguage);
        }
        final HashMap<String, TableInfo.Column> _columnsLessonSummary = new HashMap<String, TableInfo.Column>(2);
        _columnsLessonSummary.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLessonSummary.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLessonSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLessonSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLessonSummary = new TableInfo("LessonSummary", _columnsLessonSummary, _foreignKeysLessonSummary, _indicesLessonSummary);
        final TableInfo _existingLessonSummary = TableInfo.read(db, "LessonSummary");
        if (!_infoLessonSummary.equals(_existingLessonSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "LessonSummary(org.valnoria.areabook.data.entities.LessonSummary).\n"
                  + " Expected:\n" + _infoLessonSummary + "\n"
                  + " Found:\n" + _existingLessonSummary);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalInfoAreaDetail = new HashMap<String, TableInfo.Column>(4);
        _columnsLocalInfoAreaDetail.put("areaId", new TableInfo.Column("areaId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoAreaDetail.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoAreaDetail.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoAreaDetail.put("missionId", new TableInfo.Column("missionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalInfoAreaDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalInfoAreaDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalInfoAreaDetail = new TableInfo("LocalInfoAreaDetail", _columnsLocalInfoAreaDetail, _foreignKeysLocalInfoAreaDetail, _indicesLocalInfoAreaDetail);
        final TableInfo _existingLocalInfoAreaDetail = TableInfo.read(db, "LocalInfoAreaDetail");
        if (!_infoLocalInfoAreaDetail.equals(_existingLocalInfoAreaDetail)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalInfoAreaDetail(org.valnoria.areabook.data.entities.LocalInfoAreaDetail).\n"
                  + " Expected:\n" + _infoLocalInfoAreaDetail + "\n"
                  + " Found:\n" + _existingLocalInfoAreaDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalInfoAreaOrg = new HashMap<String, TableInfo.Column>(3);
        _columnsLocalInfoAreaOrg.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoAreaOrg.put("areaId", new TableInfo.Column("areaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoAreaOrg.put("orgId", new TableInfo.Column("orgId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalInfoAreaOrg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalInfoAreaOrg = new HashSet<TableInfo.Index>(1);
        _indicesLocalInfoAreaOrg.add(new TableInfo.Index("index_LocalInfoAreaOrg_areaId_orgId", true, Arrays.asList("areaId", "orgId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoLocalInfoAreaOrg = new TableInfo("LocalInfoAreaOrg", _columnsLocalInfoAreaOrg, _foreignKeysLocalInfoAreaOrg, _indicesLocalInfoAreaOrg);
        final TableInfo _existingLocalInfoAreaOrg = TableInfo.read(db, "LocalInfoAreaOrg");
        if (!_infoLocalInfoAreaOrg.equals(_existingLocalInfoAreaOrg)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalInfoAreaOrg(org.valnoria.areabook.data.entities.LocalInfoAreaOrg).\n"
                  + " Expected:\n" + _infoLocalInfoAreaOrg + "\n"
                  + " Found:\n" + _existingLocalInfoAreaOrg);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalInfoAreaPhone = new HashMap<String, TableInfo.Column>(3);
        _columnsLocalInfoAreaPhone.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoAreaPhone.put("areaId", new TableInfo.Column("areaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoAreaPhone.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalInfoAreaPhone = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalInfoAreaPhone = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalInfoAreaPhone = new TableInfo("LocalInfoAreaPhone", _columnsLocalInfoAreaPhone, _foreignKeysLocalInfoAreaPhone, _indicesLocalInfoAreaPhone);
        final TableInfo _existingLocalInfoAreaPhone = TableInfo.read(db, "LocalInfoAreaPhone");
        if (!_infoLocalInfoAreaPhone.equals(_existingLocalInfoAreaPhone)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalInfoAreaPhone(org.valnoria.areabook.data.entities.LocalInfoAreaPhone).\n"
                  + " Expected:\n" + _infoLocalInfoAreaPhone + "\n"
                  + " Found:\n" + _existingLocalInfoAreaPhone);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalInfoMission = new HashMap<String, TableInfo.Column>(3);
        _columnsLocalInfoMission.put("missionId", new TableInfo.Column("missionId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoMission.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoMission.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalInfoMission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalInfoMission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalInfoMission = new TableInfo("LocalInfoMission", _columnsLocalInfoMission, _foreignKeysLocalInfoMission, _indicesLocalInfoMission);
        final TableInfo _existingLocalInfoMission = TableInfo.read(db, "LocalInfoMission");
        if (!_infoLocalInfoMission.equals(_existingLocalInfoMission)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalInfoMission(org.valnoria.areabook.data.entities.LocalInfoMission).\n"
                  + " Expected:\n" + _infoLocalInfoMission + "\n"
                  + " Found:\n" + _existingLocalInfoMission);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalInfoMissionary = new HashMap<String, TableInfo.Column>(6);
        _columnsLocalInfoMissionary.put("missionaryId", new TableInfo.Column("missionaryId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoMissionary.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoMissionary.put("areaId", new TableInfo.Column("areaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoMissionary.put("genderCode", new TableInfo.Column("genderCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoMissionary.put("langId", new TableInfo.Column("langId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoMissionary.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalInfoMissionary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalInfoMissionary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalInfoMissionary = new TableInfo("LocalInfoMissionary", _columnsLocalInfoMissionary, _foreignKeysLocalInfoMissionary, _indicesLocalInfoMissionary);
        final TableInfo _existingLocalInfoMissionary = TableInfo.read(db, "LocalInfoMissionary");
        if (!_infoLocalInfoMissionary.equals(_existingLocalInfoMissionary)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalInfoMissionary(org.valnoria.areabook.data.entities.LocalInfoMissionary).\n"
                  + " Expected:\n" + _infoLocalInfoMissionary + "\n"
                  + " Found:\n" + _existingLocalInfoMissionary);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalInfoPersonArea = new HashMap<String, TableInfo.Column>(4);
        _columnsLocalInfoPersonArea.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoPersonArea.put("areaId", new TableInfo.Column("areaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoPersonArea.put("isBestMatch", new TableInfo.Column("isBestMatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoPersonArea.put("personId", new TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalInfoPersonArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalInfoPersonArea = new HashSet<TableInfo.Index>(1);
        _indicesLocalInfoPersonArea.add(new TableInfo.Index("index_LocalInfoPersonArea_areaId_personId", true, Arrays.asList("areaId", "personId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoLocalInfoPersonArea = new TableInfo("LocalInfoPersonArea", _columnsLocalInfoPersonArea, _foreignKeysLocalInfoPersonArea, _indicesLocalInfoPersonArea);
        final TableInfo _existingLocalInfoPersonArea = TableInfo.read(db, "LocalInfoPersonArea");
        if (!_infoLocalInfoPersonArea.equals(_existingLocalInfoPersonArea)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalInfoPersonArea(org.valnoria.areabook.data.entities.LocalInfoPersonArea).\n"
                  + " Expected:\n" + _infoLocalInfoPersonArea + "\n"
                  + " Found:\n" + _existingLocalInfoPersonArea);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalInfoPersonMission = new HashMap<String, TableInfo.Column>(3);
        _columnsLocalInfoPersonMission.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoPersonMission.put("missionId", new TableInfo.Column("missionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoPersonMission.put("personId", new TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalInfoPersonMission = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalInfoPersonMission = new HashSet<TableInfo.Index>(1);
        _indicesLocalInfoPersonMission.add(new TableInfo.Index("index_LocalInfoPersonMission_missionId_personId", true, Arrays.asList("missionId", "personId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoLocalInfoPersonMission = new TableInfo("LocalInfoPersonMission", _columnsLocalInfoPersonMission, _foreignKeysLocalInfoPersonMission, _indicesLocalInfoPersonMission);
        final TableInfo _existingLocalInfoPersonMission = TableInfo.read(db, "LocalInfoPersonMission");
        if (!_infoLocalInfoPersonMission.equals(_existingLocalInfoPersonMission)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalInfoPersonMission(org.valnoria.areabook.data.entities.LocalInfoPersonMission).\n"
                  + " Expected:\n" + _infoLocalInfoPersonMission + "\n"
                  + " Found:\n" + _existingLocalInfoPersonMission);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalInfoPersonOrg = new HashMap<String, TableInfo.Column>(4);
        _columnsLocalInfoPersonOrg.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoPersonOrg.put("orgId", new TableInfo.Column("orgId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoPersonOrg.put("isBestMatch", new TableInfo.Column("isBestMatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoPersonOrg.put("personId", new TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalInfoPersonOrg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalInfoPersonOrg = new HashSet<TableInfo.Index>(1);
        _indicesLocalInfoPersonOrg.add(new TableInfo.Index("index_LocalInfoPersonOrg_orgId_personId", true, Arrays.asList("orgId", "personId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoLocalInfoPersonOrg = new TableInfo("LocalInfoPersonOrg", _columnsLocalInfoPersonOrg, _foreignKeysLocalInfoPersonOrg, _indicesLocalInfoPersonOrg);
        final TableInfo _existingLocalInfoPersonOrg = TableInfo.read(db, "LocalInfoPersonOrg");
        if (!_infoLocalInfoPersonOrg.equals(_existingLocalInfoPersonOrg)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalInfoPersonOrg(org.valnoria.areabook.data.entities.LocalInfoPersonOrg).\n"
                  + " Expected:\n" + _infoLocalInfoPersonOrg + "\n"
                  + " Found:\n" + _existingLocalInfoPersonOrg);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalInfoPersonToDateUpdated = new HashMap<String, TableInfo.Column>(2);
        _columnsLocalInfoPersonToDateUpdated.put("personId", new TableInfo.Column("personId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoPersonToDateUpdated.put("dateUpdated", new TableInfo.Column("dateUpdated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalInfoPersonToDateUpdated = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalInfoPersonToDateUpdated = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalInfoPersonToDateUpdated = new TableInfo("LocalInfoPersonToDateUpdated", _columnsLocalInfoPersonToDateUpdated, _foreignKeysLocalInfoPersonToDateUpdated, _indicesLocalInfoPersonToDateUpdated);
        final TableInfo _existingLocalInfoPersonToDateUpdated = TableInfo.read(db, "LocalInfoPersonToDateUpdated");
        if (!_infoLocalInfoPersonToDateUpdated.equals(_existingLocalInfoPersonToDateUpdated)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalInfoPersonToDateUpdated(org.valnoria.areabook.data.entities.LocalInfoPersonToDateUpdated).\n"
                  + " Expected:\n" + _infoLocalInfoPersonToDateUpdated + "\n"
                  + " Found:\n" + _existingLocalInfoPersonToDateUpdated);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalInfoSteward = new HashMap<String, TableInfo.Column>(7);
        _columnsLocalInfoSteward.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoSteward.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoSteward.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoSteward.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoSteward.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoSteward.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalInfoSteward.put("personId", new TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalInfoSteward = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalInfoSteward = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalInfoSteward = new TableInfo("LocalInfoSteward", _columnsLocalInfoSteward, _foreignKeysLocalInfoSteward, _indicesLocalInfoSteward);
        final TableInfo _existingLocalInfoSteward = TableInfo.read(db, "LocalInfoSteward");
        if (!_infoLocalInfoSteward.equals(_existingLocalInfoSteward)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalInfoSteward(org.valnoria.areabook.data.entities.LocalInfoSteward).\n"
                  + " Expected:\n" + _infoLocalInfoSteward + "\n"
                  + " Found:\n" + _existingLocalInfoSteward);
        }
        final HashMap<String, TableInfo.Column> _columnsMergePeople = new HashMap<String, TableInfo.Column>(8);
        _columnsMergePeople.put("srcPersonId", new TableInfo.Column("srcPersonId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMergePeople.put("targetPersonId", new TableInfo.Column("targetPersonId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMergePeople.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMergePeople.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMergePeople.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMergePeople.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMergePeople.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMergePeople.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMergePeople = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMergePeople = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMergePeople = new TableInfo("MergePeople", _columnsMergePeople, _foreignKeysMergePeople, _indicesMergePeople);
        final TableInfo _existingMergePeople = TableInfo.read(db, "MergePeople");
        if (!_infoMergePeople.equals(_existingMergePeople)) {
          return new RoomOpenHelper.ValidationResult(false, "MergePeople(org.valnoria.areabook.data.entities.MergePeople).\n"
                  + " Expected:\n" + _infoMergePeople + "\n"
                  + " Found:\n" + _existingMergePeople);
        }
        final HashMap<String, TableInfo.Column> _columnsMissionary = new HashMap<String, TableInfo.Column>(10);
        _columnsMissionary.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionary.put("legacyId", new TableInfo.Column("legacyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionary.put("cmisId", new TableInfo.Column("cmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionary.put("areaId", new TableInfo.Column("areaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionary.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionary.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionary.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionary.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionary.put("role", new TableInfo.Column("role", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionary.put("missionaryType", new TableInfo.Column("missionaryType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissionary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMissionary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMissionary = new TableInfo("Missionary", _columnsMissionary, _foreignKeysMissionary, _indicesMissionary);
        final TableInfo _existingMissionary = TableInfo.read(db, "Missionary");
        if (!_infoMissionary.equals(_existingMissionary)) {
          return new RoomOpenHelper.ValidationResult(false, "Missionary(org.valnoria.areabook.data.entities.Missionary).\n"
                  + " Expected:\n" + _infoMissionary + "\n"
                  + " Found:\n" + _existingMissionary);
        }
        final HashMap<String, TableInfo.Column> _columnsMissionaryPhoto = new HashMap<String, TableInfo.Column>(3);
        _columnsMissionaryPhoto.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionaryPhoto.put("cmisId", new TableInfo.Column("cmisId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionaryPhoto.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissionaryPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMissionaryPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMissionaryPhoto = new TableInfo("MissionaryPhoto", _columnsMissionaryPhoto, _foreignKeysMissionaryPhoto, _indicesMissionaryPhoto);
        final TableInfo _existingMissionaryPhoto = TableInfo.read(db, "MissionaryPhoto");
        if (!_infoMissionaryPhoto.equals(_existingMissionaryPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, "MissionaryPhoto(org.valnoria.areabook.data.entities.MissionaryPhoto).\n"
                  + " Expected:\n" + _infoMissionaryPhoto + "\n"
                  + " Found:\n" + _existingMissionaryPhoto);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      private RoomOpenHelper.ValidationResult onValidateSchema4(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsMissionBoundary = new HashMap<String, TableInfo.Column>(4);
        _columnsMissionBoundary.put("missionId", new TableInfo.Column("missionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionBoundary.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionBoundary.put("boundaries", new TableInfo.Column("boundaries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMissionBoundary.put("isDisplayed", new TableInfo.Column("isDisplayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMissionBoundary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMissionBoundary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMissionBoundary = new TableInfo("MissionBoundary", _columnsMissionBoundary, _foreignKeysMissionBoundary, _indicesMissionBoundary);
        final TableInfo _existingMissionBoundary = TableInfo.read(db, "MissionBoundary");
        if (!_infoMissionBoundary.equals(_existingMissionBoundary)) {
          return new RoomOpenHelper.ValidationResult(false, "MissionBoundary(org.valnoria.areabook.data.entities.MissionBoundary).\n"
                  + " Expected:\n" + _infoMissionBoundary + "\n"
                  + " Found:\n" + _existingMissionBoundary);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationCancel = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationCancel.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationCancel.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationCancel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationCancel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationCancel = new TableInfo("NotificationCancel", _columnsNotificationCancel, _foreignKeysNotificationCancel, _indicesNotificationCancel);
        final TableInfo _existingNotificationCancel = TableInfo.read(db, "NotificationCancel");
        if (!_infoNotificationCancel.equals(_existingNotificationCancel)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationCancel(org.valnoria.areabook.data.entities.NotificationCancel).\n"
                  + " Expected:\n" + _infoNotificationCancel + "\n"
                  + " Found:\n" + _existingNotificationCancel);
        }
        final HashMap<String, TableInfo.Column> _columnsNurtureMessageTemplate = new HashMap<String, TableInfo.Column>(5);
        _columnsNurtureMessageTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurtureMessageTemplate.put("languageId", new TableInfo.Column("languageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurtureMessageTemplate.put("typeId", new TableInfo.Column("typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurtureMessageTemplate.put("template", new TableInfo.Column("template", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurtureMessageTemplate.put("deactiveDate", new TableInfo.Column("deactiveDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNurtureMessageTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNurtureMessageTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNurtureMessageTemplate = new TableInfo("NurtureMessageTemplate", _columnsNurtureMessageTemplate, _foreignKeysNurtureMessageTemplate, _indicesNurtureMessageTemplate);
        final TableInfo _existingNurtureMessageTemplate = TableInfo.read(db, "NurtureMessageTemplate");
        if (!_infoNurtureMessageTemplate.equals(_existingNurtureMessageTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "NurtureMessageTemplate(org.valnoria.areabook.data.entities.NurtureMessageTemplate).\n"
                  + " Expected:\n" + _infoNurtureMessageTemplate + "\n"
                  + " Found:\n" + _existingNurtureMessageTemplate);
        }
        final HashMap<String, TableInfo.Column> _columnsNurtureMessageType = new HashMap<String, TableInfo.Column>(3);
        _columnsNurtureMessageType.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurtureMessageType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNurtureMessageType.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNurtureMessageType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNurtureMessageType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNurtureMessageType = new TableInfo("NurtureMessageType", _columnsNurtureMessageType, _foreignKeysNurtureMessageType, _indicesNurtureMessageType);
        final TableInfo _existingNurtureMessageType = TableInfo.read(db, "NurtureMessageType");
        if (!_infoNurtureMessageType.equals(_existingNurtureMessageType)) {
          return new RoomOpenHelper.ValidationResult(false, "NurtureMessageType(org.valnoria.areabook.data.entities.NurtureMessageType).\n"
                  + " Expected:\n" + _infoNurtureMessageType + "\n"
                  + " Found:\n" + _existingNurtureMessageType);
        }
        final HashMap<String, TableInfo.Column> _columnsOffer = new HashMap<String, TableInfo.Column>(4);
        _columnsOffer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("trainingId", new TableInfo.Column("trainingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffer.put("isMemberDrivenInitiative", new TableInfo.Column("isMemberDrivenInitiative", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffer = new TableInfo("Offer", _columnsOffer, _foreignKeysOffer, _indicesOffer);
        final TableInfo _existingOffer = TableInfo.read(db, "Offer");
        if (!_infoOffer.equals(_existingOffer)) {
          return new RoomOpenHelper.ValidationResult(false, "Offer(org.valnoria.areabook.data.entities.Offer).\n"
                  + " Expected:\n" + _infoOffer + "\n"
                  + " Found:\n" + _existingOffer);
        }
        final HashMap<String, TableInfo.Column> _columnsOfferTraining = new HashMap<String, TableInfo.Column>(5);
        _columnsOfferTraining.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTraining.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTraining.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTraining.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfferTraining.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfferTraining = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfferTraining = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfferTraining = new TableInfo("OfferTraining", _columnsOfferTraining, _foreignKeysOfferTraining, _indicesOfferTraining);
        final TableInfo _existingOfferTraining = TableInfo.read(db, "OfferTraining");
        if (!_infoOfferTraining.equals(_existingOfferTraining)) {
          return new RoomOpenHelper.ValidationResult(false, "OfferTraining(org.valnoria.areabook.data.entities.OfferTraining).\n"
                  + " Expected:\n" + _infoOfferTraining + "\n"
                  + " Found:\n" + _existingOfferTraining);
        }
        final HashMap<String, TableInfo.Column> _columnsPerson = new HashMap<String, TableInfo.Column>(62);
        _columnsPerson.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("householdId", new TableInfo.Column("householdId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("serverCreateDate", new TableInfo.Column("serverCreateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("privacyNoticeDueDate", new TableInfo.Column("privacyNoticeDueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("privacyNoticeStatus", new TableInfo.Column("privacyNoticeStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("privacyNoticeDeliveryMethod", new TableInfo.Column("privacyNoticeDeliveryMethod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("privacyNoticeDeliverySocialMediaId", new TableInfo.Column("privacyNoticeDeliverySocialMediaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("privacyNoticeStatusDate", new TableInfo.Column("privacyNoticeStatusDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("affirmedInterestExpirationDate", new TableInfo.Column("affirmedInterestExpirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("lastEventDate", new TableInfo.Column("lastEventDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("lastHappenedEventDate", new TableInfo.Column("lastHappenedEventDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("isShowOnProgressRecord", new TableInfo.Column("isShowOnProgressRecord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("isSomeContactInfoPrivate", new TableInfo.Column("isSomeContactInfoPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("cmisId", new TableInfo.Column("cmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("prosAreaId", new TableInfo.Column("prosAreaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("preferredPhone", new TableInfo.Column("preferredPhone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("phoneMobile", new TableInfo.Column("phoneMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("phoneMobileTextable", new TableInfo.Column("phoneMobileTextable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("phoneHome", new TableInfo.Column("phoneHome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("phoneHomeTextable", new TableInfo.Column("phoneHomeTextable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("phoneWork", new TableInfo.Column("phoneWork", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("phoneWorkTextable", new TableInfo.Column("phoneWorkTextable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("phoneOther", new TableInfo.Column("phoneOther", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("phoneOtherTextable", new TableInfo.Column("phoneOtherTextable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("preferredEmail", new TableInfo.Column("preferredEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("emailHome", new TableInfo.Column("emailHome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("emailWork", new TableInfo.Column("emailWork", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("emailFamily", new TableInfo.Column("emailFamily", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("emailOther", new TableInfo.Column("emailOther", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("consentDate", new TableInfo.Column("consentDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("hideMemberProgressDate", new TableInfo.Column("hideMemberProgressDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("ageCategory", new TableInfo.Column("ageCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("preferredContactType", new TableInfo.Column("preferredContactType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("doNotContactDate", new TableInfo.Column("doNotContactDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("backgroundInformation", new TableInfo.Column("backgroundInformation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("missionCampaignId", new TableInfo.Column("missionCampaignId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("lastTaughtDate", new TableInfo.Column("lastTaughtDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("baptismDate", new TableInfo.Column("baptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("scheduledBaptismDate", new TableInfo.Column("scheduledBaptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("isScheduledBaptismOnDate", new TableInfo.Column("isScheduledBaptismOnDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("confirmationDate", new TableInfo.Column("confirmationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("convert", new TableInfo.Column("convert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("findingSourceId", new TableInfo.Column("findingSourceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("lastDataDate", new TableInfo.Column("lastDataDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("lastReassignedDate", new TableInfo.Column("lastReassignedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("goalsLastUpdatedDate", new TableInfo.Column("goalsLastUpdatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("throttled", new TableInfo.Column("throttled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("preferredLanguageId", new TableInfo.Column("preferredLanguageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("foundByPersonId", new TableInfo.Column("foundByPersonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("external", new TableInfo.Column("external", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("returningMember", new TableInfo.Column("returningMember", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("ownerStatus", new TableInfo.Column("ownerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerson = new HashSet<TableInfo.Index>(1);
        _indicesPerson.add(new TableInfo.Index("index_Person_cmisId", true, Arrays.asList("cmisId"), Arrays.asList("ASC")));
        final TableInfo _infoPerson = new TableInfo("Person", _columnsPerson, _foreignKeysPerson, _indicesPerson);
        final TableInfo _existingPerson = TableInfo.read(db, "Person");
        if (!_infoPerson.equals(_existingPerson)) {
          return new RoomOpenHelper.ValidationResult(false, "Person(org.valnoria.areabook.data.entities.Person).\n"
                  + " Expected:\n" + _infoPerson + "\n"
                  + " Found:\n" + _existingPerson);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonAvailability = new HashMap<String, TableInfo.Column>(9);
        _columnsPersonAvailability.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAvailability.put("dayOfWeek", new TableInfo.Column("dayOfWeek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAvailability.put("timeOfDay", new TableInfo.Column("timeOfDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAvailability.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAvailability.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAvailability.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAvailability.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAvailability.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAvailability.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonAvailability = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonAvailability = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonAvailability = new TableInfo("PersonAvailability", _columnsPersonAvailability, _foreignKeysPersonAvailability, _indicesPersonAvailability);
        final TableInfo _existingPersonAvailability = TableInfo.read(db, "PersonAvailability");
        if (!_infoPersonAvailability.equals(_existingPersonAvailability)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonAvailability(org.valnoria.areabook.data.entities.PersonAvailability).\n"
                  + " Expected:\n" + _infoPersonAvailability + "\n"
                  + " Found:\n" + _existingPersonAvailability);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonDrop = new HashMap<String, TableInfo.Column>(12);
        _columnsPersonDrop.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDrop.put("alertDate", new TableInfo.Column("alertDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDrop.put("dropDate", new TableInfo.Column("dropDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDrop.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDrop.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDrop.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDrop.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDrop.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDrop.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDrop.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDrop.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonDrop.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonDrop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonDrop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonDrop = new TableInfo("PersonDrop", _columnsPersonDrop, _foreignKeysPersonDrop, _indicesPersonDrop);
        final TableInfo _existingPersonDrop = TableInfo.read(db, "PersonDrop");
        if (!_infoPersonDrop.equals(_existingPersonDrop)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonDrop(org.valnoria.areabook.data.entities.PersonDrop).\n"
                  + " Expected:\n" + _infoPersonDrop + "\n"
                  + " Found:\n" + _existingPersonDrop);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonEvent = new HashMap<String, TableInfo.Column>(11);
        _columnsPersonEvent.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonEvent.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonEvent.put("roleId", new TableInfo.Column("roleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonEvent.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonEvent.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonEvent.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonEvent.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonEvent.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonEvent.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonEvent.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonEvent = new TableInfo("PersonEvent", _columnsPersonEvent, _foreignKeysPersonEvent, _indicesPersonEvent);
        final TableInfo _existingPersonEvent = TableInfo.read(db, "PersonEvent");
        if (!_infoPersonEvent.equals(_existingPersonEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonEvent(org.valnoria.areabook.data.entities.PersonEvent).\n"
                  + " Expected:\n" + _infoPersonEvent + "\n"
                  + " Found:\n" + _existingPersonEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonEventTeachingItem = new HashMap<String, TableInfo.Column>(9);
        _columnsPersonEventTeachingItem.put("personEventId", new TableInfo.Column("personEventId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonEventTeachingItem.put("teachingItemId", new TableInfo.Column("teachingItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonEventTeachingItem.put("taughtLevel", new TableInfo.Column("taughtLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonEventTeachingItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonEventTeachingItem.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonEventTeachingItem.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonEventTeachingItem.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonEventTeachingItem.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonEventTeachingItem.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonEventTeachingItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonEventTeachingItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonEventTeachingItem = new TableInfo("PersonEventTeachingItem", _columnsPersonEventTeachingItem, _foreignKeysPersonEventTeachingItem, _indicesPersonEventTeachingItem);
        final TableInfo _existingPersonEventTeachingItem = TableInfo.read(db, "PersonEventTeachingItem");
        if (!_infoPersonEventTeachingItem.equals(_existingPersonEventTeachingItem)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonEventTeachingItem(org.valnoria.areabook.data.entities.PersonEventTeachingItem).\n"
                  + " Expected:\n" + _infoPersonEventTeachingItem + "\n"
                  + " Found:\n" + _existingPersonEventTeachingItem);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonFactor = new HashMap<String, TableInfo.Column>(10);
        _columnsPersonFactor.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFactor.put("factorId", new TableInfo.Column("factorId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFactor.put("paramType", new TableInfo.Column("paramType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFactor.put("paramValue", new TableInfo.Column("paramValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFactor.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFactor.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFactor.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFactor.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFactor.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFactor.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonFactor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonFactor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonFactor = new TableInfo("PersonFactor", _columnsPersonFactor, _foreignKeysPersonFactor, _indicesPersonFactor);
        final TableInfo _existingPersonFactor = TableInfo.read(db, "PersonFactor");
        if (!_infoPersonFactor.equals(_existingPersonFactor)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonFactor(org.valnoria.areabook.data.entities.PersonFactor).\n"
                  + " Expected:\n" + _infoPersonFactor + "\n"
                  + " Found:\n" + _existingPersonFactor);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonGroup = new HashMap<String, TableInfo.Column>(8);
        _columnsPersonGroup.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonGroup.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonGroup.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonGroup.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonGroup.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonGroup.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonGroup.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonGroup = new TableInfo("PersonGroup", _columnsPersonGroup, _foreignKeysPersonGroup, _indicesPersonGroup);
        final TableInfo _existingPersonGroup = TableInfo.read(db, "PersonGroup");
        if (!_infoPersonGroup.equals(_existingPersonGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonGroup(org.valnoria.areabook.data.entities.PersonGroup).\n"
                  + " Expected:\n" + _infoPersonGroup + "\n"
                  + " Found:\n" + _existingPersonGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomGroupSortOrder = new HashMap<String, TableInfo.Column>(2);
        _columnsCustomGroupSortOrder.put("customGroupId", new TableInfo.Column("customGroupId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomGroupSortOrder.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomGroupSortOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomGroupSortOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomGroupSortOrder = new TableInfo("CustomGroupSortOrder", _columnsCustomGroupSortOrder, _foreignKeysCustomGroupSortOrder, _indicesCustomGroupSortOrder);
        final TableInfo _existingCustomGroupSortOrder = TableInfo.read(db, "CustomGroupSortOrder");
        if (!_infoCustomGroupSortOrder.equals(_existingCustomGroupSortOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomGroupSortOrder(org.valnoria.areabook.data.entities.CustomGroupSortOrder).\n"
                  + " Expected:\n" + _infoCustomGroupSortOrder + "\n"
                  + " Found:\n" + _existingCustomGroupSortOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonLastViewed = new HashMap<String, TableInfo.Column>(2);
        _columnsPersonLastViewed.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonLastViewed.put("lastViewed", new TableInfo.Column("lastViewed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonLastViewed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonLastViewed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonLastViewed = new TableInfo("PersonLastViewed", _columnsPersonLastViewed, _foreignKeysPersonLastViewed, _indicesPersonLastViewed);
        final TableInfo _existingPersonLastViewed = TableInfo.read(db, "PersonLastViewed");
        if (!_infoPersonLastViewed.equals(_existingPersonLastViewed)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonLastViewed(org.valnoria.areabook.data.entities.PersonLastViewed).\n"
                  + " Expected:\n" + _infoPersonLastViewed + "\n"
                  + " Found:\n" + _existingPersonLastViewed);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonOfferItem = new HashMap<String, TableInfo.Column>(13);
        _columnsPersonOfferItem.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItem.put("referralId", new TableInfo.Column("referralId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItem.put("boncomCampaignId", new TableInfo.Column("boncomCampaignId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItem.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItem.put("deliveryMethod", new TableInfo.Column("deliveryMethod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItem.put("offerItemId", new TableInfo.Column("offerItemId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItem.put("offerQuestionsLastUpdatedTime", new TableInfo.Column("offerQuestionsLastUpdatedTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItem.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItem.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItem.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItem.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItem.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonOfferItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonOfferItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonOfferItem = new TableInfo("PersonOfferItem", _columnsPersonOfferItem, _foreignKeysPersonOfferItem, _indicesPersonOfferItem);
        final TableInfo _existingPersonOfferItem = TableInfo.read(db, "PersonOfferItem");
        if (!_infoPersonOfferItem.equals(_existingPersonOfferItem)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonOfferItem(org.valnoria.areabook.data.entities.PersonOfferItem).\n"
                  + " Expected:\n" + _infoPersonOfferItem + "\n"
                  + " Found:\n" + _existingPersonOfferItem);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      private RoomOpenHelper.ValidationResult onValidateSchema5(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsPersonOfferItemQuestion = new HashMap<String, TableInfo.Column>(7);
        _columnsPersonOfferItemQuestion.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItemQuestion.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItemQuestion.put("personOfferItemId", new TableInfo.Column("personOfferItemId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItemQuestion.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItemQuestion.put("isEditable", new TableInfo.Column("isEditable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItemQuestion.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItemQuestion.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonOfferItemQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonOfferItemQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonOfferItemQuestion = new TableInfo("PersonOfferItemQuestion", _columnsPersonOfferItemQuestion, _foreignKeysPersonOfferItemQuestion, _indicesPersonOfferItemQuestion);
        final TableInfo _existingPersonOfferItemQuestion = TableInfo.read(db, "PersonOfferItemQuestion");
        if (!_infoPersonOfferItemQuestion.equals(_existingPersonOfferItemQuestion)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonOfferItemQuestion(org.valnoria.areabook.data.entities.PersonOfferItemQuestion).\n"
                  + " Expected:\n" + _infoPersonOfferItemQuestion + "\n"
                  + " Found:\n" + _existingPersonOfferItemQuestion);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonOfferItemQuestionOption = new HashMap<String, TableInfo.Column>(5);
        _columnsPersonOfferItemQuestionOption.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItemQuestionOption.put("personOfferItemQuestionId", new TableInfo.Column("personOfferItemQuestionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItemQuestionOption.put("personOfferItemId", new TableInfo.Column("personOfferItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItemQuestionOption.put("option", new TableInfo.Column("option", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonOfferItemQuestionOption.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonOfferItemQuestionOption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonOfferItemQuestionOption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonOfferItemQuestionOption = new TableInfo("PersonOfferItemQuestionOption", _columnsPersonOfferItemQuestionOption, _foreignKeysPersonOfferItemQuestionOption, _indicesPersonOfferItemQuestionOption);
        final TableInfo _existingPersonOfferItemQuestionOption = TableInfo.read(db, "PersonOfferItemQuestionOption");
        if (!_infoPersonOfferItemQuestionOption.equals(_existingPersonOfferItemQuestionOption)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonOfferItemQuestionOption(org.valnoria.areabook.data.entities.PersonOfferItemQuestionOption).\n"
                  + " Expected:\n" + _infoPersonOfferItemQuestionOption + "\n"
                  + " Found:\n" + _existingPersonOfferItemQuestionOption);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonPlanNote = new HashMap<String, TableInfo.Column>(11);
        _columnsPersonPlanNote.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonPlanNote.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonPlanNote.put("noteType", new TableInfo.Column("noteType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonPlanNote.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonPlanNote.put("modBy", new TableInfo.Column("modBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonPlanNote.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonPlanNote.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonPlanNote.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonPlanNote.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonPlanNote.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonPlanNote.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonPlanNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonPlanNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonPlanNote = new TableInfo("PersonPlanNote", _columnsPersonPlanNote, _foreignKeysPersonPlanNote, _indicesPersonPlanNote);
        final TableInfo _existingPersonPlanNote = TableInfo.read(db, "PersonPlanNote");
        if (!_infoPersonPlanNote.equals(_existingPersonPlanNote)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonPlanNote(org.valnoria.areabook.data.entities.PersonPlanNote).\n"
                  + " Expected:\n" + _infoPersonPlanNote + "\n"
                  + " Found:\n" + _existingPersonPlanNote);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonProgressCommitment = new HashMap<String, TableInfo.Column>(6);
        _columnsPersonProgressCommitment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonProgressCommitment.put("commitmentId", new TableInfo.Column("commitmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonProgressCommitment.put("invitedDate", new TableInfo.Column("invitedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonProgressCommitment.put("keptDate", new TableInfo.Column("keptDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonProgressCommitment.put("isKeeping", new TableInfo.Column("isKeeping", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonProgressCommitment.put("personId", new TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonProgressCommitment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonProgressCommitment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonProgressCommitment = new TableInfo("PersonProgressCommitment", _columnsPersonProgressCommitment, _foreignKeysPersonProgressCommitment, _indicesPersonProgressCommitment);
        final TableInfo _existingPersonProgressCommitment = TableInfo.read(db, "PersonProgressCommitment");
        if (!_infoPersonProgressCommitment.equals(_existingPersonProgressCommitment)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonProgressCommitment(org.valnoria.areabook.data.entities.PersonProgressCommitment).\n"
                  + " Expected:\n" + _infoPersonProgressCommitment + "\n"
                  + " Found:\n" + _existingPersonProgressCommitment);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonProgressCovenantPath = new HashMap<String, TableInfo.Column>(5);
        _columnsPersonProgressCovenantPath.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonProgressCovenantPath.put("scheduledBaptismDate", new TableInfo.Column("scheduledBaptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonProgressCovenantPath.put("baptismDate", new TableInfo.Column("baptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonProgressCovenantPath.put("confirmationDate", new TableInfo.Column("confirmationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonProgressCovenantPath.put("personId", new TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonProgressCovenantPath = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonProgressCovenantPath = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonProgressCovenantPath = new TableInfo("PersonProgressCovenantPath", _columnsPersonProgressCovenantPath, _foreignKeysPersonProgressCovenantPath, _indicesPersonProgressCovenantPath);
        final TableInfo _existingPersonProgressCovenantPath = TableInfo.read(db, "PersonProgressCovenantPath");
        if (!_infoPersonProgressCovenantPath.equals(_existingPersonProgressCovenantPath)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonProgressCovenantPath(org.valnoria.areabook.data.entities.PersonProgressCovenantPath).\n"
                  + " Expected:\n" + _infoPersonProgressCovenantPath + "\n"
                  + " Found:\n" + _existingPersonProgressCovenantPath);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonProgressPrinciple = new HashMap<String, TableInfo.Column>(4);
        _columnsPersonProgressPrinciple.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonProgressPrinciple.put("teachingItemId", new TableInfo.Column("teachingItemId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonProgressPrinciple.put("lastTaught", new TableInfo.Column("lastTaught", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonProgressPrinciple.put("personId", new TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonProgressPrinciple = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonProgressPrinciple = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonProgressPrinciple = new TableInfo("PersonProgressPrinciple", _columnsPersonProgressPrinciple, _foreignKeysPersonProgressPrinciple, _indicesPersonProgressPrinciple);
        final TableInfo _existingPersonProgressPrinciple = TableInfo.read(db, "PersonProgressPrinciple");
        if (!_infoPersonProgressPrinciple.equals(_existingPersonProgressPrinciple)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonProgressPrinciple(org.valnoria.areabook.data.entities.PersonProgressPrinciple).\n"
                  + " Expected:\n" + _infoPersonProgressPrinciple + "\n"
                  + " Found:\n" + _existingPersonProgressPrinciple);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonProgressSacramentAttendance = new HashMap<String, TableInfo.Column>(3);
        _columnsPersonProgressSacramentAttendance.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonProgressSacramentAttendance.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonProgressSacramentAttendance.put("personId", new TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonProgressSacramentAttendance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonProgressSacramentAttendance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonProgressSacramentAttendance = new TableInfo("PersonProgressSacramentAttendance", _columnsPersonProgressSacramentAttendance, _foreignKeysPersonProgressSacramentAttendance, _indicesPersonProgressSacramentAttendance);
        final TableInfo _existingPersonProgressSacramentAttendance = TableInfo.read(db, "PersonProgressSacramentAttendance");
        if (!_infoPersonProgressSacramentAttendance.equals(_existingPersonProgressSacramentAttendance)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonProgressSacramentAttendance(org.valnoria.areabook.data.entities.PersonProgressSacramentAttendance).\n"
                  + " Expected:\n" + _infoPersonProgressSacramentAttendance + "\n"
                  + " Found:\n" + _existingPersonProgressSacramentAttendance);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonReset = new HashMap<String, TableInfo.Column>(9);
        _columnsPersonReset.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReset.put("resetDate", new TableInfo.Column("resetDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReset.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReset.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReset.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReset.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReset.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReset.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReset.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonReset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonReset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonReset = new TableInfo("PersonReset", _columnsPersonReset, _foreignKeysPersonReset, _indicesPersonReset);
        final TableInfo _existingPersonReset = TableInfo.read(db, "PersonReset");
        if (!_infoPersonReset.equals(_existingPersonReset)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonReset(org.valnoria.areabook.data.entities.PersonReset).\n"
                  + " Expected:\n" + _infoPersonReset + "\n"
                  + " Found:\n" + _existingPersonReset);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonScore = new HashMap<String, TableInfo.Column>(8);
        _columnsPersonScore.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonScore.put("score", new TableInfo.Column("score", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonScore.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonScore.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonScore.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonScore.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonScore.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonScore.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonScore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonScore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonScore = new TableInfo("PersonScore", _columnsPersonScore, _foreignKeysPersonScore, _indicesPersonScore);
        final TableInfo _existingPersonScore = TableInfo.read(db, "PersonScore");
        if (!_infoPersonScore.equals(_existingPersonScore)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonScore(org.valnoria.areabook.data.entities.PersonScore).\n"
                  + " Expected:\n" + _infoPersonScore + "\n"
                  + " Found:\n" + _existingPersonScore);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonReferral = new HashMap<String, TableInfo.Column>(13);
        _columnsPersonReferral.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReferral.put("sentByCmisId", new TableInfo.Column("sentByCmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReferral.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReferral.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReferral.put("contactAttemptDate", new TableInfo.Column("contactAttemptDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReferral.put("contactDate", new TableInfo.Column("contactDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReferral.put("referralFeedbackCompleted", new TableInfo.Column("referralFeedbackCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReferral.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReferral.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReferral.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReferral.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReferral.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonReferral.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonReferral = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonReferral = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonReferral = new TableInfo("PersonReferral", _columnsPersonReferral, _foreignKeysPersonReferral, _indicesPersonReferral);
        final TableInfo _existingPersonReferral = TableInfo.read(db, "PersonReferral");
        if (!_infoPersonReferral.equals(_existingPersonReferral)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonReferral(org.valnoria.areabook.data.entities.PersonReferral).\n"
                  + " Expected:\n" + _infoPersonReferral + "\n"
                  + " Found:\n" + _existingPersonReferral);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonSocialMedia = new HashMap<String, TableInfo.Column>(9);
        _columnsPersonSocialMedia.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonSocialMedia.put("socialMediaId", new TableInfo.Column("socialMediaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonSocialMedia.put("profileName", new TableInfo.Column("profileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonSocialMedia.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonSocialMedia.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonSocialMedia.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonSocialMedia.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonSocialMedia.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonSocialMedia.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonSocialMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonSocialMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonSocialMedia = new TableInfo("PersonSocialMedia", _columnsPersonSocialMedia, _foreignKeysPersonSocialMedia, _indicesPersonSocialMedia);
        final TableInfo _existingPersonSocialMedia = TableInfo.read(db, "PersonSocialMedia");
        if (!_infoPersonSocialMedia.equals(_existingPersonSocialMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonSocialMedia(org.valnoria.areabook.data.entities.PersonSocialMedia).\n"
                  + " Expected:\n" + _infoPersonSocialMedia + "\n"
                  + " Found:\n" + _existingPersonSocialMedia);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonTag = new HashMap<String, TableInfo.Column>(8);
        _columnsPersonTag.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTag.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTag.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTag.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTag.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTag.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTag.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTag.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonTag = new TableInfo("PersonTag", _columnsPersonTag, _foreignKeysPersonTag, _indicesPersonTag);
        final TableInfo _existingPersonTag = TableInfo.read(db, "PersonTag");
        if (!_infoPersonTag.equals(_existingPersonTag)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonTag(org.valnoria.areabook.data.entities.PersonTag).\n"
                  + " Expected:\n" + _infoPersonTag + "\n"
                  + " Found:\n" + _existingPersonTag);
        }
        final HashMap<String, TableInfo.Column> _columnsPersonTask = new HashMap<String, TableInfo.Column>(10);
        _columnsPersonTask.put("personId", new TableInfo.Column("personId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTask.put("taskId", new TableInfo.Column("taskId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTask.put("personFirstName", new TableInfo.Column("personFirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTask.put("personLastName", new TableInfo.Column("personLastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTask.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTask.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTask.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTask.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTask.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonTask.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPersonTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPersonTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonTask = new TableInfo("PersonTask", _columnsPersonTask, _foreignKeysPersonTask, _indicesPersonTask);
        final TableInfo _existingPersonTask = TableInfo.read(db, "PersonTask");
        if (!_infoPersonTask.equals(_existingPersonTask)) {
          return new RoomOpenHelper.ValidationResult(false, "PersonTask(org.valnoria.areabook.data.entities.PersonTask).\n"
                  + " Expected:\n" + _infoPersonTask + "\n"
                  + " Found:\n" + _existingPersonTask);
        }
        final HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<String, TableInfo.Column>(12);
        _columnsPlace.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("boundary", new TableInfo.Column("boundary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("lastUpdated", new TableInfo.Column("lastUpdated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlace.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlace = new TableInfo("Place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
        final TableInfo _existingPlace = TableInfo.read(db, "Place");
        if (!_infoPlace.equals(_existingPlace)) {
          return new RoomOpenHelper.ValidationResult(false, "Place(org.valnoria.areabook.data.entities.Place).\n"
                  + " Expected:\n" + _infoPlace + "\n"
                  + " Found:\n" + _existingPlace);
        }
        final HashMap<String, TableInfo.Column> _columnsPredefinedGroup = new HashMap<String, TableInfo.Column>(3);
        _columnsPredefinedGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPredefinedGroup.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPredefinedGroup.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPredefinedGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPredefinedGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPredefinedGroup = new TableInfo("PredefinedGroup", _columnsPredefinedGroup, _foreignKeysPredefinedGroup, _indicesPredefinedGroup);
        final TableInfo _existingPredefinedGroup = TableInfo.read(db, "PredefinedGroup");
        if (!_infoPredefinedGroup.equals(_existingPredefinedGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "PredefinedGroup(org.valnoria.areabook.data.entities.PredefinedGroup).\n"
                  + " Expected:\n" + _infoPredefinedGroup + "\n"
                  + " Found:\n" + _existingPredefinedGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsPrincipleSummary = new HashMap<String, TableInfo.Column>(3);
        _columnsPrincipleSummary.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrincipleSummary.put("revisit", new TableInfo.Column("revisit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrincipleSummary.put("taught", new TableInfo.Column("taught", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrincipleSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrincipleSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrincipleSummary = new TableInfo("PrincipleSummary", _columnsPrincipleSummary, _foreignKeysPrincipleSummary, _indicesPrincipleSummary);
        final TableInfo _existingPrincipleSummary = TableInfo.read(db, "PrincipleSummary");
        if (!_infoPrincipleSummary.equals(_existingPrincipleSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "PrincipleSummary(org.valnoria.areabook.data.entities.PrincipleSummary).\n"
                  + " Expected:\n" + _infoPrincipleSummary + "\n"
                  + " Found:\n" + _existingPrincipleSummary);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      private RoomOpenHelper.ValidationResult onValidateSchema6(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsProsArea = new HashMap<String, TableInfo.Column>(13);
        _columnsProsArea.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsArea.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsArea.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsArea.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsArea.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsArea.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsArea.put("countryId", new TableInfo.Column("countryId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsArea.put("isAreaBookEnabled", new TableInfo.Column("isAreaBookEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsArea.put("isReceiveReferralsEnabled", new TableInfo.Column("isReceiveReferralsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsArea.put("districtId", new TableInfo.Column("districtId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsArea.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsArea.put("zoneId", new TableInfo.Column("zoneId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsArea.put("zone", new TableInfo.Column("zone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProsArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProsArea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProsArea = new TableInfo("ProsArea", _columnsProsArea, _foreignKeysProsArea, _indicesProsArea);
        final TableInfo _existingProsArea = TableInfo.read(db, "ProsArea");
        if (!_infoProsArea.equals(_existingProsArea)) {
          return new RoomOpenHelper.ValidationResult(false, "ProsArea(org.valnoria.areabook.data.entities.ProsArea).\n"
                  + " Expected:\n" + _infoProsArea + "\n"
                  + " Found:\n" + _existingProsArea);
        }
        final HashMap<String, TableInfo.Column> _columnsProsAreaBoundary = new HashMap<String, TableInfo.Column>(4);
        _columnsProsAreaBoundary.put("prosAreaId", new TableInfo.Column("prosAreaId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsAreaBoundary.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsAreaBoundary.put("boundaries", new TableInfo.Column("boundaries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsAreaBoundary.put("isDisplayed", new TableInfo.Column("isDisplayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProsAreaBoundary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProsAreaBoundary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProsAreaBoundary = new TableInfo("ProsAreaBoundary", _columnsProsAreaBoundary, _foreignKeysProsAreaBoundary, _indicesProsAreaBoundary);
        final TableInfo _existingProsAreaBoundary = TableInfo.read(db, "ProsAreaBoundary");
        if (!_infoProsAreaBoundary.equals(_existingProsAreaBoundary)) {
          return new RoomOpenHelper.ValidationResult(false, "ProsAreaBoundary(org.valnoria.areabook.data.entities.ProsAreaBoundary).\n"
                  + " Expected:\n" + _infoProsAreaBoundary + "\n"
                  + " Found:\n" + _existingProsAreaBoundary);
        }
        final HashMap<String, TableInfo.Column> _columnsProsAreaPhoneNumber = new HashMap<String, TableInfo.Column>(3);
        _columnsProsAreaPhoneNumber.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsAreaPhoneNumber.put("areaId", new TableInfo.Column("areaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsAreaPhoneNumber.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProsAreaPhoneNumber = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProsAreaPhoneNumber = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProsAreaPhoneNumber = new TableInfo("ProsAreaPhoneNumber", _columnsProsAreaPhoneNumber, _foreignKeysProsAreaPhoneNumber, _indicesProsAreaPhoneNumber);
        final TableInfo _existingProsAreaPhoneNumber = TableInfo.read(db, "ProsAreaPhoneNumber");
        if (!_infoProsAreaPhoneNumber.equals(_existingProsAreaPhoneNumber)) {
          return new RoomOpenHelper.ValidationResult(false, "ProsAreaPhoneNumber(org.valnoria.areabook.data.entities.ProsAreaPhoneNumber).\n"
                  + " Expected:\n" + _infoProsAreaPhoneNumber + "\n"
                  + " Found:\n" + _existingProsAreaPhoneNumber);
        }
        final HashMap<String, TableInfo.Column> _columnsProsDistrictBoundary = new HashMap<String, TableInfo.Column>(4);
        _columnsProsDistrictBoundary.put("prosDistrictId", new TableInfo.Column("prosDistrictId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsDistrictBoundary.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsDistrictBoundary.put("boundaries", new TableInfo.Column("boundaries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsDistrictBoundary.put("isDisplayed", new TableInfo.Column("isDisplayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProsDistrictBoundary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProsDistrictBoundary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProsDistrictBoundary = new TableInfo("ProsDistrictBoundary", _columnsProsDistrictBoundary, _foreignKeysProsDistrictBoundary, _indicesProsDistrictBoundary);
        final TableInfo _existingProsDistrictBoundary = TableInfo.read(db, "ProsDistrictBoundary");
        if (!_infoProsDistrictBoundary.equals(_existingProsDistrictBoundary)) {
          return new RoomOpenHelper.ValidationResult(false, "ProsDistrictBoundary(org.valnoria.areabook.data.entities.ProsDistrictBoundary).\n"
                  + " Expected:\n" + _infoProsDistrictBoundary + "\n"
                  + " Found:\n" + _existingProsDistrictBoundary);
        }
        final HashMap<String, TableInfo.Column> _columnsProsZoneBoundary = new HashMap<String, TableInfo.Column>(4);
        _columnsProsZoneBoundary.put("prosZoneId", new TableInfo.Column("prosZoneId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsZoneBoundary.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsZoneBoundary.put("boundaries", new TableInfo.Column("boundaries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProsZoneBoundary.put("isDisplayed", new TableInfo.Column("isDisplayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProsZoneBoundary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProsZoneBoundary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProsZoneBoundary = new TableInfo("ProsZoneBoundary", _columnsProsZoneBoundary, _foreignKeysProsZoneBoundary, _indicesProsZoneBoundary);
        final TableInfo _existingProsZoneBoundary = TableInfo.read(db, "ProsZoneBoundary");
        if (!_infoProsZoneBoundary.equals(_existingProsZoneBoundary)) {
          return new RoomOpenHelper.ValidationResult(false, "ProsZoneBoundary(org.valnoria.areabook.data.entities.ProsZoneBoundary).\n"
                  + " Expected:\n" + _infoProsZoneBoundary + "\n"
                  + " Found:\n" + _existingProsZoneBoundary);
        }
        final HashMap<String, TableInfo.Column> _columnsQuickNote = new HashMap<String, TableInfo.Column>(5);
        _columnsQuickNote.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickNote.put("nameOrTitle", new TableInfo.Column("nameOrTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickNote.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickNote.put("isUnused", new TableInfo.Column("isUnused", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuickNote.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuickNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuickNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuickNote = new TableInfo("QuickNote", _columnsQuickNote, _foreignKeysQuickNote, _indicesQuickNote);
        final TableInfo _existingQuickNote = TableInfo.read(db, "QuickNote");
        if (!_infoQuickNote.equals(_existingQuickNote)) {
          return new RoomOpenHelper.ValidationResult(false, "QuickNote(org.valnoria.areabook.data.entities.QuickNote).\n"
                  + " Expected:\n" + _infoQuickNote + "\n"
                  + " Found:\n" + _existingQuickNote);
        }
        final HashMap<String, TableInfo.Column> _columnsReassign = new HashMap<String, TableInfo.Column>(9);
        _columnsReassign.put("householdId", new TableInfo.Column("householdId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReassign.put("sourceId", new TableInfo.Column("sourceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReassign.put("sourceType", new TableInfo.Column("sourceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReassign.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReassign.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReassign.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReassign.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReassign.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReassign.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReassign = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReassign = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReassign = new TableInfo("Reassign", _columnsReassign, _foreignKeysReassign, _indicesReassign);
        final TableInfo _existingReassign = TableInfo.read(db, "Reassign");
        if (!_infoReassign.equals(_existingReassign)) {
          return new RoomOpenHelper.ValidationResult(false, "Reassign(org.valnoria.areabook.data.entities.Reassign).\n"
                  + " Expected:\n" + _infoReassign + "\n"
                  + " Found:\n" + _existingReassign);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentLocation = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocation.put("createdTimestamp", new TableInfo.Column("createdTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentLocation.put("personId", new TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentLocation = new TableInfo("RecentLocation", _columnsRecentLocation, _foreignKeysRecentLocation, _indicesRecentLocation);
        final TableInfo _existingRecentLocation = TableInfo.read(db, "RecentLocation");
        if (!_infoRecentLocation.equals(_existingRecentLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentLocation(org.valnoria.areabook.data.entities.RecentLocation).\n"
                  + " Expected:\n" + _infoRecentLocation + "\n"
                  + " Found:\n" + _existingRecentLocation);
        }
        final HashMap<String, TableInfo.Column> _columnsReceivedReferral = new HashMap<String, TableInfo.Column>(1);
        _columnsReceivedReferral.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReceivedReferral = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReceivedReferral = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReceivedReferral = new TableInfo("ReceivedReferral", _columnsReceivedReferral, _foreignKeysReceivedReferral, _indicesReceivedReferral);
        final TableInfo _existingReceivedReferral = TableInfo.read(db, "ReceivedReferral");
        if (!_infoReceivedReferral.equals(_existingReceivedReferral)) {
          return new RoomOpenHelper.ValidationResult(false, "ReceivedReferral(org.valnoria.areabook.data.entities.ReceivedReferral).\n"
                  + " Expected:\n" + _infoReceivedReferral + "\n"
                  + " Found:\n" + _existingReceivedReferral);
        }
        final HashMap<String, TableInfo.Column> _columnsReferralFeedback = new HashMap<String, TableInfo.Column>(4);
        _columnsReferralFeedback.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralFeedback.put("personReferralId", new TableInfo.Column("personReferralId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralFeedback.put("timeInSeconds", new TableInfo.Column("timeInSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralFeedback.put("comments", new TableInfo.Column("comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReferralFeedback = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReferralFeedback = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReferralFeedback = new TableInfo("ReferralFeedback", _columnsReferralFeedback, _foreignKeysReferralFeedback, _indicesReferralFeedback);
        final TableInfo _existingReferralFeedback = TableInfo.read(db, "ReferralFeedback");
        if (!_infoReferralFeedback.equals(_existingReferralFeedback)) {
          return new RoomOpenHelper.ValidationResult(false, "ReferralFeedback(org.valnoria.areabook.data.entities.ReferralFeedback).\n"
                  + " Expected:\n" + _infoReferralFeedback + "\n"
                  + " Found:\n" + _existingReferralFeedback);
        }
        final HashMap<String, TableInfo.Column> _columnsReferralFeedbackAnswer = new HashMap<String, TableInfo.Column>(4);
        _columnsReferralFeedbackAnswer.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralFeedbackAnswer.put("referralFeedbackId", new TableInfo.Column("referralFeedbackId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralFeedbackAnswer.put("questionId", new TableInfo.Column("questionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralFeedbackAnswer.put("answerYes", new TableInfo.Column("answerYes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReferralFeedbackAnswer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReferralFeedbackAnswer = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReferralFeedbackAnswer = new TableInfo("ReferralFeedbackAnswer", _columnsReferralFeedbackAnswer, _foreignKeysReferralFeedbackAnswer, _indicesReferralFeedbackAnswer);
        final TableInfo _existingReferralFeedbackAnswer = TableInfo.read(db, "ReferralFeedbackAnswer");
        if (!_infoReferralFeedbackAnswer.equals(_existingReferralFeedbackAnswer)) {
          return new RoomOpenHelper.ValidationResult(false, "ReferralFeedbackAnswer(org.valnoria.areabook.data.entities.ReferralFeedbackAnswer).\n"
                  + " Expected:\n" + _infoReferralFeedbackAnswer + "\n"
                  + " Found:\n" + _existingReferralFeedbackAnswer);
        }
        final HashMap<String, TableInfo.Column> _columnsRemovedPerson = new HashMap<String, TableInfo.Column>(62);
        _columnsRemovedPerson.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("householdId", new TableInfo.Column("householdId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("serverCreateDate", new TableInfo.Column("serverCreateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("privacyNoticeDueDate", new TableInfo.Column("privacyNoticeDueDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("privacyNoticeStatus", new TableInfo.Column("privacyNoticeStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("privacyNoticeDeliveryMethod", new TableInfo.Column("privacyNoticeDeliveryMethod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("privacyNoticeDeliverySocialMediaId", new TableInfo.Column("privacyNoticeDeliverySocialMediaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("privacyNoticeStatusDate", new TableInfo.Column("privacyNoticeStatusDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("affirmedInterestExpirationDate", new TableInfo.Column("affirmedInterestExpirationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("lastEventDate", new TableInfo.Column("lastEventDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("lastHappenedEventDate", new TableInfo.Column("lastHappenedEventDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("isShowOnProgressRecord", new TableInfo.Column("isShowOnProgressRecord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("isSomeContactInfoPrivate", new TableInfo.Column("isSomeContactInfoPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("cmisId", new TableInfo.Column("cmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("prosAreaId", new TableInfo.Column("prosAreaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("preferredPhone", new TableInfo.Column("preferredPhone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("phoneMobile", new TableInfo.Column("phoneMobile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("phoneMobileTextable", new TableInfo.Column("phoneMobileTextable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("phoneHome", new TableInfo.Column("phoneHome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("phoneHomeTextable", new TableInfo.Column("phoneHomeTextable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("phoneWork", new TableInfo.Column("phoneWork", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("phoneWorkTextable", new TableInfo.Column("phoneWorkTextable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("phoneOther", new TableInfo.Column("phoneOther", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("phoneOtherTextable", new TableInfo.Column("phoneOtherTextable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("preferredEmail", new TableInfo.Column("preferredEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("emailHome", new TableInfo.Column("emailHome", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("emailWork", new TableInfo.Column("emailWork", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("emailFamily", new TableInfo.Column("emailFamily", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("emailOther", new TableInfo.Column("emailOther", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("consentDate", new TableInfo.Column("consentDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("hideMemberProgressDate", new TableInfo.Column("hideMemberProgressDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("ageCategory", new TableInfo.Column("ageCategory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("preferredContactType", new TableInfo.Column("preferredContactType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("doNotContactDate", new TableInfo.Column("doNotContactDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("gender", new TableInfo.Column("gender", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("backgroundInformation", new TableInfo.Column("backgroundInformation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("missionCampaignId", new TableInfo.Column("missionCampaignId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("lastTaughtDate", new TableInfo.Column("lastTaughtDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("baptismDate", new TableInfo.Column("baptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("scheduledBaptismDate", new TableInfo.Column("scheduledBaptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("isScheduledBaptismOnDate", new TableInfo.Column("isScheduledBaptismOnDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("confirmationDate", new TableInfo.Column("confirmationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("convert", new TableInfo.Column("convert", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("findingSourceId", new TableInfo.Column("findingSourceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("lastDataDate", new TableInfo.Column("lastDataDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("lastReassignedDate", new TableInfo.Column("lastReassignedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("goalsLastUpdatedDate", new TableInfo.Column("goalsLastUpdatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("throttled", new TableInfo.Column("throttled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("preferredLanguageId", new TableInfo.Column("preferredLanguageId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("foundByPersonId", new TableInfo.Column("foundByPersonId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("external", new TableInfo.Column("external", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("returningMember", new TableInfo.Column("returningMember", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("ownerStatus", new TableInfo.Column("ownerStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemovedPerson.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemovedPerson = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemovedPerson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemovedPerson = new TableInfo("RemovedPerson", _columnsRemovedPerson, _foreignKeysRemovedPerson, _indicesRemovedPerson);
        final TableInfo _existingRemovedPerson = TableInfo.read(db, "RemovedPerson");
        if (!_infoRemovedPerson.equals(_existingRemovedPerson)) {
          return new RoomOpenHelper.ValidationResult(false, "RemovedPerson(org.valnoria.areabook.data.entities.RemovedPerson).\n"
                  + " Expected:\n" + _infoRemovedPerson + "\n"
                  + " Found:\n" + _existingRemovedPerson);
        }
        final HashMap<String, TableInfo.Column> _columnsSacramentAttendance = new HashMap<String, TableInfo.Column>(9);
        _columnsSacramentAttendance.put("personId", new TableInfo.Column("personId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSacramentAttendance.put("weekDate", new TableInfo.Column("weekDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSacramentAttendance.put("createdBy", new TableInfo.Column("createdBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSacramentAttendance.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSacramentAttendance.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSacramentAttendance.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSacramentAttendance.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSacramentAttendance.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSacramentAttendance.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSacramentAttendance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSacramentAttendance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSacramentAttendance = new TableInfo("SacramentAttendance", _columnsSacramentAttendance, _foreignKeysSacramentAttendance, _indicesSacramentAttendance);
        final TableInfo _existingSacramentAttendance = TableInfo.read(db, "SacramentAttendance");
        if (!_infoSacramentAttendance.equals(_existingSacramentAttendance)) {
          return new RoomOpenHelper.ValidationResult(false, "SacramentAttendance(org.valnoria.areabook.data.entities.SacramentAttendance).\n"
                  + " Expected:\n" + _infoSacramentAttendance + "\n"
                  + " Found:\n" + _existingSacramentAttendance);
        }
        final HashMap<String, TableInfo.Column> _columnsSacramentAttendanceSummary = new HashMap<String, TableInfo.Column>(2);
        _columnsSacramentAttendanceSummary.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSacramentAttendanceSummary.put("count", new TableInfo.Column("count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSacramentAttendanceSummary = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSacramentAttendanceSummary = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSacramentAttendanceSummary = new TableInfo("SacramentAttendanceSummary", _columnsSacramentAttendanceSummary, _foreignKeysSacramentAttendanceSummary, _indicesSacramentAttendanceSummary);
        final TableInfo _existingSacramentAttendanceSummary = TableInfo.read(db, "SacramentAttendanceSummary");
        if (!_infoSacramentAttendanceSummary.equals(_existingSacramentAttendanceSummary)) {
          return new RoomOpenHelper.ValidationResult(false, "SacramentAttendanceSummary(org.valnoria.areabook.data.entities.SacramentAttendanceSummary).\n"
                  + " Expected:\n" + _infoSacramentAttendanceSummary + "\n"
                  + " Found:\n" + _existingSacramentAttendanceSummary);
        }
        final HashMap<String, TableInfo.Column> _columnsScheduledAlarm = new HashMap<String, TableInfo.Column>(3);
        _columnsScheduledAlarm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduledAlarm.put("alarmTypeRequestCode", new TableInfo.Column("alarmTypeRequestCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduledAlarm.put("alarmTimeMillis", new TableInfo.Column("alarmTimeMillis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduledAlarm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduledAlarm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduledAlarm = new TableInfo("ScheduledAlarm", _columnsScheduledAlarm, _foreignKeysScheduledAlarm, _indicesScheduledAlarm);
        final TableInfo _existingScheduledAlarm = TableInfo.read(db, "ScheduledAlarm");
        if (!_infoScheduledAlarm.equals(_existingScheduledAlarm)) {
          return new RoomOpenHelper.ValidationResult(false, "ScheduledAlarm(org.valnoria.areabook.data.entities.ScheduledAlarm).\n"
                  + " Expected:\n" + _infoScheduledAlarm + "\n"
                  + " Found:\n" + _existingScheduledAlarm);
        }
        final HashMap<String, TableInfo.Column> _columnsSendHouseholdReferral = new HashMap<String, TableInfo.Column>(10);
        _columnsSendHouseholdReferral.put("householdId", new TableInfo.Column("householdId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendHouseholdReferral.put("prosAreaId", new TableInfo.Column("prosAreaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendHouseholdReferral.put("referAddress", new TableInfo.Column("referAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendHouseholdReferral.put("referralNote", new TableInfo.Column("referralNote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendHouseholdReferral.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendHouseholdReferral.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendHouseholdReferral.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendHouseholdReferral.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendHouseholdReferral.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendHouseholdReferral.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSendHouseholdReferral = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSendHouseholdReferral = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSendHouseholdReferral = new TableInfo("SendHouseholdReferral", _columnsSendHouseholdReferral, _foreignKeysSendHouseholdReferral, _indicesSendHouseholdReferral);
        final TableInfo _existingSendHouseholdReferral = TableInfo.read(db, "SendHouseholdReferral");
        if (!_infoSendHouseholdReferral.equals(_existingSendHouseholdReferral)) {
          return new RoomOpenHelper.ValidationResult(false, "SendHouseholdReferral(org.valnoria.areabook.data.entities.SendHouseholdReferral).\n"
                  + " Expected:\n" + _infoSendHouseholdReferral + "\n"
                  + " Found:\n" + _existingSendHouseholdReferral);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      private RoomOpenHelper.ValidationResult onValidateSchema7(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSendPrivacyNotification = new HashMap<String, TableInfo.Column>(6);
        _columnsSendPrivacyNotification.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendPrivacyNotification.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendPrivacyNotification.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendPrivacyNotification.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendPrivacyNotification.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSendPrivacyNotification.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSendPrivacyNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSendPrivacyNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSendPrivacyNotification = new TableInfo("SendPrivacyNotification", _columnsSendPrivacyNotification, _foreignKeysSendPrivacyNotification, _indicesSendPrivacyNotification);
        final TableInfo _existingSendPrivacyNotification = TableInfo.read(db, "SendPrivacyNotification");
        if (!_infoSendPrivacyNotification.equals(_existingSendPrivacyNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "SendPrivacyNotification(org.valnoria.areabook.data.entities.SendPrivacyNotification).\n"
                  + " Expected:\n" + _infoSendPrivacyNotification + "\n"
                  + " Found:\n" + _existingSendPrivacyNotification);
        }
        final HashMap<String, TableInfo.Column> _columnsSentBy = new HashMap<String, TableInfo.Column>(8);
        _columnsSentBy.put("cmisId", new TableInfo.Column("cmisId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentBy.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentBy.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentBy.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentBy.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentBy.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentBy.put("prosAreaEmailAddress", new TableInfo.Column("prosAreaEmailAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSentBy.put("updatedDate", new TableInfo.Column("updatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSentBy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSentBy = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSentBy = new TableInfo("SentBy", _columnsSentBy, _foreignKeysSentBy, _indicesSentBy);
        final TableInfo _existingSentBy = TableInfo.read(db, "SentBy");
        if (!_infoSentBy.equals(_existingSentBy)) {
          return new RoomOpenHelper.ValidationResult(false, "SentBy(org.valnoria.areabook.data.entities.SentBy).\n"
                  + " Expected:\n" + _infoSentBy + "\n"
                  + " Found:\n" + _existingSentBy);
        }
        final HashMap<String, TableInfo.Column> _columnsSocialMedia = new HashMap<String, TableInfo.Column>(6);
        _columnsSocialMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialMedia.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialMedia.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialMedia.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialMedia.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialMedia.put("isAllowedForPrivacyNotice", new TableInfo.Column("isAllowedForPrivacyNotice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocialMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSocialMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSocialMedia = new TableInfo("SocialMedia", _columnsSocialMedia, _foreignKeysSocialMedia, _indicesSocialMedia);
        final TableInfo _existingSocialMedia = TableInfo.read(db, "SocialMedia");
        if (!_infoSocialMedia.equals(_existingSocialMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "SocialMedia(org.valnoria.areabook.data.entities.SocialMedia).\n"
                  + " Expected:\n" + _infoSocialMedia + "\n"
                  + " Found:\n" + _existingSocialMedia);
        }
        final HashMap<String, TableInfo.Column> _columnsStoreCovenantPath = new HashMap<String, TableInfo.Column>(9);
        _columnsStoreCovenantPath.put("scheduledBaptismDate", new TableInfo.Column("scheduledBaptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCovenantPath.put("baptismDate", new TableInfo.Column("baptismDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCovenantPath.put("confirmationDate", new TableInfo.Column("confirmationDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCovenantPath.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCovenantPath.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCovenantPath.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCovenantPath.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCovenantPath.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoreCovenantPath.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStoreCovenantPath = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStoreCovenantPath = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoreCovenantPath = new TableInfo("StoreCovenantPath", _columnsStoreCovenantPath, _foreignKeysStoreCovenantPath, _indicesStoreCovenantPath);
        final TableInfo _existingStoreCovenantPath = TableInfo.read(db, "StoreCovenantPath");
        if (!_infoStoreCovenantPath.equals(_existingStoreCovenantPath)) {
          return new RoomOpenHelper.ValidationResult(false, "StoreCovenantPath(org.valnoria.areabook.data.entities.StoreCovenantPath).\n"
                  + " Expected:\n" + _infoStoreCovenantPath + "\n"
                  + " Found:\n" + _existingStoreCovenantPath);
        }
        final HashMap<String, TableInfo.Column> _columnsSuggestionFactor = new HashMap<String, TableInfo.Column>(5);
        _columnsSuggestionFactor.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestionFactor.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestionFactor.put("calculationType", new TableInfo.Column("calculationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestionFactor.put("parameterizedName", new TableInfo.Column("parameterizedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestionFactor.put("usesConditions", new TableInfo.Column("usesConditions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuggestionFactor = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuggestionFactor = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuggestionFactor = new TableInfo("SuggestionFactor", _columnsSuggestionFactor, _foreignKeysSuggestionFactor, _indicesSuggestionFactor);
        final TableInfo _existingSuggestionFactor = TableInfo.read(db, "SuggestionFactor");
        if (!_infoSuggestionFactor.equals(_existingSuggestionFactor)) {
          return new RoomOpenHelper.ValidationResult(false, "SuggestionFactor(org.valnoria.areabook.data.entities.SuggestionFactor).\n"
                  + " Expected:\n" + _infoSuggestionFactor + "\n"
                  + " Found:\n" + _existingSuggestionFactor);
        }
        final HashMap<String, TableInfo.Column> _columnsSuggestionFactorParameterCondition = new HashMap<String, TableInfo.Column>(3);
        _columnsSuggestionFactorParameterCondition.put("suggestionFactorId", new TableInfo.Column("suggestionFactorId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestionFactorParameterCondition.put("condition", new TableInfo.Column("condition", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSuggestionFactorParameterCondition.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSuggestionFactorParameterCondition = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSuggestionFactorParameterCondition = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSuggestionFactorParameterCondition = new TableInfo("SuggestionFactorParameterCondition", _columnsSuggestionFactorParameterCondition, _foreignKeysSuggestionFactorParameterCondition, _indicesSuggestionFactorParameterCondition);
        final TableInfo _existingSuggestionFactorParameterCondition = TableInfo.read(db, "SuggestionFactorParameterCondition");
        if (!_infoSuggestionFactorParameterCondition.equals(_existingSuggestionFactorParameterCondition)) {
          return new RoomOpenHelper.ValidationResult(false, "SuggestionFactorParameterCondition(org.valnoria.areabook.data.entities.SuggestionFactorParameterCondition).\n"
                  + " Expected:\n" + _infoSuggestionFactorParameterCondition + "\n"
                  + " Found:\n" + _existingSuggestionFactorParameterCondition);
        }
        final HashMap<String, TableInfo.Column> _columnsSyncAction = new HashMap<String, TableInfo.Column>(5);
        _columnsSyncAction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncAction.put("tableName", new TableInfo.Column("tableName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncAction.put("syncActionType", new TableInfo.Column("syncActionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncAction.put("syncActionState", new TableInfo.Column("syncActionState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncAction.put("entityId", new TableInfo.Column("entityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncAction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncAction = new TableInfo("SyncAction", _columnsSyncAction, _foreignKeysSyncAction, _indicesSyncAction);
        final TableInfo _existingSyncAction = TableInfo.read(db, "SyncAction");
        if (!_infoSyncAction.equals(_existingSyncAction)) {
          return new RoomOpenHelper.ValidationResult(false, "SyncAction(org.valnoria.areabook.data.entities.SyncAction).\n"
                  + " Expected:\n" + _infoSyncAction + "\n"
                  + " Found:\n" + _existingSyncAction);
        }
        final HashMap<String, TableInfo.Column> _columnsSyncActionMessage = new HashMap<String, TableInfo.Column>(5);
        _columnsSyncActionMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncActionMessage.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncActionMessage.put("detailEntityClass", new TableInfo.Column("detailEntityClass", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncActionMessage.put("detailEntityId", new TableInfo.Column("detailEntityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncActionMessage.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncActionMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncActionMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncActionMessage = new TableInfo("SyncActionMessage", _columnsSyncActionMessage, _foreignKeysSyncActionMessage, _indicesSyncActionMessage);
        final TableInfo _existingSyncActionMessage = TableInfo.read(db, "SyncActionMessage");
        if (!_infoSyncActionMessage.equals(_existingSyncActionMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "SyncActionMessage(org.valnoria.areabook.data.entities.SyncActionMessage).\n"
                  + " Expected:\n" + _infoSyncActionMessage + "\n"
                  + " Found:\n" + _existingSyncActionMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsTagInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsTagInfo.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagInfo.put("tagType", new TableInfo.Column("tagType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagInfo.put("displayString", new TableInfo.Column("displayString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagInfo.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTagInfo.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTagInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTagInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTagInfo = new TableInfo("TagInfo", _columnsTagInfo, _foreignKeysTagInfo, _indicesTagInfo);
        final TableInfo _existingTagInfo = TableInfo.read(db, "TagInfo");
        if (!_infoTagInfo.equals(_existingTagInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "TagInfo(org.valnoria.areabook.data.entities.TagInfo).\n"
                  + " Expected:\n" + _infoTagInfo + "\n"
                  + " Found:\n" + _existingTagInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(13);
        _columnsTask.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("dueDate", new TableInfo.Column("dueDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("completedDate", new TableInfo.Column("completedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("modBy", new TableInfo.Column("modBy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("cmisId", new TableInfo.Column("cmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("prosAreaId", new TableInfo.Column("prosAreaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTask.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTask = new TableInfo("Task", _columnsTask, _foreignKeysTask, _indicesTask);
        final TableInfo _existingTask = TableInfo.read(db, "Task");
        if (!_infoTask.equals(_existingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "Task(org.valnoria.areabook.data.entities.Task).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        final HashMap<String, TableInfo.Column> _columnsTeachingItem = new HashMap<String, TableInfo.Column>(17);
        _columnsTeachingItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachingItem.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachingItem.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachingItem.put("lesson", new TableInfo.Column("lesson", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachingItem.put("isCore", new TableInfo.Column("isCore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachingItem.put("isRequiredForBaptism", new TableInfo.Column("isRequiredForBaptism", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachingItem.put("isPreBaptismCommitment", new TableInfo.Column("isPreBaptismCommitment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachingItem.put("isPostBaptismCommitment", new TableInfo.Column("isPostBaptismCommitment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachingItem.put("isInviteCommitment", new TableInfo.Column("isInviteCommitment", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachingItem.put("followupType", new TableInfo.Column("followupType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachingItem.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachingItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachingItem.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachingItem.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachingItem.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachingItem.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeachingItem.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeachingItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeachingItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeachingItem = new TableInfo("TeachingItem", _columnsTeachingItem, _foreignKeysTeachingItem, _indicesTeachingItem);
        final TableInfo _existingTeachingItem = TableInfo.read(db, "TeachingItem");
        if (!_infoTeachingItem.equals(_existingTeachingItem)) {
          return new RoomOpenHelper.ValidationResult(false, "TeachingItem(org.valnoria.areabook.data.entities.TeachingItem).\n"
                  + " Expected:\n" + _infoTeachingItem + "\n"
                  + " Found:\n" + _existingTeachingItem);
        }
        final HashMap<String, TableInfo.Column> _columnsTemple = new HashMap<String, TableInfo.Column>(6);
        _columnsTemple.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemple.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemple.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemple.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemple.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemple.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemple = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemple = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemple = new TableInfo("Temple", _columnsTemple, _foreignKeysTemple, _indicesTemple);
        final TableInfo _existingTemple = TableInfo.read(db, "Temple");
        if (!_infoTemple.equals(_existingTemple)) {
          return new RoomOpenHelper.ValidationResult(false, "Temple(org.valnoria.areabook.data.entities.Temple).\n"
                  + " Expected:\n" + _infoTemple + "\n"
                  + " Found:\n" + _existingTemple);
        }
        final HashMap<String, TableInfo.Column> _columnsToggleOnline = new HashMap<String, TableInfo.Column>(9);
        _columnsToggleOnline.put("householdId", new TableInfo.Column("householdId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToggleOnline.put("sourceId", new TableInfo.Column("sourceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToggleOnline.put("sourceType", new TableInfo.Column("sourceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToggleOnline.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToggleOnline.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToggleOnline.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToggleOnline.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToggleOnline.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsToggleOnline.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysToggleOnline = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesToggleOnline = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoToggleOnline = new TableInfo("ToggleOnline", _columnsToggleOnline, _foreignKeysToggleOnline, _indicesToggleOnline);
        final TableInfo _existingToggleOnline = TableInfo.read(db, "ToggleOnline");
        if (!_infoToggleOnline.equals(_existingToggleOnline)) {
          return new RoomOpenHelper.ValidationResult(false, "ToggleOnline(org.valnoria.areabook.data.entities.ToggleOnline).\n"
                  + " Expected:\n" + _infoToggleOnline + "\n"
                  + " Found:\n" + _existingToggleOnline);
        }
        final HashMap<String, TableInfo.Column> _columnsTrainingItemAction = new HashMap<String, TableInfo.Column>(10);
        _columnsTrainingItemAction.put("trainingItemId", new TableInfo.Column("trainingItemId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingItemAction.put("cmisId", new TableInfo.Column("cmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingItemAction.put("lastCompletedDate", new TableInfo.Column("lastCompletedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingItemAction.put("timesCompleted", new TableInfo.Column("timesCompleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingItemAction.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingItemAction.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingItemAction.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingItemAction.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingItemAction.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrainingItemAction.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrainingItemAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrainingItemAction = new HashSet<TableInfo.Index>(1);
        _indicesTrainingItemAction.add(new TableInfo.Index("index_TrainingItemAction_trainingItemId", true, Arrays.asList("trainingItemId"), Arrays.asList("ASC")));
        final TableInfo _infoTrainingItemAction = new TableInfo("TrainingItemAction", _columnsTrainingItemAction, _foreignKeysTrainingItemAction, _indicesTrainingItemAction);
        final TableInfo _existingTrainingItemAction = TableInfo.read(db, "TrainingItemAction");
        if (!_infoTrainingItemAction.equals(_existingTrainingItemAction)) {
          return new RoomOpenHelper.ValidationResult(false, "TrainingItemAction(org.valnoria.areabook.data.entities.TrainingItemAction).\n"
                  + " Expected:\n" + _infoTrainingItemAction + "\n"
                  + " Found:\n" + _existingTrainingItemAction);
        }
        final HashMap<String, TableInfo.Column> _columnsUserAnnouncementRead = new HashMap<String, TableInfo.Column>(8);
        _columnsUserAnnouncementRead.put("announcementId", new TableInfo.Column("announcementId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAnnouncementRead.put("cmisId", new TableInfo.Column("cmisId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAnnouncementRead.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAnnouncementRead.put("syncAction", new TableInfo.Column("syncAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAnnouncementRead.put("syncActionSent", new TableInfo.Column("syncActionSent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAnnouncementRead.put("syncActionId", new TableInfo.Column("syncActionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAnnouncementRead.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAnnouncementRead.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAnnouncementRead = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAnnouncementRead = new HashSet<TableInfo.Index>(1);
        _indicesUserAnnouncementRead.add(new TableInfo.Index("index_UserAnnouncementRead_cmisId_announcementId", true, Arrays.asList("cmisId", "announcementId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoUserAnnouncementRead = new TableInfo("UserAnnouncementRead", _columnsUserAnnouncementRead, _foreignKeysUserAnnouncementRead, _indicesUserAnnouncementRead);
        final TableInfo _existingUserAnnouncementRead = TableInfo.read(db, "UserAnnouncementRead");
        if (!_infoUserAnnouncementRead.equals(_existingUserAnnouncementRead)) {
          return new RoomOpenHelper.ValidationResult(false, "UserAnnouncementRead(org.valnoria.areabook.data.entities.UserAnnouncementRead).\n"
                  + " Expected:\n" + _infoUserAnnouncementRead + "\n"
                  + " Found:\n" + _existingUserAnnouncementRead);
        }
        final HashMap<String, TableInfo.Column> _columnsWardMissionLeader = new HashMap<String, TableInfo.Column>(4);
        _columnsWardMissionLeader.put("orgId", new TableInfo.Column("orgId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardMissionLeader.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardMissionLeader.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWardMissionLeader.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWardMissionLeader = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWardMissionLeader = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWardMissionLeader = new TableInfo("WardMissionLeader", _columnsWardMissionLeader, _foreignKeysWardMissionLeader, _indicesWardMissionLeader);
        final TableInfo _existingWardMissionLeader = TableInfo.read(db, "WardMissionLeader");
        if (!_infoWardMissionLeader.equals(_existingWardMissionLeader)) {
          return new RoomOpenHelper.ValidationResult(false, "WardMissionLeader(org.valnoria.areabook.data.entities.WardMissionLeader).\n"
                  + " Expected:\n" + _infoWardMissionLeader + "\n"
                  + " Found:\n" + _existingWardMissionLeader);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "05ca661f7b9119f0f49ca412a2fe239d");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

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

  /*
   * Each data access object of the database is created lazily, once, behind a
   * thread-safe check.
   */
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

  /**
   * Keeps one DAO of each type per database instance. Each is created on first request and then
   * reused, and each is bound to this database through its constructor. The warning suppression
   * covers the whole class.
   */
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

  /**
   * Holds one lazily created DAO per type for this database instance. Each DAO is built on first
   * request and kept for the life of this object. Each one receives this database, so DAOs are never
   * shared between two database instances. A DAO type that is never requested is never constructed.
   * Every getter follows the same sequence: check, lock, check again. A new DAO type needs a
   * volatile field and a getter of exactly this shape, or it loses the guarantees described below.
   */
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
