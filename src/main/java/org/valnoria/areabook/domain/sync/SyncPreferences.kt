/*
 * Exposes sync bookkeeping and sync settings as typed properties over SharedPreferences through
 * BasePreferences, which also receives EncryptUtil. Each property reads and writes one fixed
 * string key with the matching typed getter and setter. The six remove functions delete their keys
 * outright. Every value is nullable, so a setter can be passed null, and how absent or null values
 * are stored is left to BasePreferences.
 */
package org.valnoria.areabook.domain.sync

import android.content.SharedPreferences
import javax.inject.Inject
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

class SyncPreferences @Inject constructor(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil,
) : BasePreferences<SyncPreferences>(sharedPreferences, encryptUtil) {
    /**
     * The key string is the stored identity. It differs from the property name here, and changing
     * it would leave values saved under the old key unread.
     */
    var lastSyncCompleteTimestamp: Long?
        get() = getLong("last_complete_sync")
        set(value) = setLong("last_complete_sync", value)
    var lastTransferCheckTimestamp: Long?
        get() = getLong("last_transfer_check")
        set(value) = setLong("last_transfer_check", value)
    var lastUpdatesSyncTimestamp: Long?
        get() = getLong("last_updates_sync")
        set(value) = setLong("last_updates_sync", value)
    var lastBoundariesSyncTimestamp: Long?
        get() = getLong("last_boundaries_sync")
        set(value) = setLong("last_boundaries_sync", value)
    var lastTemplesSyncTimestamp: Long?
        get() = getLong("last_temples_sync")
        set(value) = setLong("last_temples_sync", value)
    /**
     * Stored as an integer, with no range enforced here; the meaning of the number is up to
     * whoever writes it.
     */
    var syncProgress: Int?
        get() = getInteger("sync_progress")
        set(value) = setInteger("sync_progress", value)
    /**
     * Backed by the key last_sync_errored rather than a name matching the property, so a search of
     * stored data by property name misses it.
     */
    var askRetrySyncDueToFailure: Boolean?
        get() = getBoolean("last_sync_errored")
        set(value) = setBoolean("last_sync_errored", value)
    var latestSyncFailed: Boolean?
        get() = getBoolean("latest_sync_failed")
        set(value) = setBoolean("latest_sync_failed", value)
    var latestAutoSyncFailed: Boolean?
        get() = getBoolean("latest_auto_sync_failed")
        set(value) = setBoolean("latest_auto_sync_failed", value)
    var latestMemberSyncFailed: Boolean?
        get() = getBoolean("latest_member_sync_failed")
        set(value) = setBoolean("latest_member_sync_failed", value)
    var latestKeyIndicatorSyncFailed: Boolean?
        get() = getBoolean("latest_key_indicator_sync_failed")
        set(value) = setBoolean("latest_key_indicator_sync_failed", value)
    var lastMemberSyncTimestamp: Long?
        get() = getLong("last_member_sync")
        set(value) = setLong("last_member_sync", value)
    /**
     * The user setting keys carry a pref_ prefix, unlike the bookkeeping keys above.
     */
    var memberUpdateFrequency: String?
        get() = getString("pref_member_list_update_frequency")
        set(value) = setString("pref_member_list_update_frequency", value)
    var laneType: String?
        get() = getString("pref_lane_type")
        set(value) = setString("pref_lane_type", value)
    var autoSyncWithCellularData: Boolean?
        get() = getBoolean("pref_auto_sync_with_cellular_data")
        set(value) = setBoolean("pref_auto_sync_with_cellular_data", value)
    var forceMTCGetCommandsDataSync: Boolean?
        get() = getBoolean("force_mtc_get_commands_data_sync")
        set(value) = setBoolean("force_mtc_get_commands_data_sync", value)
    var upgradeNeeded: Boolean?
        get() = getBoolean("upgrade_needed")
        set(value) = setBoolean("upgrade_needed", value)
    var authenticationNeeded: Boolean?
        get() = getBoolean("authentication_needed")
        set(value) = setBoolean("authentication_needed", value)
    /**
     * Language values are stored as plain strings, and no format is checked here.
     */
    var lookupsLang: String?
        get() = getString("lookups_lang")
        set(value) = setString("lookups_lang", value)
    var coreTeachingItemsLang: String?
        get() = getString("core_teaching_items_lang")
        set(value) = setString("core_teaching_items_lang", value)
    var pendingTransfer: Boolean?
        get() = getBoolean("pending_transfer")
        set(value) = setBoolean("pending_transfer", value)
    var userAutoUploadEnabled: Boolean?
        get() = getBoolean("user_auto_upload_enabled")
        set(value) = setBoolean("user_auto_upload_enabled", value)
    var isSwitchingArea: Boolean?
        get() = getBoolean("switching_area")
        set(value) = setBoolean("switching_area", value)
    var isSwitchingToDifferentArea: Boolean?
        get() = getBoolean("switching_to_different_area")
        set(value) = setBoolean("switching_to_different_area", value)
    var lastPhotoSyncTimestamp: Long?
        get() = getLong("last_photo_sync")
        set(value) = setLong("last_photo_sync", value)
    /**
     * The version is kept as a string, so any comparison with the running version is a string
     * comparison left to callers.
     */
    var lastFullSyncAppVersion: String?
        get() = getString("last_full_sync_app_version")
        set(value) = setString("last_full_sync_app_version", value)
    /**
     * Stored as a Long with no bounds check here.
     */
    var autoUpdateDelaySeconds: Long?
        get() = getLong("auto_update_delay_seconds")
        set(value) = setLong("auto_update_delay_seconds", value)

    /**
     * Each remove uses the same key as its property, so after removal the matching getter returns
     * whatever BasePreferences gives for an absent key.
     */
    fun removeLastSyncCompleteTimestamp() = remove("last_complete_sync")
    fun removeLastUpdatesSyncTimestamp() = remove("last_updates_sync")
    fun removeLastMemberSyncTimestamp() = remove("last_member_sync")
    fun removeUserAutoUploadEnabled() = remove("user_auto_upload_enabled")
    fun removeLastPhotoSyncTimestamp() = remove("last_photo_sync")
    /**
     * Removal exists only for these six keys; other entries can only be changed through their
     * setters.
     */
    fun removeLastBoundariesSyncTimestamp() = remove("last_boundaries_sync")
}
