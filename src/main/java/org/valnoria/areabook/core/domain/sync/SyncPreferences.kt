/*
 * Stores sync bookkeeping as individually keyed values in SharedPreferences: timestamps of the
 * last sync for each kind of data, failure and pending-work flags, progress, languages and area
 * ids. SyncPreferences hands its SharedPreferences and EncryptUtil straight to BasePreferences and
 * keeps no state of its own. Every accessor is a thin wrapper that calls one typed getter or
 * setter on that base with a fixed string key. Any two objects built on the same SharedPreferences
 * therefore read and write the same stored values. Every value is nullable, and each remove
 * function deletes a single key and returns a SyncPreferences, so calls can be chained.
 */
package org.valnoria.areabook.core.domain.sync

import android.content.SharedPreferences
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

/**
 * The type argument makes remove in BasePreferences yield a SyncPreferences, which is why the
 * remove functions below can return its result directly.
 */
class SyncPreferences constructor(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil)
    : BasePreferences<SyncPreferences>(sharedPreferences, encryptUtil) {

    // Sync data
    var lastSyncCompleteTimestamp: Long?
        get() = getLong("last_complete_sync")
        set(lastSync) { setLong("last_complete_sync", lastSync) }

    /**
     * Deletes only the overall completion timestamp; per-type timestamps such as
     * lastMemberSyncTimestamp live under their own keys and must be cleared separately.
     */
    fun removeLastSyncCompleteTimestamp(): SyncPreferences {
        return remove("last_complete_sync")
    }

    var lastMemberSyncTimestamp: Long?
        get() = getLong("last_member_sync")
        set(lastMemberSync) { setLong("last_member_sync", lastMemberSync) }
    /**
     * Deleting the key leaves it absent from SharedPreferences, which need not match assigning
     * null through the setter, since BasePreferences decides what setLong does with null.
     */
    fun removeLastMemberSyncTimestamp(): SyncPreferences {
        return remove("last_member_sync")
    }
    /**
     * Stored under "last_members_photos_sync", without the word fresh, and has no remove function,
     * so resetting it goes through the setter.
     */
    var lastMembersPhotosFreshSyncTimestamp: Long?
        get() = getLong("last_members_photos_sync")
        set(lastMembersPhotosSync) { setLong("last_members_photos_sync", lastMembersPhotosSync) }

    /**
     * Changing any key literal in this class would leave values already saved under the old key
     * unreadable by the accessor. So keys must stay as written even where they differ from the
     * property name, as "last_post_commands" does here.
     */
    var lastPostSyncCommandsTimestamp: Long?
        get() = getLong("last_post_commands")
        set(value) { setLong("last_post_commands", value) }
    
    var lastMissionaryPhotoSyncTimestamp: Long?
        get() = getLong("last_photo_sync")
        set(value) { setLong("last_photo_sync", value) }

    /**
     * This clears the value written through lastMissionaryPhotoSyncTimestamp, since both use the key
     * "last_photo_sync".
     */
    fun removeLastPhotoSyncTimestamp(): SyncPreferences {
        return remove("last_photo_sync")
    }

    /**
     * Sent and received times use separate keys, so updating one leaves the other as it was.
     */
    var lastRealTimeChangesSentTimestamp: Long?
        get() = getLong("last_real_time_changes_sent")
        set(value) { setLong("last_real_time_changes_sent", value) }

    var lastRealTimeChangesReceivedTimestamp: Long?
        get() = getLong("last_real_time_changes_received")
        set(value) { setLong("last_real_time_changes_received", value) }

    /**
     * Flags here are Boolean?, so the getter can report something other than true or false, and
     * each caller must decide what null means.
     */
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
     * Backed by the key "last_sync_errored" and kept apart from latestSyncFailed, so the two flags
     * can disagree unless callers set both.
     */
    var askRetrySyncDueToFailure: Boolean?
        get() = getBoolean("last_sync_errored")
        set(askRetrySync) { setBoolean("last_sync_errored", askRetrySync) }

    /**
     * Auto, member, places, messages and key-indicator failures each have their own key,
     * independent of latestSyncFailed, so clearing one flag does not reset the others.
     */
    var latestAutoSyncFailed: Boolean?
        get() = getBoolean("latest_auto_sync_failed")
        set(latestAutoSyncFailed) { setBoolean("latest_auto_sync_failed", latestAutoSyncFailed) }

    var latestMemberSyncFailed: Boolean?
        get() = getBoolean("latest_member_sync_failed")
        set(latestMemberSyncFailed) { setBoolean("latest_member_sync_failed", latestMemberSyncFailed) }

    /**
     * Stored as a plain Int with no range check here, so any bounds are up to the code that writes
     * it.
     */
    var syncProgress: Int?
        get() = getInteger("sync_progress")
        set(progress) { setInteger("sync_progress", progress) }

    /**
     * Kept as a single String that is neither parsed nor validated here, so writers and readers
     * must agree on its format.
     */
    var stewardshipAreaIds: String?
        get() = getString("stewardship_area_ids")
        set(value) { setString("stewardship_area_ids", value) }
    fun removeStewardshipAreaIds(): SyncPreferences {
        return remove("stewardship_area_ids")
    }

    /**
     * Stored verbatim, so comparing it with the running app version is left to callers.
     */
    var lastFullSyncAppVersion: String?
        get() = getString("last_full_sync_app_version")
        set(value) { setString("last_full_sync_app_version", value) }


    /*
     * Lookup syncing
     */
    fun setLookupsLang(lookupsLang: String?) {
        // Lookup language, transfer check and temple timestamps use explicit get and set functions
        // instead of properties, but they reach the same BasePreferences calls.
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

    /**
     * Clears only the boundaries timestamp; latestPlacesSyncFailed has its own key and keeps its
     * value.
     */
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

    /**
     * Clears only the updates timestamp; latestMessagesSyncFailed has its own key and keeps its
     * value.
     */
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

    /**
     * isSwitchingArea and isSwitchingToDifferentArea are separate keys that nothing here keeps
     * consistent, so callers set each one explicitly.
     */
    var isSwitchingArea: Boolean?
        get() = getBoolean("switching_area")
        set(value) { setBoolean("switching_area", value) }

    var isSwitchingToDifferentArea: Boolean?
        get() = getBoolean("switching_to_different_area")
        set(value) { setBoolean("switching_to_different_area", value) }


    var needsToSyncAfterChangingLanguage: Boolean?
        get() = getBoolean("needs_to_sync_after_changing_language")
        set(value) { setBoolean("needs_to_sync_after_changing_language", value) }

    /**
     * Its key is "pref_member_list_update_frequency", not the property name; the pref_ prefix is
     * shared with autoSyncWithCellularData, the member photos flag and laneType.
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

    /**
     * Returns Boolean?, so a caller that needs a plain Boolean must supply a default for the null
     * case.
     */
    fun isMemberPhotosOn(): Boolean? {
        return getBoolean("pref_member_photos_on")
    }

    fun setCoreTeachingItemsLang(coreTeachingItemsLang: String?) {
        // Kept under a key separate from "lookups_lang", so the core teaching items language and
        // the lookups language are stored independently and can hold different values.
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
    var laneType: String?
        get() = getString("pref_lane_type")
        set(type) { setString("pref_lane_type", type) }
    //endregion

    //region autoupdate
    var isAutoUpdateForMissionPresidency: Boolean?
        get() = getBoolean("auto_update_for_mission_presidency")
        set(value) { setBoolean("auto_update_for_mission_presidency", value) }

    /**
     * Stored as a Long with no bounds applied here, so zero or negative values pass through
     * exactly as written.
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

    /**
     * The key-indicator timestamp and latestKeyIndicatorSyncFailed each have their own remove
     * function, so resetting both takes two calls.
     */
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
    /**
     * Clears the report timestamp only. The by-mission flag and the stewardship area ids for
     * baptism report persons are stored separately and need their own calls.
     */
    fun removeLastBaptismReportSyncTimestamp(): SyncPreferences {
        return remove("last_baptism_report_sync")
    }

    /**
     * Paired by name with stewardshipAreaIdsForLastSyncedBaptismReportPersons but stored under a
     * separate key and written independently.
     */
    var isLastBaptismReportPersonSyncByMission: Boolean?
        get() = getBoolean("last_baptism_report_person_sync_by_mission")
        set(value) { setBoolean("last_baptism_report_person_sync_by_mission", value)}
    /**
     * No remove function exists for the matching area ids string, so clearing both means removing
     * this flag and assigning that string separately.
     */
    fun removeLastBaptismReportPersonSyncByMission(): SyncPreferences {
        return remove("last_baptism_report_person_sync_by_mission")
    }

    var stewardshipAreaIdsForLastSyncedBaptismReportPersons: String?
        get() = getString("stewardship_area_ids_for_last_synced_baptism_report_persons")
        set(value) { setString("stewardship_area_ids_for_last_synced_baptism_report_persons", value) }

    /**
     * Mirrors the baptism report group (timestamp, by-mission flag, area ids) under its own keys,
     * so changes to one group leave the other untouched.
     */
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

    var stewardshipAreaIdsForLastSyncedReferralInsightsPersons: String?
        get() = getString("stewardship_area_ids_for_last_synced_referral_insights_persons")
        set(value) { setString("stewardship_area_ids_for_last_synced_referral_insights_persons", value) }

    /**
     * Social insights keep only a timestamp, with no failure flag or area ids of their own.
     */
    var lastSocialInsightsSyncTimestamp: Long?
        get() = getLong("last_social_insights_sync")
        set(value) { setLong("last_social_insights_sync", value) }
    fun removeLastSocialInsightsSyncTimestamp(): SyncPreferences {
        return remove("last_social_insights_sync")
    }

    var userAutoUploadEnabled: Boolean?
        get() = getBoolean("user_auto_upload_enabled")
        set(value) { setBoolean("user_auto_upload_enabled", value) }
    /**
     * Removes the stored choice entirely instead of writing false, so the getter afterwards
     * reports whatever BasePreferences returns for a missing key.
     */
    fun removeUserAutoUploadEnabled(): SyncPreferences {
        return remove("user_auto_upload_enabled")
    }

}

// Sync Preferences
private const val LATEST_SYNC_FAILED_PREF_KEY = "latest_sync_failed"
/**
 * These file-private names hold the same strings the accessors above pass as literals. The
 * accessors use their literals directly, so a key change has to be made in both places to keep
 * them in step.
 */
private const val SYNC_PROGRESS_PREF_KEY = "sync_progress"
/**
 * "last_sync_errored" is the key behind askRetrySyncDueToFailure, not a latest-failure flag.
 */
private const val ASK_RETRY_SYNC_PREF_KEY = "last_sync_errored"
private const val LATEST_AUTO_SYNC_FAILED_PREF_KEY = "latest_auto_sync_failed"
private const val LATEST_MEMBER_SYNC_FAILED_PREF_KEY = "latest_member_sync_failed"
private const val LATEST_KEY_INDICATOR_SYNC_FAILED_PREF_KEY = "latest_key_indicator_sync_failed"
private const val LAST_MEMBER_SYNC_PREF_KEY = "last_member_sync"
private const val UPGRADE_NEEDED_PREF_KEY = "upgrade_needed"
private const val AUTHENTICATION_NEEDED_PREF_KEY = "authentication_needed"
private const val LATEST_PLACES_SYNC_FAILED = "latest_places_sync_failed"
private const val LATEST_MESSAGES_SYNC_FAILED = "latest_messages_sync_failed"

private const val NEED_TO_SYNC_CHANGES = "need_to_sync_changes"
private const val NEEDS_TO_SYNC_AFTER_CHANGING_LANGUAGE = "needs_to_sync_after_changing_language"
private const val SWITCHING_TO_DIFFERENT_AREA = "switching_to_different_area"
private const val SWITCHING_AREA = "switching_area"

private const val DEVICE_REGISTERED_FOR_REAL_TIME_SYNC = "device_registered_for_real_time_sync"
private const val FORCE_MTC_GET_COMMANDS_DATA_SYNC = "force_mtc_get_commands_data_sync"
/**
 * Same string as the key for lastPostSyncCommandsTimestamp.
 */
private const val LAST_POST_SYNC_COMMANDS = "last_post_commands"
private const val LANE_TYPE = "pref_lane_type"

private const val LOOKUPS_LANG = "lookups_lang"
private const val CORE_TEACHING_ITEMS_LANG = "core_teaching_items_lang"
private const val MISSION_PRESIDENCY_REFRESH_TIME = "mission_presidency_refresh_time"
private const val STEWARDSHIP_AREA_IDS = "stewardship_area_ids"



private const val PENDING_TRANSFER = "pending_transfer"
private const val LAST_BAPTISM_REPORT_SYNC = "last_baptism_report_sync"
/**
 * Shared by lastMissionaryPhotoSyncTimestamp and removeLastPhotoSyncTimestamp.
 */
private const val LAST_MISSIONARY_PHOTO_SYNC = "last_photo_sync"
private const val LAST_FULL_SYNC_APP_VERSION = "last_full_sync_app_version"
private const val MEMBER_PHOTOS_ON = "pref_member_photos_on"
private const val LAST_REFERRAL_INSIGHTS_SYNC = "last_referral_insights_sync"
private const val LAST_COMPLETE_SYNC_KEY = "last_complete_sync"
private const val LAST_ACTIVITY_RSVP_SYNC = "last_activity_rsvp_sync"
private const val LAST_REAL_TIME_CHANGES_RECEIVED = "last_real_time_changes_received"
private const val LAST_REAL_TIME_CHANGES_SENT = "last_real_time_changes_sent"
private const val LAST_BAPTISM_REPORT_PERSON_SYNC_BY_MISSION = "last_baptism_report_person_sync_by_mission"
private const val STEWARDSHIP_AREA_IDS_FOR_LAST_SYNCED_BAPTISM_REPORT_PERSONS = "stewardship_area_ids_for_last_synced_baptism_report_persons"
private const val LAST_REFERRAL_INSIGHTS_PERSON_SYNC_BY_MISSION = "last_referral_insights_person_sync_by_mission"
private const val STEWARDSHIP_AREA_IDS_FOR_LAST_SYNCED_REFERRAL_INSIGHTS_PERSONS = "stewardship_area_ids_for_last_synced_referral_insights_persons"
private const val LAST_TRANSFER_CHECK_KEY = "last_transfer_check"
private const val AUTO_SYNC_WITH_CELLULAR_DATA = "pref_auto_sync_with_cellular_data"
private const val LAST_UPDATES_SYNC_KEY = "last_updates_sync"
private const val LAST_BOUNDARIES_SYNC_KEY = "last_boundaries_sync"
private const val LAST_TEMPLES_SYNC_KEY = "last_temples_sync"
private const val LAST_SOCIAL_INSIGHTS_SYNC = "last_social_insights_sync"
/**
 * Key for lastMembersPhotosFreshSyncTimestamp.
 */
private const val LAST_MEMBERS_PHOTOS_SYNC_PREF_KEY = "last_members_photos_sync"
private const val LAST_KEY_INDICATORS_SYNC = "last_key_indicators_sync"
/**
 * Key for memberUpdateFrequency, whose property name differs from it.
 */
private const val MEMBER_LIST_UPDATE_FREQUENCY = "pref_member_list_update_frequency"
private const val AUTO_UPDATE_FOR_MISSION_PRESIDENCY = "auto_update_for_mission_presidency"
private const val USER_AUTO_UPLOAD_ENABLED = "user_auto_upload_enabled"
private const val LAST_LOCAL_UNIT_ACTIVITY_SYNC = "last_local_unit_activity_sync"
/**
 * Key for autoUpdateDelaySeconds, stored through setLong.
 */
private const val AUTO_UPDATE_DELAY_SECONDS = "auto_update_delay_seconds"
