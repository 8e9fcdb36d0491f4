package org.valnoria.areabook.core.domain.sync

import android.content.SharedPreferences
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

/**
 * Every value lives under a fixed string key, so editing a literal strands data already saved
 * under the old key. Passing its own type to the base class lets the remove methods return
 * SyncPreferences, so calls can be chained.
 */
class SyncPreferences constructor(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil)
    : BasePreferences<SyncPreferences>(sharedPreferences, encryptUtil) {

    // Sync data
    fun setLastSyncCompleteTimestamp(lastSync: Long?) {
        setLong("last_complete_sync", lastSync)
    }

    fun getLastSyncCompleteTimestamp(): Long? {
        return getLong("last_complete_sync")
    }

    /**
     * This returns this preferences type, so callers can chain several removals in one expression.
     */
    fun removeLastSyncCompleteTimestamp(): SyncPreferences {
        return remove("last_complete_sync")
    }

    /**
     * Unlike the completion timestamp above, this one is a property. Both still go through the
     * same nullable getLong and setLong helpers.
     */
    var lastMemberSyncTimestamp: Long?
        get() = getLong("last_member_sync")
        set(lastMemberSync) { setLong("last_member_sync", lastMemberSync) }
    fun removeLastMemberSyncTimestamp(): SyncPreferences {
        return remove("last_member_sync")
    }
    /**
     * This is stored under "last_members_photos_sync", which omits "fresh". Renaming the property
     * must leave the key literal untouched.
     */
    var lastMembersPhotosFreshSyncTimestamp: Long?
        get() = getLong("last_members_photos_sync")
        set(lastMembersPhotosSync) { setLong("last_members_photos_sync", lastMembersPhotosSync) }

    /**
     * The key "last_post_commands" does not follow the property name, so keep the literal when
     * renaming.
     */
    var lastPostSyncCommandsTimestamp: Long?
        get() = getLong("last_post_commands")
        set(value) { setLong("last_post_commands", value) }
    
    /**
     * This reads the same "last_photo_sync" key that removeLastPhotoSyncTimestamp clears, even
     * though the method names differ.
     */
    fun getLastMissionaryPhotoSyncTimestamp(): Long? {
        return getLong("last_photo_sync")
    }

    fun setLastMissionaryPhotoSyncTimestamp(value: Long?) {
        setLong("last_photo_sync", value)
    }

    /**
     * This clears the value written by setLastMissionaryPhotoSyncTimestamp, since both use the key
     * "last_photo_sync".
     */
    fun removeLastPhotoSyncTimestamp(): SyncPreferences {
        return remove("last_photo_sync")
    }

    var lastRealTimeChangesSentTimestamp: Long?
        get() = getLong("last_real_time_changes_sent")
        set(value) { setLong("last_real_time_changes_sent", value) }

    var lastRealTimeChangesReceivedTimestamp: Long?
        get() = getLong("last_real_time_changes_received")
        set(value) { setLong("last_real_time_changes_received", value) }

    var deviceRegisteredForRealTimeSync: Boolean?
        get() = getBoolean("device_registered_for_real_time_sync")
        set(value) { setBoolean("device_registered_for_real_time_sync", value) }

    var forceMTCGetCommandsDataSync: Boolean?
        get() = getBoolean("force_mtc_get_commands_data_sync")
        set(isForce) { setBoolean("force_mtc_get_commands_data_sync", isForce) }
    
    var authenticationNeeded: Boolean?
        get() = getBoolean("authentication_needed")
        set(authenticationNeeded) { setBoolean("authentication_needed", authenticationNeeded) }

    var needToSyncChanges: Boolean?
        get() = getBoolean("need_to_sync_changes")
        set(value) { setBoolean("need_to_sync_changes", value) }

    var upgradeNeeded: Boolean?
        get() = getBoolean("upgrade_needed")
        set(upgradeNeeded) { setBoolean("upgrade_needed", upgradeNeeded) }

    var latestSyncFailed: Boolean?
        get() = getBoolean("latest_sync_failed")
        set(latestSyncFailed) { setBoolean("latest_sync_failed", latestSyncFailed) }

    /**
     * The stored key "last_sync_errored" does not match this property's name. Keep that literal
     * when renaming, or values already saved under it are no longer read.
     */
    var askRetrySyncDueToFailure: Boolean?
        get() = getBoolean("last_sync_errored")
        set(askRetrySync) { setBoolean("last_sync_errored", askRetrySync) }

    var latestAutoSyncFailed: Boolean?
        get() = getBoolean("latest_auto_sync_failed")
        set(latestAutoSyncFailed) { setBoolean("latest_auto_sync_failed", latestAutoSyncFailed) }

    var latestMemberSyncFailed: Boolean?
        get() = getBoolean("latest_member_sync_failed")
        set(latestMemberSyncFailed) { setBoolean("latest_member_sync_failed", latestMemberSyncFailed) }

    /**
     * No range check happens here. Whatever bounds callers expect are not enforced on write or
     * read.
     */
    var syncProgress: Int?
        get() = getInteger("sync_progress")
        set(progress) { setInteger("sync_progress", progress) }

    /**
     * The area ids are kept as a single string. Any list format inside it is set by callers, not
     * by this class.
     */
    var stewardshipAreaIds: String?
        get() = getString("stewardship_area_ids")
        set(value) { setString("stewardship_area_ids", value) }
    fun removeStewardshipAreaIds(): SyncPreferences {
        return remove("stewardship_area_ids")
    }

    var lastFullSyncAppVersion: String?
        get() = getString("last_full_sync_app_version")
        set(value) { setString("last_full_sync_app_version", value) }


    /*
     * Lookup syncing
     */
    fun setLookupsLang(lookupsLang: String?) {
        setString("lookups_lang", lookupsLang)
    }

    fun getLookupsLang(): String? {
        return getString("lookups_lang")
    }

    fun setLastTransferCheckTimestamp(lastCheck: Long?) {
        setLong("last_transfer_check", lastCheck)
    }

    fun getLastTransferCheckTimestamp(): Long? {
        return getLong("last_transfer_check")
    }

    /*
     * Temple Syncing
     */
    fun setLastTemplesSyncTimestamp(lastSync: Long?) {
        setLong("last_temples_sync", lastSync)
    }

    fun getLastTemplesSyncTimestamp(): Long? {
        return getLong("last_temples_sync")
    }

    /*
     * Boundaries Syncing
     */
    var lastBoundariesSyncTimestamp: Long?
        get() = getLong("last_boundaries_sync")
        set(lastSync) { setLong("last_boundaries_sync", lastSync) }

    fun removeLastBoundariesSyncTimestamp(): SyncPreferences {
        return remove("last_boundaries_sync")
    }

    var latestPlacesSyncFailed: Boolean?
        get() = getBoolean("latest_places_sync_failed")
        set(value) { setBoolean("latest_places_sync_failed", value) }

    /*
     * Update Syncing
     */
    var lastUpdatesSyncTimestamp: Long?
        get() = getLong("last_updates_sync")
        set(lastSync) { setLong("last_updates_sync", lastSync) }

    fun removeLastUpdatesSyncTimestamp(): SyncPreferences {
        return remove("last_updates_sync")
    }

    var latestMessagesSyncFailed: Boolean?
        get() = getBoolean("latest_messages_sync_failed")
        set(value) { setBoolean("latest_messages_sync_failed", value) }

    /*
     * Local Unit Activity Syncing
     */
    var lastLocalUnitActivitySyncTimestamp: Long?
        get() = getLong("last_local_unit_activity_sync")
        set(lastLocalUnitActivitySync) { setLong("last_local_unit_activity_sync", lastLocalUnitActivitySync) }

    /*
     * Transfer Syncing
     */
    var pendingTransfer: Boolean?
        get() = getBoolean("pending_transfer")
        set(value) { setBoolean("pending_transfer", value) }

    var isSwitchingArea: Boolean?
        get() = getBoolean("switching_area")
        set(value) { setBoolean("switching_area", value) }

    var isSwitchingToDifferentArea: Boolean?
        get() = getBoolean("switching_to_different_area")
        set(value) { setBoolean("switching_to_different_area", value) }


    /**
     * This is kept separate from the lookups and teaching-item language keys, so each must be
     * written and cleared on its own.
     */
    fun setNeedsToSyncAfterChangingLanguage(value: Boolean?) {
        setBoolean("needs_to_sync_after_changing_language", value)
    }

    fun getNeedsToSyncAfterChangingLanguage(): Boolean? {
        return getBoolean("needs_to_sync_after_changing_language")
    }

    /**
     * Keys starting with "pref_" are used here and for cellular data, member photos and lane type.
     * Unlike the other keys, they carry that prefix, and it must stay for saved settings to be
     * found.
     */
    var memberUpdateFrequency: String?
        get() = getString("pref_member_list_update_frequency")
        set(memberListUpdateFrequency) {
            setString(
                "pref_member_list_update_frequency", memberListUpdateFrequency)
        }

    var autoSyncWithCellularData: Boolean?
        get() = getBoolean("pref_auto_sync_with_cellular_data")
        set(autoSyncWithCellularData) {
            setBoolean("pref_auto_sync_with_cellular_data", autoSyncWithCellularData)
        }

    //region member photos
    fun setMemberPhotosOn(memberPhotosOn: Boolean?) {
        setBoolean("pref_member_photos_on", memberPhotosOn)
    }

    fun isMemberPhotosOn(): Boolean? {
        return getBoolean("pref_member_photos_on")
    }

    fun setCoreTeachingItemsLang(coreTeachingItemsLang: String?) {
        setString("core_teaching_items_lang", coreTeachingItemsLang)
    }

    fun getCoreTeachingItemsLang(): String? {
        return getString("core_teaching_items_lang")

    }
    //endregion

    //region Mission Presidency
    var missionPresidencyRefreshTime: Long?
        get() = getLong("mission_presidency_refresh_time")
        set(value) { setLong("mission_presidency_refresh_time", value) }
    //endregion

    //region Lane
    fun setLaneType(type: String?) {
        setString("pref_lane_type", type)
    }

    fun getLaneType(): String? {
        return getString("pref_lane_type")
    }
    //endregion

    //region autoupdate
    var isAutoUpdateForMissionPresidency: Boolean?
        get() = getBoolean("auto_update_for_mission_presidency")
        set(value) { setBoolean("auto_update_for_mission_presidency", value) }

    /**
     * The value is stored exactly as given, with no unit conversion or bounds check in this class.
     */
    var autoUpdateDelaySeconds: Long?
        get() = getLong("auto_update_delay_seconds")
        set(value) { setLong("auto_update_delay_seconds", value) }

    var latestKeyIndicatorSyncFailed: Boolean?
        get() = getBoolean("latest_key_indicator_sync_failed")
        set(value) { setBoolean("latest_key_indicator_sync_failed", value) }
    fun removeLatestKeyIndicatorSyncFailed(): SyncPreferences {
        return remove("latest_key_indicator_sync_failed")
    }

    var lastKeyIndicatorsSyncTimestamp: Long?
        get() = getLong("last_key_indicators_sync")
        set(value) { setLong("last_key_indicators_sync", value) }
    fun removeLastKeyIndicatorsSyncTimestamp(): SyncPreferences {
        return remove("last_key_indicators_sync")
    }

    var lastActivityRsvpSyncTimestamp: Long?
        get() = getLong("last_activity_rsvp_sync")
        set(value) { setLong("last_activity_rsvp_sync", value) }
    //endregion

    var lastBaptismReportSyncTimestamp: Long?
        get() = getLong("last_baptism_report_sync")
        set(value) { setLong("last_baptism_report_sync", value) }
    fun removeLastBaptismReportSyncTimestamp(): SyncPreferences {
        return remove("last_baptism_report_sync")
    }

    /**
     * This flag and its remove method share one key. Removing it clears the value, unlike setting
     * it, which stores the given value.
     */
    var isLastBaptismReportPersonSyncByMission: Boolean?
        get() = getBoolean("last_baptism_report_person_sync_by_mission")
        set(value) { setBoolean("last_baptism_report_person_sync_by_mission", value)}
    fun removeLastBaptismReportPersonSyncByMission(): SyncPreferences {
        return remove("last_baptism_report_person_sync_by_mission")
    }

    /**
     * This goes with the baptism report timestamp and the mission flag above it, but this class
     * offers no remove method for it. Clearing those two leaves this value in place.
     */
    var stewardshipAreaIdsForLastSyncedBaptismReportPersons: String?
        get() = getString("stewardship_area_ids_for_last_synced_baptism_report_persons")
        set(value) { setString("stewardship_area_ids_for_last_synced_baptism_report_persons", value) }

    var lastReferralInsightsSyncTimestamp: Long?
        get() = getLong("last_referral_insights_sync")
        set(value) { setLong("last_referral_insights_sync", value) }
    fun removeLastReferralInsightsSyncTimestamp(): SyncPreferences {
        return remove("last_referral_insights_sync")
    }

    var isLastReferralInsightsPersonSyncByMission: Boolean?
        get() = getBoolean("last_referral_insights_person_sync_by_mission")
        set(value) { setBoolean("last_referral_insights_person_sync_by_mission", value)}
    fun removeLastReferralInsightsPersonSyncByMission(): SyncPreferences {
        return remove("last_referral_insights_person_sync_by_mission")
    }

    /**
     * This goes with the referral insights timestamp and the mission flag above it, but this class
     * offers no remove method for it. Clearing those two leaves this value in place.
     */
    var stewardshipAreaIdsForLastSyncedReferralInsightsPersons: String?
        get() = getString("stewardship_area_ids_for_last_synced_referral_insights_persons")
        set(value) { setString("stewardship_area_ids_for_last_synced_referral_insights_persons", value) }

    var lastSocialInsightsSyncTimestamp: Long?
        get() = getLong("last_social_insights_sync")
        set(value) { setLong("last_social_insights_sync", value) }
    fun removeLastSocialInsightsSyncTimestamp(): SyncPreferences {
        return remove("last_social_insights_sync")
    }

    var userAutoUploadEnabled: Boolean?
        get() = getBoolean("user_auto_upload_enabled")
        set(value) { setBoolean("user_auto_upload_enabled", value) }
    fun removeUserAutoUploadEnabled(): SyncPreferences {
        return remove("user_auto_upload_enabled")
    }

}
