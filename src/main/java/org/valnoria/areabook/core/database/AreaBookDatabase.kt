/*
 * Sets up the app's local Room database: which tables, views and value converters make up its
 * schema, and how an older on-device database is brought up to the current version. At build time
 * Room reads the annotations on AreaBookDatabase, checks every DAO query against the declared
 * tables and views, and generates the concrete subclass that the abstract DAO properties resolve
 * to. The schema version and the chain of automatic migrations must move together. Each step from
 * 44 up to the current version is listed, so an older file is upgraded one version at a time
 * before any DAO runs. The entities list repeats the registered table classes, typed against their
 * shared AreaBookEntity supertype, so other code can walk every table without going through Room's
 * metadata.
 */
package org.valnoria.areabook.core.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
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
import org.valnoria.areabook.database.entities.AdCampaignDetails
import org.valnoria.areabook.database.entities.AreaBookEntity
import org.valnoria.areabook.database.entities.AreaNote
import org.valnoria.areabook.database.entities.AreaNoteSortOrder
import org.valnoria.areabook.database.entities.BaptismConsentDisclaimer
import org.valnoria.areabook.database.entities.BaptismReportPerson
import org.valnoria.areabook.database.entities.Bishop
import org.valnoria.areabook.database.entities.CDESignature
import org.valnoria.areabook.database.entities.Calling
import org.valnoria.areabook.database.entities.CampaignSubscription
import org.valnoria.areabook.database.entities.CampaignSubscriptionCategory
import org.valnoria.areabook.database.entities.ChurchUnit
import org.valnoria.areabook.database.entities.ChurchUnitBoundary
import org.valnoria.areabook.database.entities.ChurchUnitDetail
import org.valnoria.areabook.database.entities.CommitmentFollowup
import org.valnoria.areabook.database.entities.ConvertDataEntry
import org.valnoria.areabook.database.entities.ConvertDataEntryChild
import org.valnoria.areabook.database.entities.Country
import org.valnoria.areabook.database.entities.CustomGroup
import org.valnoria.areabook.database.entities.CustomGroupSortOrder
import org.valnoria.areabook.database.entities.DataPrivacyNotificationSent
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.EventSnooze
import org.valnoria.areabook.database.entities.Fellowshipper
import org.valnoria.areabook.database.entities.FindingSource
import org.valnoria.areabook.database.entities.FollowPerson
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.KeyIndicator
import org.valnoria.areabook.database.entities.KeyIndicatorGoal
import org.valnoria.areabook.database.entities.KeyIndicatorRecord
import org.valnoria.areabook.database.entities.KeyIndicatorValue
import org.valnoria.areabook.database.entities.Language
import org.valnoria.areabook.database.entities.LessonTopic
import org.valnoria.areabook.database.entities.LocalInfoAreaDetail
import org.valnoria.areabook.database.entities.LocalInfoAreaOrg
import org.valnoria.areabook.database.entities.LocalInfoAreaPhone
import org.valnoria.areabook.database.entities.LocalInfoMission
import org.valnoria.areabook.database.entities.LocalInfoMissionary
import org.valnoria.areabook.database.entities.LocalInfoPersonArea
import org.valnoria.areabook.database.entities.LocalInfoPersonMission
import org.valnoria.areabook.database.entities.LocalInfoPersonOrg
import org.valnoria.areabook.database.entities.LocalInfoPersonToDateUpdated
import org.valnoria.areabook.database.entities.LocalInfoSteward
import org.valnoria.areabook.database.entities.LocalUnitActivity
import org.valnoria.areabook.database.entities.MemberPhoto
import org.valnoria.areabook.database.entities.MergePeople
import org.valnoria.areabook.database.entities.Message
import org.valnoria.areabook.database.entities.MessageRead
import org.valnoria.areabook.database.entities.MissionBoundary
import org.valnoria.areabook.database.entities.Missionary
import org.valnoria.areabook.database.entities.MissionaryPhoto
import org.valnoria.areabook.database.entities.NotificationCancel
import org.valnoria.areabook.database.entities.NurtureMessageCategory
import org.valnoria.areabook.database.entities.NurtureMessageTemplate
import org.valnoria.areabook.database.entities.NurtureMessageTemplateOffer
import org.valnoria.areabook.database.entities.NurtureMessageType
import org.valnoria.areabook.database.entities.NurtureMessageTypeTeachingItem
import org.valnoria.areabook.database.entities.Offer
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.PersonAvailability
import org.valnoria.areabook.database.entities.PersonDrop
import org.valnoria.areabook.database.entities.PersonEvent
import org.valnoria.areabook.database.entities.PersonEventTeachingItem
import org.valnoria.areabook.database.entities.PersonGroup
import org.valnoria.areabook.database.entities.PersonLastViewed
import org.valnoria.areabook.database.entities.PersonOfferItem
import org.valnoria.areabook.database.entities.PersonOfferItemQuestion
import org.valnoria.areabook.database.entities.PersonOfferItemQuestionOption
import org.valnoria.areabook.database.entities.PersonPlanNote
import org.valnoria.areabook.database.entities.PersonPlanningSuggestionLog
import org.valnoria.areabook.database.entities.PersonProgressCommitment
import org.valnoria.areabook.database.entities.PersonProgressCovenantPath
import org.valnoria.areabook.database.entities.PersonProgressPrinciple
import org.valnoria.areabook.database.entities.PersonProgressSacramentAttendance
import org.valnoria.areabook.database.entities.PersonReferral
import org.valnoria.areabook.database.entities.PersonReset
import org.valnoria.areabook.database.entities.PersonRsvp
import org.valnoria.areabook.database.entities.PersonScore
import org.valnoria.areabook.database.entities.PersonSocialMedia
import org.valnoria.areabook.database.entities.PersonTag
import org.valnoria.areabook.database.entities.PersonTask
import org.valnoria.areabook.database.entities.Place
import org.valnoria.areabook.database.entities.PredefinedGroup
import org.valnoria.areabook.database.entities.PrincipleLesson
import org.valnoria.areabook.database.entities.ProsArea
import org.valnoria.areabook.database.entities.ProsAreaBoundary
import org.valnoria.areabook.database.entities.ProsAreaPhoneNumber
import org.valnoria.areabook.database.entities.ProsDistrictBoundary
import org.valnoria.areabook.database.entities.ProsZoneBoundary
import org.valnoria.areabook.database.entities.QuickNote
import org.valnoria.areabook.database.entities.RealTimeSyncNotification
import org.valnoria.areabook.database.entities.Reassign
import org.valnoria.areabook.database.entities.ReceivedReferral
import org.valnoria.areabook.database.entities.RecentLocation
import org.valnoria.areabook.database.entities.RecentSearch
import org.valnoria.areabook.database.entities.ReferralContactTemplate
import org.valnoria.areabook.database.entities.ReferralFeedback
import org.valnoria.areabook.database.entities.ReferralFeedbackAnswer
import org.valnoria.areabook.database.entities.ReferralInsightsPerson
import org.valnoria.areabook.database.entities.ReferralView
import org.valnoria.areabook.database.entities.RemovedKeyIndicatorRecord
import org.valnoria.areabook.database.entities.RemovedPerson
import org.valnoria.areabook.database.entities.SacramentAttendance
import org.valnoria.areabook.database.entities.SacramentAttendanceSummary
import org.valnoria.areabook.database.entities.SacramentInvitation
import org.valnoria.areabook.database.entities.SacramentInvitationGoal
import org.valnoria.areabook.database.entities.SavedFilter
import org.valnoria.areabook.database.entities.ScheduledAlarm
import org.valnoria.areabook.database.entities.SendHouseholdReferral
import org.valnoria.areabook.database.entities.SendPrivacyNotification
import org.valnoria.areabook.database.entities.SendReason
import org.valnoria.areabook.database.entities.SentBy
import org.valnoria.areabook.database.entities.SocialFacebookPage
import org.valnoria.areabook.database.entities.SocialInteractionPersonInfo
import org.valnoria.areabook.database.entities.SocialMedia
import org.valnoria.areabook.database.entities.SocialUserIndicatorValue
import org.valnoria.areabook.database.entities.StoreCovenantPath
import org.valnoria.areabook.database.entities.SyncAction
import org.valnoria.areabook.database.entities.SyncActionMessage
import org.valnoria.areabook.database.entities.TagInfo
import org.valnoria.areabook.database.entities.Task
import org.valnoria.areabook.database.entities.TeachingItem
import org.valnoria.areabook.database.entities.TeachingItemLesson
import org.valnoria.areabook.database.entities.Temple
import org.valnoria.areabook.database.entities.ToggleOnline
import org.valnoria.areabook.database.entities.TrainingItemAction
import org.valnoria.areabook.database.entities.UnitTeachingArea
import org.valnoria.areabook.database.entities.WardMissionLeader
import org.valnoria.areabook.database.converters.BaptismFormStatusDBConverter
import org.valnoria.areabook.database.converters.BoundariesDbConverter
import org.valnoria.areabook.database.converters.CampaignSubscriptionStatusDbConverter
import org.valnoria.areabook.database.converters.CmisPrivacyLevelDbConverter
import org.valnoria.areabook.database.converters.ConsentTypeDBConverter
import org.valnoria.areabook.database.converters.ContactTypeDbConverter
import org.valnoria.areabook.database.converters.DayOfWeekDbConverter
import org.valnoria.areabook.database.converters.DeliveryMethodDbConverter
import org.valnoria.areabook.database.converters.EmailTypeDbConverter
import org.valnoria.areabook.database.converters.EventTypeDbConverter
import org.valnoria.areabook.database.converters.EventVerifyStatusDbConverter
import org.valnoria.areabook.database.converters.FellowshipperRoleTypeDbConverter
import org.valnoria.areabook.database.converters.FilterSettingsDbConverter
import org.valnoria.areabook.database.converters.FollowupTypeDbConverter
import org.valnoria.areabook.database.converters.HouseholdGeoCodeStatusDbConverter
import org.valnoria.areabook.database.converters.KeyIndicatorFilterTypeDbConverter
import org.valnoria.areabook.database.converters.KeyIndicatorFrequencyDbConverter
import org.valnoria.areabook.database.converters.KeyIndicatorRecordTypeDbConverter
import org.valnoria.areabook.database.converters.LocalDateDbConverter
import org.valnoria.areabook.database.converters.MessageGenderTypeDbConverter
import org.valnoria.areabook.database.converters.MessageTypeDbConverter
import org.valnoria.areabook.database.converters.MissionaryRoleDbConverter
import org.valnoria.areabook.database.converters.MissionaryTypeDbConverter
import org.valnoria.areabook.database.converters.MoveSourceDbConverter
import org.valnoria.areabook.database.converters.OfferQuestionTypeDbConverter
import org.valnoria.areabook.database.converters.OrgTypeDbConverter
import org.valnoria.areabook.database.converters.PersonAgeCategoryDbConverter
import org.valnoria.areabook.database.converters.PersonAvailabilityTimeOfDayDbConverter
import org.valnoria.areabook.database.converters.PersonGenderDbConverter
import org.valnoria.areabook.database.converters.PersonOwnerStatusDBConverter
import org.valnoria.areabook.database.converters.PersonPlanNoteTypeDbConverter
import org.valnoria.areabook.database.converters.PersonStatusDbConverter
import org.valnoria.areabook.database.converters.PhoneTypeDbConverter
import org.valnoria.areabook.database.converters.PlaceBoundaryDbConverter
import org.valnoria.areabook.database.converters.PlaceTypeDbConverter
import org.valnoria.areabook.database.converters.PlanningSuggestionLogTypeDbConverter
import org.valnoria.areabook.database.converters.PlanningSuggestionTypeDbConverter
import org.valnoria.areabook.database.converters.PrivacyLevelDbConverter
import org.valnoria.areabook.database.converters.PrivacyNoticeDeliveryMethodDbConverter
import org.valnoria.areabook.database.converters.PrivacyNoticeStatusDbConverter
import org.valnoria.areabook.database.converters.ReceivedReferralTypeDbConverter
import org.valnoria.areabook.database.converters.SyncActionMessageCodeDbConverter
import org.valnoria.areabook.database.converters.SyncActionStateDbConverter
import org.valnoria.areabook.database.converters.SyncActionTypeDbConverter
import org.valnoria.areabook.database.converters.TagTypeDbConverter
import org.valnoria.areabook.database.converters.TaughtLevelDbConverter
import org.valnoria.areabook.database.converters.TeachingItemTypeDbConverter
import org.valnoria.areabook.database.converters.TemporalTimeTypeDbConverter
import org.valnoria.areabook.database.entities.EntityTableNameDbConverter
import org.valnoria.areabook.database.migrations.Migration44to45
import org.valnoria.areabook.database.migrations.Migration45to46
import org.valnoria.areabook.database.migrations.Migration46to47
import org.valnoria.areabook.database.migrations.Migration50to51
import org.valnoria.areabook.database.migrations.Migration54to55
import org.valnoria.areabook.database.migrations.Migration55to56
import org.valnoria.areabook.database.migrations.Migration59to60
import org.valnoria.areabook.database.migrations.Migration62to63
import org.valnoria.areabook.database.migrations.Migration63to64
import org.valnoria.areabook.database.migrations.Migration66to67
import org.valnoria.areabook.database.migrations.Migration71to72
import org.valnoria.areabook.database.migrations.Migration72to73
import org.valnoria.areabook.database.migrations.Migration75to76
import org.valnoria.areabook.database.migrations.Migration76to77
import org.valnoria.areabook.database.migrations.Migration79to80
import org.valnoria.areabook.database.migrations.Migration81to82
import org.valnoria.areabook.database.views.ListPersonModelView
import org.valnoria.areabook.database.views.PersonDropModelView
import org.valnoria.areabook.database.views.PersonScoreModelView
import org.valnoria.areabook.database.views.ProsAreaMissionaryModelView
import kotlin.reflect.KClass

/**
 * Room builds the schema from this annotation. Every class under entities becomes a table and
 * every class under views becomes a SQL view. Raising version means Room must find a migration
 * path from the version stored in the device's file; if it finds none, Room fails when opening the
 * database, unless the builder allows destructive fallback. Each AutoMigration is computed by
 * comparing the exported schema files of its two versions, so the exported schema for every
 * version from 44 to 84 must stay available at build time. Any change to an entity's columns,
 * indices or a view's SQL changes the schema and needs a version bump plus a matching migration
 * entry.
 */
@Database(
    entities = [
        AdCampaignDetails::class,
        AreaNote::class,
        AreaNoteSortOrder::class,
        BaptismConsentDisclaimer::class,
        BaptismReportPerson::class,
        Bishop::class,
        Calling::class,
        CampaignSubscription::class,
        CampaignSubscriptionCategory::class,
        CDESignature::class,
        ChurchUnit::class,
        ChurchUnitBoundary::class,
        ChurchUnitDetail::class,
        CommitmentFollowup::class,
        ConvertDataEntryChild::class,
        ConvertDataEntry::class,
        Country::class,
        CustomGroup::class,
        DataPrivacyNotificationSent::class,
        Event::class,
        EventSnooze::class,
        Fellowshipper::class,
        SavedFilter::class,
        FindingSource::class,
        FollowPerson::class,
        Household::class,
        KeyIndicator::class,
        KeyIndicatorGoal::class,
        KeyIndicatorRecord::class,
        RemovedKeyIndicatorRecord::class,
        KeyIndicatorValue::class,
        Language::class,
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
        LocalUnitActivity::class,
        MemberPhoto::class,
        MergePeople::class,
        Message::class,
        MessageRead::class,
        Missionary::class,
        MissionaryPhoto::class,
        MissionBoundary::class,
        NotificationCancel::class,
        NurtureMessageCategory::class,
        NurtureMessageTemplate::class,
        NurtureMessageTemplateOffer::class,
        NurtureMessageType::class,
        NurtureMessageTypeTeachingItem::class,
        Offer::class,
        Person::class,
        PersonAvailability::class,
        PersonDrop::class,
        PersonEvent::class,
        PersonEventTeachingItem::class,
        PersonGroup::class,
        CustomGroupSortOrder::class,
        PersonLastViewed::class,
        PersonOfferItem::class,
        PersonOfferItemQuestion::class,
        PersonOfferItemQuestionOption::class,
        PersonPlanNote::class,
        PersonPlanningSuggestionLog::class,
        PersonProgressCommitment::class,
        PersonProgressCovenantPath::class,
        PersonProgressPrinciple::class,
        PersonProgressSacramentAttendance::class,
        PersonReset::class,
        PersonRsvp::class,
        PersonScore::class,
        PersonReferral::class,
        PersonSocialMedia::class,
        PersonTag::class,
        PersonTask::class,
        Place::class,
        PredefinedGroup::class,
        PrincipleLesson::class,
        ProsArea::class,
        ProsAreaBoundary::class,
        ProsAreaPhoneNumber::class,
        ProsDistrictBoundary::class,
        ProsZoneBoundary::class,
        QuickNote::class,
        RealTimeSyncNotification::class,
        Reassign::class,
        RecentLocation::class,
        RecentSearch::class,
        ReceivedReferral::class,
        ReferralContactTemplate::class,
        ReferralFeedback::class,
        ReferralFeedbackAnswer::class,
        ReferralInsightsPerson::class,
        ReferralView::class,
        RemovedPerson::class,
        SacramentAttendance::class,
        SacramentAttendanceSummary::class,
        SacramentInvitation::class,
        SacramentInvitationGoal::class,
        ScheduledAlarm::class,
        SendHouseholdReferral::class,
        SendPrivacyNotification::class,
        SendReason::class,
        SentBy::class,
        SocialFacebookPage::class,
        SocialInteractionPersonInfo::class,
        SocialMedia::class,
        SocialUserIndicatorValue::class,
        StoreCovenantPath::class,
        SyncAction::class,
        SyncActionMessage::class,
        TagInfo::class,
        Task::class,
        TeachingItem::class,
        TeachingItemLesson::class,
        Temple::class,
        ToggleOnline::class,
        LessonTopic::class,
        TrainingItemAction::class,
        UnitTeachingArea::class,
        WardMissionLeader::class,
    ],
    views = [
        ListPersonModelView::class,
        PersonDropModelView::class,
        PersonScoreModelView::class,
        ProsAreaMissionaryModelView::class,
    ],
    version = 84,
    autoMigrations = [
        AutoMigration(from = 44, to = 45, spec = Migration44to45::class),
        AutoMigration(from = 45, to = 46, spec = Migration45to46::class),
        AutoMigration(from = 46, to = 47, spec = Migration46to47::class),
        AutoMigration(from = 47, to = 48),
        AutoMigration(from = 48, to = 49),
        AutoMigration(from = 49, to = 50),
        AutoMigration(from = 50, to = 51, spec = Migration50to51::class),
        AutoMigration(from = 51, to = 52),
        AutoMigration(from = 52, to = 53),
        AutoMigration(from = 53, to = 54),
        AutoMigration(from = 54, to = 55, spec = Migration54to55::class),
        AutoMigration(from = 55, to = 56, spec = Migration55to56::class),
        AutoMigration(from = 56, to = 57),
        AutoMigration(from = 57, to = 58),
        AutoMigration(from = 58, to = 59),
        AutoMigration(from = 59, to = 60, spec = Migration59to60::class),
        AutoMigration(from = 60, to = 61),
        AutoMigration(from = 61, to = 62),
        AutoMigration(from = 62, to = 63, spec = Migration62to63::class),
        AutoMigration(from = 63, to = 64, spec = Migration63to64::class),
        AutoMigration(from = 64, to = 65),
        AutoMigration(from = 65, to = 66),
        AutoMigration(from = 66, to = 67, spec = Migration66to67::class),
        AutoMigration(from = 67, to = 68),
        AutoMigration(from = 68, to = 69),
        AutoMigration(from = 69, to = 70),
        AutoMigration(from = 70, to = 71),
        AutoMigration(from = 71, to = 72, spec = Migration71to72::class),
        AutoMigration(from = 72, to = 73, spec = Migration72to73::class),
        AutoMigration(from = 73, to = 74),
        AutoMigration(from = 74, to = 75),
        AutoMigration(from = 75, to = 76, spec = Migration75to76::class),
        AutoMigration(from = 76, to = 77, spec = Migration76to77::class),
        AutoMigration(from = 77, to = 78),
        AutoMigration(from = 78, to = 79),
        AutoMigration(from = 79, to = 80, spec = Migration79to80::class),
        AutoMigration(from = 80, to = 81),
        AutoMigration(from = 81, to = 82, spec = Migration81to82::class),
        AutoMigration(from = 82, to = 83),
        AutoMigration(from = 83, to = 84),
    ],
)
/**
 * Declaring converters on the database class makes them available to every entity, view and DAO
 * method in this database. Room calls a converter whenever a column or query parameter has a type
 * SQLite cannot store directly, such as an enum, a LocalDate or a structured boundary or filter
 * value. If a field's type has no converter here and is not a supported primitive, the build fails
 * rather than the app at runtime. Changing how a converter encodes a value changes the bytes
 * already stored on devices without changing the schema, so no migration is triggered and old rows
 * must still decode.
 */
@TypeConverters(
    BaptismFormStatusDBConverter::class,
    BoundariesDbConverter::class,
    CampaignSubscriptionStatusDbConverter::class,
    CmisPrivacyLevelDbConverter::class,
    ConsentTypeDBConverter::class,
    ContactTypeDbConverter::class,
    DayOfWeekDbConverter::class,
    DeliveryMethodDbConverter::class,
    EmailTypeDbConverter::class,
    EventTypeDbConverter::class,
    EventVerifyStatusDbConverter::class,
    FellowshipperRoleTypeDbConverter::class,
    FilterSettingsDbConverter::class,
    FollowupTypeDbConverter::class,
    HouseholdGeoCodeStatusDbConverter::class,
    KeyIndicatorFilterTypeDbConverter::class,
    KeyIndicatorFrequencyDbConverter::class,
    KeyIndicatorRecordTypeDbConverter::class,
    LocalDateDbConverter::class,
    MessageGenderTypeDbConverter::class,
    MessageTypeDbConverter::class,
    MissionaryRoleDbConverter::class,
    MissionaryTypeDbConverter::class,
    MoveSourceDbConverter::class,
    OfferQuestionTypeDbConverter::class,
    OrgTypeDbConverter::class,
    PersonAgeCategoryDbConverter::class,
    PersonAvailabilityTimeOfDayDbConverter::class,
    PersonGenderDbConverter::class,
    PersonOwnerStatusDBConverter::class,
    PersonPlanNoteTypeDbConverter::class,
    PersonStatusDbConverter::class,
    PhoneTypeDbConverter::class,
    PlaceBoundaryDbConverter::class,
    PlaceTypeDbConverter::class,
    PlanningSuggestionLogTypeDbConverter::class,
    PlanningSuggestionTypeDbConverter::class,
    PrivacyLevelDbConverter::class,
    PrivacyNoticeDeliveryMethodDbConverter::class,
    PrivacyNoticeStatusDbConverter::class,
    ReceivedReferralTypeDbConverter::class,
    SyncActionMessageCodeDbConverter::class,
    SyncActionStateDbConverter::class,
    SyncActionTypeDbConverter::class,
    TagTypeDbConverter::class,
    TaughtLevelDbConverter::class,
    TeachingItemTypeDbConverter::class,
    TemporalTimeTypeDbConverter::class,
    EntityTableNameDbConverter::class,
)
/**
 * Room generates the concrete subclass of this abstract class. Code obtains an instance only
 * through Room's builder, never by calling a constructor directly. Every abstract property below
 * becomes a generated getter that returns that DAO's implementation bound to this database. The
 * class carries no open or close logic of its own, so its lifecycle, threading and journal
 * settings all come from the builder call that creates it.
 */
abstract class AreaBookDatabase : RoomDatabase() {
    // A Kotlin abstract val compiles to an abstract getter with no arguments, which Room accepts
    // as a DAO accessor. Adding a DAO means adding one such property, and the DAO's type must
    // carry @Dao.
    abstract val adCampaignDetailsDao: AdCampaignDetailsDao
    // AreaBookEntity is not registered as a table. It is the supertype that the entities list
    // below requires of every registered entity, so this DAO's queries are checked against
    // concrete tables or views, not against a table of its own.
    abstract val areaBookEntityDao: AreaBookEntityDao
    abstract val areaNoteDao: AreaNoteDao
    abstract val areaNoteSortOrderDao: AreaNoteSortOrderDao
    abstract val baptismConsentDisclaimerDao: BaptismConsentDisclaimerDao
    abstract val baptismReportPersonDao: BaptismReportPersonDao
    abstract val bishopDao: BishopDao
    abstract val callingDao: CallingDao
    abstract val campaignSubscriptionCategoryDao: CampaignSubscriptionCategoryDao
    // Campaign subscriptions and their categories are two separately registered entities, each
    // with its own DAO here.
    abstract val campaignSubscriptionDao: CampaignSubscriptionDao
    // The property name uses a lowercase cde prefix while the type keeps CDESignatureDao, so
    // callers reach it as cdeSignatureDao.
    abstract val cdeSignatureDao: CDESignatureDao
    abstract val churchUnitBoundaryDao: ChurchUnitBoundaryDao
    abstract val churchUnitDao: ChurchUnitDao
    abstract val churchUnitDetailDao: ChurchUnitDetailDao
    // No entity named Commitment is registered. The commitment-related tables declared above are
    // CommitmentFollowup and PersonProgressCommitment, and Room verifies this DAO's SQL against
    // the declared tables and views at compile time.
    abstract val commitmentDao: CommitmentDao
    abstract val commitmentFollowupDao: CommitmentFollowupDao
    abstract val convertDataEntryChildDao: ConvertDataEntryChildDao
    abstract val convertDataEntryDao: ConvertDataEntryDao
    abstract val countryDao: CountryDao
    // No entity named DataPrivacy is registered. The privacy-related tables are
    // DataPrivacyNotificationSent and SendPrivacyNotification, so this DAO's queries must resolve
    // against those or other declared tables.
    abstract val dataPrivacyDao: DataPrivacyDao
    abstract val dataPrivacyNotificationSentDao: DataPrivacyNotificationSentDao
    abstract val eventDao: EventDao
    abstract val eventSnoozeDao: EventSnoozeDao
    abstract val fellowshipperDao: FellowshipperDao
    abstract val findingSourceDao: FindingSourceDao
    abstract val followPersonDao: FollowPersonDao
    // There is no entity named Group. The group tables registered above are CustomGroup,
    // PredefinedGroup and PersonGroup, and they are reached through this DAO, predefinedGroupDao
    // and personGroupDao.
    abstract val groupDao: GroupDao
    // The matching registered table is CustomGroupSortOrder. That class is listed among the
    // entities next to PersonGroup rather than next to CustomGroup.
    abstract val groupSortOrderDao: GroupSortOrderDao
    abstract val householdDao: HouseholdDao
    abstract val keyIndicatorDao: KeyIndicatorDao
    abstract val keyIndicatorGoalDao: KeyIndicatorGoalDao
    // Removed key indicator records live in their own registered table, RemovedKeyIndicatorRecord,
    // which has its own DAO further down rather than sharing this one.
    abstract val keyIndicatorRecordDao: KeyIndicatorRecordDao
    abstract val keyIndicatorValueDao: KeyIndicatorValueDao
    abstract val languageDao: LanguageDao
    abstract val lessonTopicDao: LessonTopicDao
    // Neither an entity nor a view named ListChurchUnit is declared. This DAO can only read from
    // the registered tables and views, such as ChurchUnit and ChurchUnitDetail, because Room
    // rejects queries on undeclared tables at build time.
    abstract val listChurchUnitDao: ListChurchUnitDao
    // There is no ListPerson entity. The declared view ListPersonModelView is the only list-shaped
    // person source in the schema, and a view is read-only in SQLite, so inserts or updates would
    // have to target Person or its related tables.
    abstract val listPersonDao: ListPersonDao
    // No LocalInfoArea entity is registered. Its area data is split across LocalInfoAreaDetail,
    // LocalInfoAreaOrg and LocalInfoAreaPhone, each of which also has its own DAO below.
    abstract val localInfoAreaDao: LocalInfoAreaDao
    abstract val localInfoAreaDetailDao: LocalInfoAreaDetailDao
    abstract val localInfoAreaOrgDao: LocalInfoAreaOrgDao
    abstract val localInfoAreaPhoneDao: LocalInfoAreaPhoneDao
    abstract val localInfoMissionDao: LocalInfoMissionDao
    abstract val localInfoMissionaryDao: LocalInfoMissionaryDao
    // No LocalInfoOrg entity is registered. The organization links that exist are LocalInfoAreaOrg
    // and LocalInfoPersonOrg.
    abstract val localInfoOrgDao: LocalInfoOrgDao
    abstract val localInfoPersonAreaDao: LocalInfoPersonAreaDao
    abstract val localInfoPersonMissionDao: LocalInfoPersonMissionDao
    abstract val localInfoPersonOrgDao: LocalInfoPersonOrgDao
    abstract val localInfoPersonToDateUpdatedDao: LocalInfoPersonToDateUpdatedDao
    abstract val localInfoStewardDao: LocalInfoStewardDao
    abstract val localUnitActivityDao: LocalUnitActivityDao
    // No separate map entity exists. Like householdDao, this DAO works over the registered
    // Household table and whatever it joins, so both DAOs see the same rows.
    abstract val mapHouseholdDao: MapHouseholdDao
    abstract val memberPhotoDao: MemberPhotoDao
    abstract val mergePeopleDao: MergePeopleDao
    abstract val messageDao: MessageDao
    abstract val messageReadDao: MessageReadDao
    abstract val missionBoundaryDao: MissionBoundaryDao
    abstract val missionaryDao: MissionaryDao
    abstract val missionaryPhotoDao: MissionaryPhotoDao
    abstract val notificationCancelDao: NotificationCancelDao
    abstract val nurtureMessageCategoryDao: NurtureMessageCategoryDao
    abstract val nurtureMessageTemplateDao: NurtureMessageTemplateDao
    abstract val nurtureMessageTemplateOfferDao: NurtureMessageTemplateOfferDao
    abstract val nurtureMessageTypeDao: NurtureMessageTypeDao
    abstract val nurtureMessageTypeTeachingItemDao: NurtureMessageTypeTeachingItemDao
    abstract val offerDao: OfferDao
    abstract val personAvailabilityDao: PersonAvailabilityDao
    abstract val personDao: PersonDao
    // Person drops have both a table, PersonDrop, and a read-only view, PersonDropModelView.
    // Writes can only go to the table, while reads may come from either.
    abstract val personDropDao: PersonDropDao
    abstract val personEventDao: PersonEventDao
    abstract val personEventTeachingItemDao: PersonEventTeachingItemDao
    abstract val personGroupDao: PersonGroupDao
    abstract val personLastViewedDao: PersonLastViewedDao
    abstract val personOfferItemDao: PersonOfferItemDao
    abstract val personOfferItemQuestionDao: PersonOfferItemQuestionDao
    abstract val personOfferItemQuestionOptionDao: PersonOfferItemQuestionOptionDao
    abstract val personPlanNoteDao: PersonPlanNoteDao
    abstract val personPlanningSuggestionLogDao: PersonPlanningSuggestionLogDao
    abstract val personProgressCommitmentDao: PersonProgressCommitmentDao
    abstract val personProgressCovenantPathDao: PersonProgressCovenantPathDao
    abstract val personProgressPrincipleDao: PersonProgressPrincipleDao
    abstract val personProgressSacramentAttendanceDao: PersonProgressSacramentAttendanceDao
    // The table PersonReferral is listed among the entities after PersonScore rather than in
    // alphabetical order. The order of that array does not affect table creation.
    abstract val personReferralDao: PersonReferralDao
    abstract val personResetDao: PersonResetDao
    abstract val personRsvpDao: PersonRsvpDao
    // Like person drops, scores exist as the PersonScore table and the PersonScoreModelView view.
    // Changing the view's SQL changes the schema and needs a version bump and migration.
    abstract val personScoreDao: PersonScoreDao
    abstract val personSocialMediaDao: PersonSocialMediaDao
    abstract val personTagDao: PersonTagDao
    abstract val personTaskDao: PersonTaskDao
    abstract val placeDao: PlaceDao
    abstract val predefinedGroupDao: PredefinedGroupDao
    // No entity named Principle is registered. The principle-related tables are PrincipleLesson
    // and PersonProgressPrinciple, each with its own DAO.
    abstract val principleDao: PrincipleDao
    abstract val principleLessonDao: PrincipleLessonDao
    abstract val prosAreaBoundaryDao: ProsAreaBoundaryDao
    // ProsArea is a registered table, and ProsAreaMissionaryModelView is a declared view that this
    // or other DAOs may read. Its phone numbers and boundary shapes sit in separate tables with
    // their own DAOs.
    abstract val prosAreaDao: ProsAreaDao
    abstract val prosAreaPhoneNumberDao: ProsAreaPhoneNumberDao
    abstract val prosDistrictBoundaryDao: ProsDistrictBoundaryDao
    abstract val prosZoneBoundaryDao: ProsZoneBoundaryDao
    abstract val quickNoteDao: QuickNoteDao
    abstract val realTimeSyncNotificationDao: RealTimeSyncNotificationDao
    abstract val reassignDao: ReassignDao
    abstract val receivedReferralDao: ReceivedReferralDao
    abstract val recentLocationDao: RecentLocationDao
    abstract val recentSearchDao: RecentSearchDao
    abstract val referralContactTemplateDao: ReferralContactTemplateDao
    abstract val referralFeedbackAnswerDao: ReferralFeedbackAnswerDao
    abstract val referralFeedbackDao: ReferralFeedbackDao
    abstract val referralInsightsPersonDao: ReferralInsightsPersonDao
    abstract val referralViewDao: ReferralViewDao
    // Its table is listed in the entities array directly after KeyIndicatorRecord, keeping the two
    // related tables side by side.
    abstract val removedKeyIndicatorRecordDao: RemovedKeyIndicatorRecordDao
    // RemovedPerson is a separate registered table, so removed people do not live as rows in the
    // Person table.
    abstract val removedPersonDao: RemovedPersonDao
    abstract val sacramentAttendanceDao: SacramentAttendanceDao
    abstract val sacramentAttendanceSummaryDao: SacramentAttendanceSummaryDao
    abstract val sacramentInvitationDao: SacramentInvitationDao
    // Unlike every other DAO here, this type is imported from the dao.queries subpackage. Its
    // entity, SacramentInvitationGoal, is registered as a normal table.
    abstract val sacramentInvitationGoalDao: SacramentInvitationGoalDao
    abstract val savedFilterDao: SavedFilterDao
    abstract val scheduledAlarmDao: ScheduledAlarmDao
    abstract val sendHouseholdReferralDao: SendHouseholdReferralDao
    abstract val sendPrivacyNotificationDao: SendPrivacyNotificationDao
    abstract val sendReasonDao: SendReasonDao
    abstract val sentByDao: SentByDao
    abstract val socialFacebookPageDao: SocialFacebookPageDao
    abstract val socialInteractionPersonInfoDao: SocialInteractionPersonInfoDao
    abstract val socialMediaDao: SocialMediaDao
    abstract val socialUserIndicatorValueDao: SocialUserIndicatorValueDao
    abstract val storeCovenantPathDao: StoreCovenantPathDao
    // SyncAction and SyncActionMessage are separate tables. Their state, type and message-code
    // columns are stored through the SyncAction converters registered on this class.
    abstract val syncActionDao: SyncActionDao
    abstract val syncActionMessageDao: SyncActionMessageDao
    abstract val tagInfoDao: TagInfoDao
    abstract val taskDao: TaskDao
    abstract val teachingItemDao: TeachingItemDao
    abstract val teachingItemLessonDao: TeachingItemLessonDao
    abstract val templeDao: TempleDao
    // No entity or view named Timeline is declared. Any timeline this DAO returns has to be
    // assembled by queries over the declared tables and views.
    abstract val timelineDao: TimelineDao
    abstract val toggleOnlineDao: ToggleOnlineDao
    // LessonTopic, which is read through lessonTopicDao above, is listed in the entities array
    // just before TrainingItemAction rather than in alphabetical position.
    abstract val trainingItemActionDao: TrainingItemActionDao
    abstract val unitTeachingAreaDao: UnitTeachingAreaDao
    abstract val wardMissionLeaderDao: WardMissionLeaderDao

    // It holds the same entity classes as the @Database entities array, in the same order, and
    // leaves out the four views. The element type requires each class to be a subtype of
    // AreaBookEntity, so a non-entity class cannot be added here without a compile error. Nothing
    // ties this list to the annotation, though, so a new table must be added in both places;
    // leaving it out here compiles but omits that table from anything that walks this list. The
    // property is an initialized instance val, so each database instance builds its own list when
    // it is constructed.
    val entities: List<KClass<out AreaBookEntity>> = listOf(
        AdCampaignDetails::class,
        AreaNote::class,
        AreaNoteSortOrder::class,
        BaptismConsentDisclaimer::class,
        BaptismReportPerson::class,
        Bishop::class,
        Calling::class,
        CampaignSubscription::class,
        CampaignSubscriptionCategory::class,
        CDESignature::class,
        ChurchUnit::class,
        ChurchUnitBoundary::class,
        ChurchUnitDetail::class,
        CommitmentFollowup::class,
        ConvertDataEntryChild::class,
        ConvertDataEntry::class,
        Country::class,
        CustomGroup::class,
        DataPrivacyNotificationSent::class,
        Event::class,
        EventSnooze::class,
        Fellowshipper::class,
        SavedFilter::class,
        FindingSource::class,
        FollowPerson::class,
        Household::class,
        KeyIndicator::class,
        KeyIndicatorGoal::class,
        KeyIndicatorRecord::class,
        RemovedKeyIndicatorRecord::class,
        KeyIndicatorValue::class,
        Language::class,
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
        LocalUnitActivity::class,
        MemberPhoto::class,
        MergePeople::class,
        Message::class,
        MessageRead::class,
        Missionary::class,
        MissionaryPhoto::class,
        MissionBoundary::class,
        NotificationCancel::class,
        NurtureMessageCategory::class,
        NurtureMessageTemplate::class,
        NurtureMessageTemplateOffer::class,
        NurtureMessageType::class,
        NurtureMessageTypeTeachingItem::class,
        Offer::class,
        Person::class,
        PersonAvailability::class,
        PersonDrop::class,
        PersonEvent::class,
        PersonEventTeachingItem::class,
        PersonGroup::class,
        CustomGroupSortOrder::class,
        PersonLastViewed::class,
        PersonOfferItem::class,
        PersonOfferItemQuestion::class,
        PersonOfferItemQuestionOption::class,
        PersonPlanNote::class,
        PersonPlanningSuggestionLog::class,
        PersonProgressCommitment::class,
        PersonProgressCovenantPath::class,
        PersonProgressPrinciple::class,
        PersonProgressSacramentAttendance::class,
        PersonReset::class,
        PersonRsvp::class,
        PersonScore::class,
        PersonReferral::class,
        PersonSocialMedia::class,
        PersonTag::class,
        PersonTask::class,
        Place::class,
        PredefinedGroup::class,
        PrincipleLesson::class,
        ProsArea::class,
        ProsAreaBoundary::class,
        ProsAreaPhoneNumber::class,
        ProsDistrictBoundary::class,
        ProsZoneBoundary::class,
        QuickNote::class,
        RealTimeSyncNotification::class,
        Reassign::class,
        RecentLocation::class,
        RecentSearch::class,
        ReceivedReferral::class,
        ReferralContactTemplate::class,
        ReferralFeedback::class,
        ReferralFeedbackAnswer::class,
        ReferralInsightsPerson::class,
        ReferralView::class,
        RemovedPerson::class,
        SacramentAttendance::class,
        SacramentAttendanceSummary::class,
        SacramentInvitation::class,
        SacramentInvitationGoal::class,
        ScheduledAlarm::class,
        SendHouseholdReferral::class,
        SendPrivacyNotification::class,
        SendReason::class,
        SentBy::class,
        SocialFacebookPage::class,
        SocialInteractionPersonInfo::class,
        SocialMedia::class,
        SocialUserIndicatorValue::class,
        StoreCovenantPath::class,
        SyncAction::class,
        SyncActionMessage::class,
        TagInfo::class,
        Task::class,
        TeachingItem::class,
        TeachingItemLesson::class,
        Temple::class,
        ToggleOnline::class,
        LessonTopic::class,
        TrainingItemAction::class,
        UnitTeachingArea::class,
        WardMissionLeader::class
    )

    // The companion holds only the constant file name and does not build or cache a database
    // instance.
    companion object {
        // As a const val it is inlined at every use. Passing it to Room's builder makes SQLite
        // store the data in a file of this name in the app's database directory. Renaming it would
        // make the app open a new empty file while the old data stays in the old file, because no
        // migration copies data between files.
        const val DATABASE_NAME = "AreaBookDatabase.db"
    }
}
