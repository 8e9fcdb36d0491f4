/*
 * Declares the Room database. The @Database annotation lists every table-backed entity and the
 * schema version, and each abstract property gives access to a DAO that Room generates. A plain
 * entities list repeats the annotation's classes as KClass values. AreaBookDatabaseWrapper builds
 * the instance with Room.databaseBuilder, and AreaBookDatabaseService reads entities once at init
 * to map table names to classes. The annotation drives schema creation and query checking, while
 * the entities list drives only that runtime lookup, so an entity added to one but not the other
 * is either missing from the schema or unknown to getEntityClass.
 */
package org.valnoria.areabook.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import kotlin.reflect.KClass
import org.valnoria.areabook.data.entities.AdText
import org.valnoria.areabook.data.entities.Announcement
import org.valnoria.areabook.data.entities.AreaBookEntity
import org.valnoria.areabook.data.entities.AreaNote
import org.valnoria.areabook.data.entities.AreaNoteSortOrder
import org.valnoria.areabook.data.entities.BaptismConsentDisclaimer
import org.valnoria.areabook.data.entities.Bishop
import org.valnoria.areabook.data.entities.CDESignature
import org.valnoria.areabook.data.entities.Calling
import org.valnoria.areabook.data.entities.ChurchUnit
import org.valnoria.areabook.data.entities.ChurchUnitBoundary
import org.valnoria.areabook.data.entities.ChurchUnitDetail
import org.valnoria.areabook.data.entities.CommitmentFollowup
import org.valnoria.areabook.data.entities.CommitmentSummary
import org.valnoria.areabook.data.entities.ConvertDataEntry
import org.valnoria.areabook.data.entities.ConvertDataEntryChild
import org.valnoria.areabook.data.entities.Country
import org.valnoria.areabook.data.entities.CustomGroup
import org.valnoria.areabook.data.entities.CustomGroupSortOrder
import org.valnoria.areabook.data.entities.DataPrivacyNotificationSent
import org.valnoria.areabook.data.entities.Event
import org.valnoria.areabook.data.entities.Fellowshipper
import org.valnoria.areabook.data.entities.FindingSource
import org.valnoria.areabook.data.entities.FollowPerson
import org.valnoria.areabook.data.entities.Goal
import org.valnoria.areabook.data.entities.GoalPerson
import org.valnoria.areabook.data.entities.GoalPlan
import org.valnoria.areabook.data.entities.Household
import org.valnoria.areabook.data.entities.InsightsUncontactedReferral
import org.valnoria.areabook.data.entities.KeyIndicator
import org.valnoria.areabook.data.entities.KeyIndicatorGoal
import org.valnoria.areabook.data.entities.KeyIndicatorRecord
import org.valnoria.areabook.data.entities.KeyIndicatorValue
import org.valnoria.areabook.data.entities.Language
import org.valnoria.areabook.data.entities.LessonSummary
import org.valnoria.areabook.data.entities.LocalInfoAreaDetail
import org.valnoria.areabook.data.entities.LocalInfoAreaOrg
import org.valnoria.areabook.data.entities.LocalInfoAreaPhone
import org.valnoria.areabook.data.entities.LocalInfoMission
import org.valnoria.areabook.data.entities.LocalInfoMissionary
import org.valnoria.areabook.data.entities.LocalInfoPersonArea
import org.valnoria.areabook.data.entities.LocalInfoPersonMission
import org.valnoria.areabook.data.entities.LocalInfoPersonOrg
import org.valnoria.areabook.data.entities.LocalInfoPersonToDateUpdated
import org.valnoria.areabook.data.entities.LocalInfoSteward
import org.valnoria.areabook.data.entities.MergePeople
import org.valnoria.areabook.data.entities.MissionBoundary
import org.valnoria.areabook.data.entities.Missionary
import org.valnoria.areabook.data.entities.MissionaryPhoto
import org.valnoria.areabook.data.entities.NotificationCancel
import org.valnoria.areabook.data.entities.NurtureMessageTemplate
import org.valnoria.areabook.data.entities.NurtureMessageType
import org.valnoria.areabook.data.entities.Offer
import org.valnoria.areabook.data.entities.OfferTraining
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.PersonAvailability
import org.valnoria.areabook.data.entities.PersonDrop
import org.valnoria.areabook.data.entities.PersonEvent
import org.valnoria.areabook.data.entities.PersonEventTeachingItem
import org.valnoria.areabook.data.entities.PersonFactor
import org.valnoria.areabook.data.entities.PersonGroup
import org.valnoria.areabook.data.entities.PersonLastViewed
import org.valnoria.areabook.data.entities.PersonOfferItem
import org.valnoria.areabook.data.entities.PersonOfferItemQuestion
import org.valnoria.areabook.data.entities.PersonOfferItemQuestionOption
import org.valnoria.areabook.data.entities.PersonPlanNote
import org.valnoria.areabook.data.entities.PersonProgressCommitment
import org.valnoria.areabook.data.entities.PersonProgressCovenantPath
import org.valnoria.areabook.data.entities.PersonProgressPrinciple
import org.valnoria.areabook.data.entities.PersonProgressSacramentAttendance
import org.valnoria.areabook.data.entities.PersonReferral
import org.valnoria.areabook.data.entities.PersonReset
import org.valnoria.areabook.data.entities.PersonScore
import org.valnoria.areabook.data.entities.PersonSocialMedia
import org.valnoria.areabook.data.entities.PersonTag
import org.valnoria.areabook.data.entities.PersonTask
import org.valnoria.areabook.data.entities.Place
import org.valnoria.areabook.data.entities.PredefinedGroup
import org.valnoria.areabook.data.entities.PrincipleSummary
import org.valnoria.areabook.data.entities.ProsArea
import org.valnoria.areabook.data.entities.ProsAreaBoundary
import org.valnoria.areabook.data.entities.ProsAreaPhoneNumber
import org.valnoria.areabook.data.entities.ProsDistrictBoundary
import org.valnoria.areabook.data.entities.ProsZoneBoundary
import org.valnoria.areabook.data.entities.QuickNote
import org.valnoria.areabook.data.entities.Reassign
import org.valnoria.areabook.data.entities.ReceivedReferral
import org.valnoria.areabook.data.entities.RecentLocation
import org.valnoria.areabook.data.entities.ReferralFeedback
import org.valnoria.areabook.data.entities.ReferralFeedbackAnswer
import org.valnoria.areabook.data.entities.RemovedKeyIndicatorRecord
import org.valnoria.areabook.data.entities.RemovedPerson
import org.valnoria.areabook.data.entities.SacramentAttendance
import org.valnoria.areabook.data.entities.SacramentAttendanceSummary
import org.valnoria.areabook.data.entities.SavedFilter
import org.valnoria.areabook.data.entities.ScheduledAlarm
import org.valnoria.areabook.data.entities.SendHouseholdReferral
import org.valnoria.areabook.data.entities.SendPrivacyNotification
import org.valnoria.areabook.data.entities.SentBy
import org.valnoria.areabook.data.entities.SocialMedia
import org.valnoria.areabook.data.entities.StoreCovenantPath
import org.valnoria.areabook.data.entities.SuggestionFactor
import org.valnoria.areabook.data.entities.SuggestionFactorParameterCondition
import org.valnoria.areabook.data.entities.SyncAction
import org.valnoria.areabook.data.entities.SyncActionMessage
import org.valnoria.areabook.data.entities.TagInfo
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.data.entities.TeachingItem
import org.valnoria.areabook.data.entities.Temple
import org.valnoria.areabook.data.entities.ToggleOnline
import org.valnoria.areabook.data.entities.TrainingItemAction
import org.valnoria.areabook.data.entities.UserAnnouncementRead
import org.valnoria.areabook.data.entities.WardMissionLeader
import org.valnoria.areabook.data.repositories.AdTextDao
import org.valnoria.areabook.data.repositories.AnnouncementDao
import org.valnoria.areabook.data.repositories.AreaBookEntityDao
import org.valnoria.areabook.data.repositories.AreaNoteDao
import org.valnoria.areabook.data.repositories.AreaNoteSortOrderDao
import org.valnoria.areabook.data.repositories.BaptismConsentDisclaimerDao
import org.valnoria.areabook.data.repositories.BishopDao
import org.valnoria.areabook.data.repositories.CDESignatureDao
import org.valnoria.areabook.data.repositories.CallingDao
import org.valnoria.areabook.data.repositories.ChurchUnitBoundaryDao
import org.valnoria.areabook.data.repositories.ChurchUnitDao
import org.valnoria.areabook.data.repositories.ChurchUnitDetailDao
import org.valnoria.areabook.data.repositories.CommitmentDao
import org.valnoria.areabook.data.repositories.CommitmentFollowupDao
import org.valnoria.areabook.data.repositories.CommitmentSummaryDao
import org.valnoria.areabook.data.repositories.ConvertDataEntryChildDao
import org.valnoria.areabook.data.repositories.ConvertDataEntryDao
import org.valnoria.areabook.data.repositories.CountryDao
import org.valnoria.areabook.data.repositories.DataPrivacyDao
import org.valnoria.areabook.data.repositories.DataPrivacyNotificationSentDao
import org.valnoria.areabook.data.repositories.EventDao
import org.valnoria.areabook.data.repositories.FellowshipperDao
import org.valnoria.areabook.data.repositories.FindingSourceDao
import org.valnoria.areabook.data.repositories.FollowPersonDao
import org.valnoria.areabook.data.repositories.GoalDao
import org.valnoria.areabook.data.repositories.GoalPersonDao
import org.valnoria.areabook.data.repositories.GoalPlanDao
import org.valnoria.areabook.data.repositories.GroupDao
import org.valnoria.areabook.data.repositories.GroupSortOrderDao
import org.valnoria.areabook.data.repositories.HouseholdDao
import org.valnoria.areabook.data.repositories.InsightsUncontactedReferralDao
import org.valnoria.areabook.data.repositories.KeyIndicatorDao
import org.valnoria.areabook.data.repositories.KeyIndicatorGoalDao
import org.valnoria.areabook.data.repositories.KeyIndicatorRecordDao
import org.valnoria.areabook.data.repositories.KeyIndicatorValueDao
import org.valnoria.areabook.data.repositories.LanguageDao
import org.valnoria.areabook.data.repositories.LessonSummaryDao
import org.valnoria.areabook.data.repositories.ListChurchUnitDao
import org.valnoria.areabook.data.repositories.ListPersonDao
import org.valnoria.areabook.data.repositories.LocalInfoAreaDao
import org.valnoria.areabook.data.repositories.LocalInfoAreaDetailDao
import org.valnoria.areabook.data.repositories.LocalInfoAreaOrgDao
import org.valnoria.areabook.data.repositories.LocalInfoAreaPhoneDao
import org.valnoria.areabook.data.repositories.LocalInfoMissionDao
import org.valnoria.areabook.data.repositories.LocalInfoMissionaryDao
import org.valnoria.areabook.data.repositories.LocalInfoOrgDao
import org.valnoria.areabook.data.repositories.LocalInfoPersonAreaDao
import org.valnoria.areabook.data.repositories.LocalInfoPersonMissionDao
import org.valnoria.areabook.data.repositories.LocalInfoPersonOrgDao
import org.valnoria.areabook.data.repositories.LocalInfoPersonToDateUpdatedDao
import org.valnoria.areabook.data.repositories.LocalInfoStewardDao
import org.valnoria.areabook.data.repositories.MapHouseholdDao
import org.valnoria.areabook.data.repositories.MergePeopleDao
import org.valnoria.areabook.data.repositories.MissionBoundaryDao
import org.valnoria.areabook.data.repositories.MissionaryDao
import org.valnoria.areabook.data.repositories.MissionaryPhotoDao
import org.valnoria.areabook.data.repositories.NotificationCancelDao
import org.valnoria.areabook.data.repositories.NurtureMessageTemplateDao
import org.valnoria.areabook.data.repositories.NurtureMessageTypeDao
import org.valnoria.areabook.data.repositories.OfferDao
import org.valnoria.areabook.data.repositories.OfferTrainingDao
import org.valnoria.areabook.data.repositories.PersonAvailabilityDao
import org.valnoria.areabook.data.repositories.PersonDao
import org.valnoria.areabook.data.repositories.PersonDropDao
import org.valnoria.areabook.data.repositories.PersonEventDao
import org.valnoria.areabook.data.repositories.PersonEventTeachingItemDao
import org.valnoria.areabook.data.repositories.PersonFactorDao
import org.valnoria.areabook.data.repositories.PersonGroupDao
import org.valnoria.areabook.data.repositories.PersonLastViewedDao
import org.valnoria.areabook.data.repositories.PersonOfferItemDao
import org.valnoria.areabook.data.repositories.PersonOfferItemQuestionDao
import org.valnoria.areabook.data.repositories.PersonOfferItemQuestionOptionDao
import org.valnoria.areabook.data.repositories.PersonPlanNoteDao
import org.valnoria.areabook.data.repositories.PersonProgressCommitmentDao
import org.valnoria.areabook.data.repositories.PersonProgressCovenantPathDao
import org.valnoria.areabook.data.repositories.PersonProgressPrincipleDao
import org.valnoria.areabook.data.repositories.PersonProgressSacramentAttendanceDao
import org.valnoria.areabook.data.repositories.PersonReferralDao
import org.valnoria.areabook.data.repositories.PersonResetDao
import org.valnoria.areabook.data.repositories.PersonScoreDao
import org.valnoria.areabook.data.repositories.PersonSocialMediaDao
import org.valnoria.areabook.data.repositories.PersonTagDao
import org.valnoria.areabook.data.repositories.PersonTaskDao
import org.valnoria.areabook.data.repositories.PlaceDao
import org.valnoria.areabook.data.repositories.PredefinedGroupDao
import org.valnoria.areabook.data.repositories.PrincipleDao
import org.valnoria.areabook.data.repositories.PrincipleSummaryDao
import org.valnoria.areabook.data.repositories.ProsAreaBoundaryDao
import org.valnoria.areabook.data.repositories.ProsAreaDao
import org.valnoria.areabook.data.repositories.ProsAreaPhoneNumberDao
import org.valnoria.areabook.data.repositories.ProsDistrictBoundaryDao
import org.valnoria.areabook.data.repositories.ProsZoneBoundaryDao
import org.valnoria.areabook.data.repositories.QuickNoteDao
import org.valnoria.areabook.data.repositories.ReassignDao
import org.valnoria.areabook.data.repositories.ReceivedReferralDao
import org.valnoria.areabook.data.repositories.RecentLocationDao
import org.valnoria.areabook.data.repositories.ReferralFeedbackAnswerDao
import org.valnoria.areabook.data.repositories.ReferralFeedbackDao
import org.valnoria.areabook.data.repositories.RemovedKeyIndicatorRecordDao
import org.valnoria.areabook.data.repositories.RemovedPersonDao
import org.valnoria.areabook.data.repositories.SacramentAttendanceDao
import org.valnoria.areabook.data.repositories.SacramentAttendanceSummaryDao
import org.valnoria.areabook.data.repositories.SavedFilterDao
import org.valnoria.areabook.data.repositories.ScheduledAlarmDao
import org.valnoria.areabook.data.repositories.SendHouseholdReferralDao
import org.valnoria.areabook.data.repositories.SendPrivacyNotificationDao
import org.valnoria.areabook.data.repositories.SentByDao
import org.valnoria.areabook.data.repositories.SocialMediaDao
import org.valnoria.areabook.data.repositories.StoreCovenantPathDao
import org.valnoria.areabook.data.repositories.SuggestionFactorDao
import org.valnoria.areabook.data.repositories.SuggestionFactorParameterConditionDao
import org.valnoria.areabook.data.repositories.SyncActionDao
import org.valnoria.areabook.data.repositories.SyncActionMessageDao
import org.valnoria.areabook.data.repositories.TagInfoDao
import org.valnoria.areabook.data.repositories.TaskDao
import org.valnoria.areabook.data.repositories.TeachingItemDao
import org.valnoria.areabook.data.repositories.TempleDao
import org.valnoria.areabook.data.repositories.TimelineDao
import org.valnoria.areabook.data.repositories.ToggleOnlineDao
import org.valnoria.areabook.data.repositories.TrainingItemActionDao
import org.valnoria.areabook.data.repositories.UserAnnouncementReadDao
import org.valnoria.areabook.data.repositories.WardMissionLeaderDao

/**
 * 999 is SQLite's long-standing default limit on bound parameters in one statement. Code that
 * binds a list of ids into an IN clause has to split the list into chunks no larger than this. For
 * example, 2,500 ids become chunks of 999, 999 and 502.
 */
const val SQL_VARIABLE_LIMIT = 999

/**
 * Room reads this at compile time. Each listed class becomes a table, and DAO queries are checked
 * only against these tables. On open, Room compares version with the version stored in the file
 * and runs the migrations registered in AreaBookDatabaseWrapper to close the gap. Changing an
 * entity's columns therefore needs a higher version and a migration that reaches it. The order of
 * entries in the array does not matter to Room.
 */
@Database(
    entities = [
        AdText::class,
        Announcement::class,
        AreaNote::class,
        AreaNoteSortOrder::class,
        BaptismConsentDisclaimer::class,
        Bishop::class,
        Calling::class,
        CDESignature::class,
        ChurchUnit::class,
        ChurchUnitBoundary::class,
        ChurchUnitDetail::class,
        CommitmentFollowup::class,
        CommitmentSummary::class,
        ConvertDataEntryChild::class,
        ConvertDataEntry::class,
        Country::class,
        CustomGroup::class,
        DataPrivacyNotificationSent::class,
        Event::class,
        Fellowshipper::class,
        SavedFilter::class,
        FindingSource::class,
        FollowPerson::class,
        Goal::class,
        GoalPerson::class,
        GoalPlan::class,
        Household::class,
        KeyIndicator::class,
        KeyIndicatorGoal::class,
        InsightsUncontactedReferral::class,
        KeyIndicatorRecord::class,
        RemovedKeyIndicatorRecord::class,
        KeyIndicatorValue::class,
        Language::class,
        LessonSummary::class,
        LocalInfoAreaDetail::class,
        LocalInfoAreaOrg::class,
        LocalInfoAreaPhone::class,
        LocalInfoMission::class,
        LocalInfoMissionary::class,
        LocalInfoPersonArea::class,
        LocalInfoPersonMission::class,
        LocalInfoPersonOrg::class,
        LocalInfoPersonToDateUpdated::class,
        LocalInfoSteward::class,
        MergePeople::class,
        Missionary::class,
        MissionaryPhoto::class,
        MissionBoundary::class,
        NotificationCancel::class,
        NurtureMessageTemplate::class,
        NurtureMessageType::class,
        Offer::class,
        OfferTraining::class,
        Person::class,
        PersonAvailability::class,
        PersonDrop::class,
        PersonEvent::class,
        PersonEventTeachingItem::class,
        PersonFactor::class,
        PersonGroup::class,
        CustomGroupSortOrder::class,
        PersonLastViewed::class,
        PersonOfferItem::class,
        PersonOfferItemQuestion::class,
        PersonOfferItemQuestionOption::class,
        PersonPlanNote::class,
        PersonProgressCommitment::class,
        PersonProgressCovenantPath::class,
        PersonProgressPrinciple::class,
        PersonProgressSacramentAttendance::class,
        PersonReset::class,
        PersonScore::class,
        PersonReferral::class,
        PersonSocialMedia::class,
        PersonTag::class,
        PersonTask::class,
        Place::class,
        PredefinedGroup::class,
        PrincipleSummary::class,
        ProsArea::class,
        ProsAreaBoundary::class,
        ProsAreaPhoneNumber::class,
        ProsDistrictBoundary::class,
        ProsZoneBoundary::class,
        QuickNote::class,
        Reassign::class,
        RecentLocation::class,
        ReceivedReferral::class,
        ReferralFeedback::class,
        ReferralFeedbackAnswer::class,
        RemovedPerson::class,
        SacramentAttendance::class,
        SacramentAttendanceSummary::class,
        ScheduledAlarm::class,
        SendHouseholdReferral::class,
        SendPrivacyNotification::class,
        SentBy::class,
        SocialMedia::class,
        StoreCovenantPath::class,
        SuggestionFactor::class,
        SuggestionFactorParameterCondition::class,
        SyncAction::class,
        SyncActionMessage::class,
        TagInfo::class,
        Task::class,
        TeachingItem::class,
        Temple::class,
        ToggleOnline::class,
        TrainingItemAction::class,
        UserAnnouncementRead::class,
        WardMissionLeader::class,
    ],
    version = 71,
)
/**
 * Abstract because Room generates the concrete subclass that implements every DAO property. The
 * instance used at runtime is built in AreaBookDatabaseWrapper.createDatabase.
 */
abstract class AreaBookDatabase : RoomDatabase() {

    companion object {
        /**
         * AreaBookDatabaseWrapper passes the same file name as a string literal rather than this
         * constant, so the two have to be changed together.
         */
        const val DATABASE_NAME = "AreaBookDatabase.db"
    }

    // Typed by AreaBookEntityDao rather than by a single entity's DAO. Room generates its
    // implementation in the same way as the DAOs below.
    abstract val areaBookEntityDao: AreaBookEntityDao
    // Mirrors the @Database entities array entry for entry and in the same order. Because the
    // values are bounded by AreaBookEntity, every listed class is checked at compile time to be an
    // AreaBookEntity, which getTableName's type bound requires. This is an ordinary property
    // filled in when the generated subclass is constructed, and Room itself does not read it.
    // AreaBookDatabaseService turns it into its table-name map. A class added to the annotation
    // but not here still gets a table, yet getEntityClass returns null for that table's name.
    val entities: List<KClass<out AreaBookEntity>> = listOf(
        AdText::class,
        Announcement::class,
        AreaNote::class,
        AreaNoteSortOrder::class,
        BaptismConsentDisclaimer::class,
        Bishop::class,
        Calling::class,
        CDESignature::class,
        ChurchUnit::class,
        ChurchUnitBoundary::class,
        ChurchUnitDetail::class,
        CommitmentFollowup::class,
        CommitmentSummary::class,
        ConvertDataEntryChild::class,
        ConvertDataEntry::class,
        Country::class,
        CustomGroup::class,
        DataPrivacyNotificationSent::class,
        Event::class,
        Fellowshipper::class,
        SavedFilter::class,
        FindingSource::class,
        FollowPerson::class,
        Goal::class,
        GoalPerson::class,
        GoalPlan::class,
        Household::class,
        KeyIndicator::class,
        KeyIndicatorGoal::class,
        InsightsUncontactedReferral::class,
        KeyIndicatorRecord::class,
        RemovedKeyIndicatorRecord::class,
        KeyIndicatorValue::class,
        Language::class,
        LessonSummary::class,
        LocalInfoAreaDetail::class,
        LocalInfoAreaOrg::class,
        LocalInfoAreaPhone::class,
        LocalInfoMission::class,
        LocalInfoMissionary::class,
        LocalInfoPersonArea::class,
        LocalInfoPersonMission::class,
        LocalInfoPersonOrg::class,
        LocalInfoPersonToDateUpdated::class,
        LocalInfoSteward::class,
        MergePeople::class,
        Missionary::class,
        MissionaryPhoto::class,
        MissionBoundary::class,
        NotificationCancel::class,
        NurtureMessageTemplate::class,
        NurtureMessageType::class,
        Offer::class,
        OfferTraining::class,
        Person::class,
        PersonAvailability::class,
        PersonDrop::class,
        PersonEvent::class,
        PersonEventTeachingItem::class,
        PersonFactor::class,
        PersonGroup::class,
        CustomGroupSortOrder::class,
        PersonLastViewed::class,
        PersonOfferItem::class,
        PersonOfferItemQuestion::class,
        PersonOfferItemQuestionOption::class,
        PersonPlanNote::class,
        PersonProgressCommitment::class,
        PersonProgressCovenantPath::class,
        PersonProgressPrinciple::class,
        PersonProgressSacramentAttendance::class,
        PersonReset::class,
        PersonScore::class,
        PersonReferral::class,
        PersonSocialMedia::class,
        PersonTag::class,
        PersonTask::class,
        Place::class,
        PredefinedGroup::class,
        PrincipleSummary::class,
        ProsArea::class,
        ProsAreaBoundary::class,
        ProsAreaPhoneNumber::class,
        ProsDistrictBoundary::class,
        ProsZoneBoundary::class,
        QuickNote::class,
        Reassign::class,
        RecentLocation::class,
        ReceivedReferral::class,
        ReferralFeedback::class,
        ReferralFeedbackAnswer::class,
        RemovedPerson::class,
        SacramentAttendance::class,
        SacramentAttendanceSummary::class,
        ScheduledAlarm::class,
        SendHouseholdReferral::class,
        SendPrivacyNotification::class,
        SentBy::class,
        SocialMedia::class,
        StoreCovenantPath::class,
        SuggestionFactor::class,
        SuggestionFactorParameterCondition::class,
        SyncAction::class,
        SyncActionMessage::class,
        TagInfo::class,
        Task::class,
        TeachingItem::class,
        Temple::class,
        ToggleOnline::class,
        TrainingItemAction::class,
        UserAnnouncementRead::class,
        WardMissionLeader::class,
    )

    // Every abstract DAO property from here down is implemented by Room's generated subclass. A
    // DAO's SQL may name only tables registered in the annotation, because Room checks queries
    // against them at compile time.
    abstract val adTextDao: AdTextDao
    abstract val announcementDao: AnnouncementDao
    abstract val areaNoteDao: AreaNoteDao
    abstract val areaNoteSortOrderDao: AreaNoteSortOrderDao
    abstract val baptismConsentDisclaimerDao: BaptismConsentDisclaimerDao
    abstract val bishopDao: BishopDao
    abstract val callingDao: CallingDao
    abstract val cdeSignatureDao: CDESignatureDao
    // AreaBookDatabaseService.getTableName reports ChurchUnit's table as "Unit" rather than the
    // class name. Any raw table name used alongside this DAO has to follow that mapping.
    abstract val churchUnitDao: ChurchUnitDao
    abstract val churchUnitBoundaryDao: ChurchUnitBoundaryDao
    abstract val churchUnitDetailDao: ChurchUnitDetailDao
    // No entity named Commitment is registered, unlike CommitmentFollowup and CommitmentSummary,
    // which have DAOs of their own. Like every DAO, this one can reach only tables from the
    // annotation.
    abstract val commitmentDao: CommitmentDao
    abstract val commitmentFollowupDao: CommitmentFollowupDao
    abstract val commitmentSummaryDao: CommitmentSummaryDao
    abstract val convertDataEntryChildDao: ConvertDataEntryChildDao
    abstract val convertDataEntryDao: ConvertDataEntryDao
    abstract val countryDao: CountryDao
    // Sits next to dataPrivacyNotificationSentDao but has no entity of a matching name. Room
    // creates tables only for annotated entities, never for a DAO.
    abstract val dataPrivacyDao: DataPrivacyDao
    abstract val dataPrivacyNotificationSentDao: DataPrivacyNotificationSentDao
    abstract val eventDao: EventDao
    abstract val fellowshipperDao: FellowshipperDao
    abstract val findingSourceDao: FindingSourceDao
    abstract val followPersonDao: FollowPersonDao
    abstract val goalDao: GoalDao
    abstract val goalPersonDao: GoalPersonDao
    abstract val goalPlanDao: GoalPlanDao
    // Neither Group nor GroupSortOrder is a registered entity, so this DAO and the next add no
    // tables. The registered classes with group-related names are CustomGroup,
    // CustomGroupSortOrder, PersonGroup and PredefinedGroup.
    abstract val groupDao: GroupDao
    abstract val groupSortOrderDao: GroupSortOrderDao
    abstract val householdDao: HouseholdDao
    abstract val insightsUncontactedReferralDao: InsightsUncontactedReferralDao
    abstract val keyIndicatorDao: KeyIndicatorDao
    abstract val keyIndicatorGoalDao: KeyIndicatorGoalDao
    abstract val keyIndicatorRecordDao: KeyIndicatorRecordDao
    abstract val keyIndicatorValueDao: KeyIndicatorValueDao
    abstract val languageDao: LanguageDao
    abstract val lessonSummaryDao: LessonSummaryDao
    // Like listPersonDao on the next line, this has no entity of its own name. churchUnitDao and
    // personDao sit beside the ChurchUnit and Person entities, and these two add no tables.
    abstract val listChurchUnitDao: ListChurchUnitDao
    abstract val listPersonDao: ListPersonDao
    // There is no LocalInfoArea entity, only LocalInfoAreaDetail, LocalInfoAreaOrg and
    // LocalInfoAreaPhone, each with its own DAO. localInfoOrgDao below likewise has no
    // LocalInfoOrg entity.
    abstract val localInfoAreaDao: LocalInfoAreaDao
    abstract val localInfoAreaDetailDao: LocalInfoAreaDetailDao
    abstract val localInfoAreaOrgDao: LocalInfoAreaOrgDao
    abstract val localInfoAreaPhoneDao: LocalInfoAreaPhoneDao
    abstract val localInfoMissionDao: LocalInfoMissionDao
    abstract val localInfoMissionaryDao: LocalInfoMissionaryDao
    abstract val localInfoOrgDao: LocalInfoOrgDao
    abstract val localInfoPersonAreaDao: LocalInfoPersonAreaDao
    abstract val localInfoPersonMissionDao: LocalInfoPersonMissionDao
    abstract val localInfoPersonOrgDao: LocalInfoPersonOrgDao
    abstract val localInfoPersonToDateUpdatedDao: LocalInfoPersonToDateUpdatedDao
    abstract val localInfoStewardDao: LocalInfoStewardDao
    // Sits beside householdDao. There is no MapHousehold entity, so this DAO has no table of its
    // own.
    abstract val mapHouseholdDao: MapHouseholdDao
    abstract val mergePeopleDao: MergePeopleDao
    abstract val missionBoundaryDao: MissionBoundaryDao
    abstract val missionaryDao: MissionaryDao
    abstract val missionaryPhotoDao: MissionaryPhotoDao
    abstract val notificationCancelDao: NotificationCancelDao
    abstract val nurtureMessageTemplateDao: NurtureMessageTemplateDao
    abstract val nurtureMessageTypeDao: NurtureMessageTypeDao
    abstract val offerDao: OfferDao
    abstract val offerTrainingDao: OfferTrainingDao
    abstract val personAvailabilityDao: PersonAvailabilityDao
    abstract val personDao: PersonDao
    abstract val personDropDao: PersonDropDao
    abstract val personEventDao: PersonEventDao
    abstract val personEventTeachingItemDao: PersonEventTeachingItemDao
    abstract val personFactorDao: PersonFactorDao
    abstract val personGroupDao: PersonGroupDao
    abstract val personLastViewedDao: PersonLastViewedDao
    abstract val personOfferItemDao: PersonOfferItemDao
    abstract val personOfferItemQuestionDao: PersonOfferItemQuestionDao
    abstract val personOfferItemQuestionOptionDao: PersonOfferItemQuestionOptionDao
    abstract val personPlanNoteDao: PersonPlanNoteDao
    abstract val personProgressCommitmentDao: PersonProgressCommitmentDao
    abstract val personProgressCovenantPathDao: PersonProgressCovenantPathDao
    abstract val personProgressPrincipleDao: PersonProgressPrincipleDao
    abstract val personProgressSacramentAttendanceDao: PersonProgressSacramentAttendanceDao
    abstract val personReferralDao: PersonReferralDao
    abstract val personResetDao: PersonResetDao
    abstract val personScoreDao: PersonScoreDao
    abstract val personSocialMediaDao: PersonSocialMediaDao
    abstract val personTagDao: PersonTagDao
    abstract val personTaskDao: PersonTaskDao
    abstract val placeDao: PlaceDao
    abstract val predefinedGroupDao: PredefinedGroupDao
    // No Principle entity is registered. PrincipleSummary and PersonProgressPrinciple are the
    // registered classes whose names share that word.
    abstract val principleDao: PrincipleDao
    abstract val principleSummaryDao: PrincipleSummaryDao
    abstract val prosAreaBoundaryDao: ProsAreaBoundaryDao
    abstract val prosAreaDao: ProsAreaDao
    abstract val prosAreaPhoneNumberDao: ProsAreaPhoneNumberDao
    abstract val prosDistrictBoundaryDao: ProsDistrictBoundaryDao
    abstract val prosZoneBoundaryDao: ProsZoneBoundaryDao
    abstract val quickNoteDao: QuickNoteDao
    abstract val reassignDao: ReassignDao
    abstract val receivedReferralDao: ReceivedReferralDao
    abstract val recentLocationDao: RecentLocationDao
    abstract val referralFeedbackDao: ReferralFeedbackDao
    abstract val referralFeedbackAnswerDao: ReferralFeedbackAnswerDao
    abstract val removedKeyIndicatorRecordDao: RemovedKeyIndicatorRecordDao
    abstract val removedPersonDao: RemovedPersonDao
    abstract val sacramentAttendanceDao: SacramentAttendanceDao
    abstract val sacramentAttendanceSummaryDao: SacramentAttendanceSummaryDao
    abstract val savedFilterDao: SavedFilterDao
    abstract val scheduledAlarmDao: ScheduledAlarmDao
    abstract val sendHouseholdReferralDao: SendHouseholdReferralDao
    abstract val sendPrivacyNotificationDao: SendPrivacyNotificationDao
    abstract val sentByDao: SentByDao
    abstract val socialMediaDao: SocialMediaDao
    abstract val storeCovenantPathDao: StoreCovenantPathDao
    abstract val suggestionFactorDao: SuggestionFactorDao
    abstract val suggestionFactorParameterConditionDao: SuggestionFactorParameterConditionDao
    abstract val syncActionDao: SyncActionDao
    abstract val syncActionMessageDao: SyncActionMessageDao
    abstract val tagInfoDao: TagInfoDao
    abstract val taskDao: TaskDao
    abstract val teachingItemDao: TeachingItemDao
    abstract val templeDao: TempleDao
    // No Timeline entity is registered. TimelineType, which TimelineTypeDbConverter handles, does
    // not appear among the tables either.
    abstract val timelineDao: TimelineDao
    abstract val toggleOnlineDao: ToggleOnlineDao
    abstract val trainingItemActionDao: TrainingItemActionDao
    abstract val userAnnouncementReadDao: UserAnnouncementReadDao
    abstract val wardMissionLeaderDao: WardMissionLeaderDao

}
