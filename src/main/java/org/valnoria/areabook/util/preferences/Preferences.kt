/*
 * Names the app's preference keys and gives typed accessors for them over BasePreferences. Values
 * under ak, uk, la, cm and dk go through getSecret and withSecret, so they are stored encrypted;
 * all other keys are plain. Getters read the store directly. set* methods and var setters stage
 * and apply one key at once, while with* and remove* methods only stage and return this
 * Preferences, so several keys can be chained and applied by one store() on the same thread.
 * Passing null to any nullable setter removes the key, so its getter then returns null.
 */
package org.valnoria.areabook.util.preferences

import android.content.SharedPreferences
import javax.inject.Inject
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

/**
 * Passes itself as T, so inherited with* and remove calls return Preferences and chain without
 * casts.
 */
class Preferences : BasePreferences<Preferences> {

    //SECRETS
    val ak: String?
        get() = getSecret("ak")

    /**
     * Written only through withUk, which has no immediate counterpart, so a chain must end in
     * store() for the value to reach the store.
     */
    val uk: String?
        get() = getSecret("uk")

    /**
     * Reads the encrypted value under "la", the same key withChurchAccount writes.
     */
    val churchAccount: String?
        get() = getSecret("la")

    val cmisId: Long?
        get() {
            // The secret holds the Long as decimal text. For example, withCmisId(1234) encrypts
            // "1234", and this getter decrypts it and parses it back to 1234L.
            val cmisIdStr = getSecret("cm")
            // An absent key gives null; text that is not a whole number makes toLong throw
            // NumberFormatException.
            return cmisIdStr?.toLong()
        }

    val dbKey: String?
        get() = getSecret("dk")


    //CONFIG
    val appVersion: String?
        get() = getString("app_version")

    val pushAppInstanceId: String?
        get() = getString("push_app_instance_id")

    /**
     * Null until setLastAttemptToRegisterPushWhenDisabledTimestamp stores a value; storing null
     * removes it again.
     */
    val lastAttemptToRegisterPushWhenDisabledTimestamp: Long?
        get() = getLong("disabled_push_backend_last_attempt")

    /**
     * Both dependencies go straight to BasePreferences, which uses them for every accessor.
     */
    @Inject
    constructor(sharedPreferences: SharedPreferences,
                encryptUtil: EncryptUtil) : super(sharedPreferences, encryptUtil)


    /**
     * Encrypts and applies at once, unlike the chained with* methods. Because it shares the
     * thread's editor, it also applies any with* edits this thread left staged.
     */
    fun setAk(ak: String?) {
        setSecret("ak", ak)
    }

    fun setAppVersion(appVersion: String?) {
        setString("app_version", appVersion)
    }

    fun setPushAppInstanceId(pushId: String?) {
        setString("push_app_instance_id", pushId)
    }

    fun setLastAttemptToRegisterPushWhenDisabledTimestamp(lastAttemptSeconds: Long?) {
        setLong("disabled_push_backend_last_attempt", lastAttemptSeconds)
    }


    /**
     * Written through withProsAreaId and cleared through removeProsAreaId; both need a later
     * store() before this getter sees the change.
     */
    val prosAreaId: Long?
        get() = getLong("pros_area_id")

    //Button state
    val switchToProsAreaId: Long?
        get() = getLong("switch_to_area_pros_area_id")

    val returnToAreaProsAreaId: Long?
        get() = getLong("return_to_area_pros_area_id")

    /**
     * Each call applies at once; passing null clears the stored id, so switchToProsAreaId reads
     * null.
     */
    fun setSwitchToProsAreaId(prosAreaId: Long?) {
        setLong("switch_to_area_pros_area_id", prosAreaId)
    }

    fun setReturnToAreaProsAreaId(prosAreaId: Long?) {
        setLong("return_to_area_pros_area_id", prosAreaId)
    }

    val missionId: Long?
        get() = getLong("mission_id")

    fun setMissionId(missionId: Long?) {
        setLong("mission_id", missionId)
    }

    val churchArea: String?
        get() = getString("church_area")

    fun setChurchArea(churchArea: String?) {
        setString("church_area", churchArea)
    }

    val newMissionId: Long?
        get() = getLong("new_mission_id")

    fun setNewMissionId(newMissionId: Long?) {
        setLong("new_mission_id", newMissionId)
    }

    val mission: String?
        get() = getString("mission")

    val prosAreaName: String?
        get() = getString("pros_area_name")

    val userFirst: String?
        get() = getString("user_first")

    val userLast: String?
        get() = getString("user_last")

    val userGender: String?
        get() = getString("user_gender")

    val userMissionaryId: Long?
        get() = getLong("user_missionary_id")

    val leaderPosition: Int?
        get() = getInteger("leader_position")

    /**
     * Null means the flag was never stored, which callers can tell apart from an explicit false.
     */
    val hasUserRoleMissionary: Boolean?
        get() = getBoolean("HAS_USER_ROLE_MISSIONARY")

    val hasUserRoleMtcMissionary: Boolean?
        get() = getBoolean("HAS_USER_ROLE_MTC_MISSIONARY")

    val hasUserRoleMissionLeadership: Boolean?
        get() = getBoolean("HAS_USER_ROLE_MISSION_LEADERSHIP")

    val hasUserRoleAdmin: Boolean?
        get() = getBoolean("HAS_USER_ROLE_ADMIN")

    val credentialsEntryTimestamp: Long?
        get() = getLong("credential_entry_timestamp")

    //HAS
    val hasDevMode: Boolean?
        get() = getBoolean("dev_mode")

    val hasSelectedLane: Boolean?
        get() = getBoolean("HAS_SELECTED_LANE")

    fun setHasDevMode(devMode: Boolean?) {
        setBoolean("dev_mode", devMode)
    }

    fun setHasSelectedLane(selectedLane: Boolean?) {
        setBoolean("HAS_SELECTED_LANE", selectedLane)
    }

    //Sort by
    val settingsSortBy: String?
        get() = getString("SETTINGS_SORT_BY")

    fun setSettingsSortBy(settingsSortBy: String?) {
        setString("SETTINGS_SORT_BY", settingsSortBy)
    }

    //settings
    val settingsTheme: String?
        get() = getString("settings_theme")

    fun setSettingsTheme(theme: String?) {
        setString("settings_theme", theme)
    }

    val newProsAreaId: Long?
        get() = getLong("new_pros_area_id")

    fun setNewProsAreaId(newProsAreaId: Long?) {
        setLong("new_pros_area_id", newProsAreaId)
    }

    //Nav Screen History
    val previousScreen: String?
        get() = getString("previous_screen")

    fun setPreviousScreen(previousScreen: String?) {
        setString("previous_screen", previousScreen)
    }

    val currentScreen: String?
        get() = getString("current_screen")

    fun setCurrentScreen(currentScreen: String?) {
        setString("current_screen", currentScreen)
    }

    /**
     * Stored as a Float: setDataUpgradeServiceVersion(2.5f) reads back as 2.5f, and null removes
     * the key.
     */
    val dataUpgradeServiceVersion: Float?
        get() = getFloat("data_upgrade_service_version_key")

    fun setDataUpgradeServiceVersion(dataUpgradeServiceVersion: Float?) {
        setFloat("data_upgrade_service_version_key", dataUpgradeServiceVersion)
    }

    /**
     * Each assignment is its own batch. The setter calls setLong, which applies immediately, so
     * assigning two of these vars in a row makes two apply() calls.
     */
    var defaultPreferredLanguageId: Long?
        get() = getLong("pref_preferred_language_default")
        set(value) { setLong("pref_preferred_language_default", value) }

    var appBackgroundedTimestamp: Long?
        get() = getLong("app_backgrounded_timestamp")
        set(value) { setLong("app_backgrounded_timestamp", value) }

    var missionaryRoleId: Int?
        get() = getInteger("missionary_role_id")
        set(value) { setInteger("missionary_role_id", value) }
    
    var missionaryTypeId: Int?
        get() = getInteger("missionary_type_id")
        set(value) { setInteger("missionary_type_id", value) }

    var missionaryZone: String?
        get() = getString("missionary_zone")
        set(value) { setString("missionary_zone", value) }

    var missionaryDistrict: String?
        get() = getString("missionary_district")
        set(value) { setString("missionary_district", value) }

    /**
     * Reads null rather than false when unset, so a check like == true treats unset the same as
     * false.
     */
    var isHideSyncNotAllowedBanner: Boolean?
        get() = getBoolean("hide_sync_not_allowed_banner")
        set(value) { setBoolean("hide_sync_not_allowed_banner", value) }

    var defaultContactType: Int?
        get() = getInteger("default_contact_type")
        set(value) { setInteger("default_contact_type", value) }

    var isHideDebugData: Boolean?
        get() = getBoolean("hide_debug_data")
        set(value) { setBoolean("hide_debug_data", value) }

    var isMissionLeaderTrainingMode: Boolean?
        get() = getBoolean("mission_leader_training_mode")
        set(value) { setBoolean("mission_leader_training_mode", value) }

    /** Use chaining withXXXX methods so that you can update many preference values in a single transaction
     */

    fun withUk(uk: String?): Preferences {
        // Only stages the encrypted value. For example, withUk(a).withDbKey(b).store() on one
        // thread writes both keys in a single apply().
        return withSecret("uk", uk)
    }

    fun withChurchAccount(la: String?): Preferences {
        return withSecret("la", la)
    }

    fun withCmisId(cmisId: Long?): Preferences {
        // Converts the id to decimal text before encrypting, since secrets are strings; a null id
        // reaches withSecret as null.
        return withSecret("cm", cmisId?.toString())
    }

    fun withDbKey(dbkey: String?): Preferences {
        return withSecret("dk", dbkey)
    }

    fun withProsAreaPhone(prosAreaPhone: String?): Preferences {
        return withString("pros_area_phone", prosAreaPhone)
    }

    fun withProsAreaId(prosAreaId: Long?): Preferences {
        return withLong("pros_area_id", prosAreaId)
    }

    /**
     * Stages removal of the key that withProsAreaId writes; withProsAreaId(null) stages the same
     * removal.
     */
    fun removeProsAreaId(): Preferences {
        return remove("pros_area_id")
    }

    fun withMissionId(missionId: Long?): Preferences {
        return withLong("mission_id", missionId)
    }

    fun withMission(missionName: String?): Preferences {
        return withString("mission", missionName)
    }

    fun withProsAreaName(prosAreaName: String?): Preferences {
        return withString("pros_area_name", prosAreaName)
    }

    fun removeProsAreaName(): Preferences {
        return remove("pros_area_name")
    }

    fun withChurchArea(churchArea: String?): Preferences {
        return withString("church_area", churchArea)
    }

    fun withUserFirst(userFirst: String?): Preferences {
        return withString("user_first", userFirst)
    }

    fun withUserLast(userLast: String?): Preferences {
        return withString("user_last", userLast)
    }

    fun withUserGender(userGender: String?): Preferences {
        return withString("user_gender", userGender)
    }

    fun withUserMissionaryId(userMissionaryId: Long?): Preferences {
        return withLong("user_missionary_id", userMissionaryId)
    }

    fun withLeaderPosition(position: Int?): Preferences {
        return withInteger("leader_position", position)
    }

    /**
     * Takes a non-null Boolean, so it always stages a put of true or false and never a removal;
     * the other role methods below behave the same way.
     */
    fun withUserRoleMissionary(value: Boolean): Preferences {
        return withBoolean("HAS_USER_ROLE_MISSIONARY", value)
    }

    fun withUserRoleMtcMissionary(value: Boolean): Preferences {
        return withBoolean("HAS_USER_ROLE_MTC_MISSIONARY", value)
    }

    fun withUserRoleMissionLeadership(value: Boolean): Preferences {
        return withBoolean("HAS_USER_ROLE_MISSION_LEADERSHIP", value)
    }

    fun withUserRoleAdmin(value: Boolean): Preferences {
        return withBoolean("HAS_USER_ROLE_ADMIN", value)
    }

    /**
     * Writes "credential_entry_timestamp", the key credentialsEntryTimestamp reads; a null value
     * removes it.
     */
    fun withCredentialEntryTimestamp(credentialEntryTimestamp: Long?): Preferences {
        return withLong("credential_entry_timestamp", credentialEntryTimestamp)
    }

    // misc
    fun removePreviousScreen(): Preferences {
        // Stages removal only; a following store() on the same thread applies it together with any
        // other staged edits.
        return remove("previous_screen")
    }

    fun removeCurrentScreen(): Preferences {
        return remove("current_screen")
    }
}
