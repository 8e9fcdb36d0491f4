package org.valnoria.areabook.core.database

import androidx.room.InvalidationTracker
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("DEPRECATION")
public class AreaBookDatabase_Impl : AreaBookDatabase() {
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
}
