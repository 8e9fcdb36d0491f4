/*
 * Exposes one SharedPreferences store as typed Kotlin properties covering the signed-in user, role
 * flags, mission and area assignment, sync switches, push registration, and calendar and UI
 * settings. Each property is tied to one fixed text key and forwards to a typed helper inherited
 * from BasePreferences (string, long, integer, boolean, float or secret, in get, set and with
 * forms). The class holds no state of its own, so every read goes back to whatever the base keeps
 * for that key. Writers come in two forms, var setters and with* functions, and where a key has
 * both, they write the same key.
 */
package org.valnoria.areabook.core.preferences

import android.content.SharedPreferences
import org.valnoria.mobile.util.EncryptUtil

/**
 * The only key visible outside this file, so other code can refer to the entry that
 * showLessonsNeedingMembersMenuOnCalendar reads and writes. The text must stay identical to the
 * literal used by that property.
 */
const val SHOW_LESSONS_NEEDING_MEMBERS_MENU_ON_CALENDAR = "show_lessons_needing_members_menu_on_calendar"

/**
 * Each string here is the name a value is saved under in SharedPreferences. Changing the text of a
 * key already in use leaves values saved under the old text unreadable by the accessors below.
 */
private const val APP_BACKGROUNDED_TIMESTAMP = "app_backgrounded_timestamp"
private const val PROS_AREA_NAME_KEY = "pros_area_name"
private const val PROS_AREA_ID_KEY = "pros_area_id"
private const val PROS_AREA_PHONE_KEY = "pros_area_phone"
private const val USER_GENDER_KEY = "user_gender"
private const val MISSION_ID = "mission_id"
private const val USER_MISSIONARY_ID_KEY = "user_missionary_id"
private const val USER_FIRST_KEY = "user_first"
private const val USER_LAST_KEY = "user_last"
private const val MISSIONARY_DISTRICT = "missionary_district"
private const val MISSIONARY_DISTRICT_ID = "missionary_district_id"
private const val MISSIONARY_ZONE = "missionary_zone"
private const val MISSIONARY_ZONE_ID = "missionary_zone_id"
private const val CHURCH_AREA = "church_area"
private const val LEADER_POSITION_KEY = "leader_position"
private const val FIREBASE_TOKEN = "firebase_token"
private const val MTC_MENTOR_MISSIONS_KEY = "mtc_mentor_missions"
private const val MISSION_KEY = "mission"

/**
 * Every one of these short keys is read and written through the secret helpers (getSecret,
 * setSecret, withSecret), never through the plain string ones.
 */
private const val DB_KEY = "dk"
private const val CM_KEY = "cm"
private const val AK_KEY = "ak"
private const val UK_KEY = "uk"
private const val LA_KEY = "la"
private const val CREDENTIAL_ENTRY_TIMESTAMP_KEY = "credential_entry_timestamp"
private const val APP_VERSION = "app_version"
private const val DATA_UPGRADE_SERVICE_VERSION_KEY = "data_upgrade_service_version_key"
private const val DISABLED_PUSH_BACKEND_LAST_ATTEMPT = "disabled_push_backend_last_attempt"
private const val PUSH_APP_INSTANCE_ID = "push_app_instance_id"
private const val HAS_DEV_MODE = "dev_mode"
private const val AREA_MISSION_ID = "area_mission_id"
private const val NEW_MISSION_ID = "new_mission_id"
private const val FORCE_NO_DATA_GUARD_SYNC = "force_no_data_guard_sync"
private const val FORCE_DATA_GUARD_SYNC = "force_data_guard_sync"

private const val INVITE_TO_CHURCH_ACTIVITIES_TIP_DISMISS_TIME = "invite_to_church_activities_tip_dismiss_time"
private const val LESSONS_NEEDING_MEMBERS_SETTING_TURNED_OFF_INDICATOR =
    "lessons_needing_members_setting_turned_off_indicator"

private const val MISSIONARY_ROLE_ID = "missionary_role_id"
private const val MISSIONARY_TYPE_ID = "missionary_type_id"

/**
 * These keys are upper case, and SharedPreferences keys are case-sensitive, so a lower-case
 * spelling would name a different entry.
 */
private const val HAS_USER_ROLE_MISSIONARY = "HAS_USER_ROLE_MISSIONARY"
private const val HAS_USER_ROLE_MISSION_LEADERSHIP = "HAS_USER_ROLE_MISSION_LEADERSHIP"
private const val HAS_USER_ROLE_GENERAL_AUTHORITY = "HAS_USER_ROLE_GENERAL_AUTHORITY"
private const val HAS_USER_ROLE_AREA_MISSION_SPECIALIST = "HAS_USER_ROLE_AREA_MISSION_SPECIALIST"
private const val HAS_USER_ROLE_ADMIN = "HAS_USER_ROLE_ADMIN"
private const val HAS_USER_ROLE_MTC_MISSIONARY = "HAS_USER_ROLE_MTC_MISSIONARY"
private const val HAS_USER_ROLE_MTC_MENTOR = "HAS_USER_ROLE_MTC_MENTOR"

private const val SWITCH_TO_AREA_PROS_AREA_ID = "switch_to_area_pros_area_id"
private const val RETURN_TO_AREA_PROS_AREA_ID = "return_to_area_pros_area_id"
private const val NEW_PROS_AREA_ID = "new_pros_area_id"

private const val PREVIOUS_MISSIONARY_ROLE_ID = "previous_missionary_role_id"

private const val NOTIFICATION_PERMISSION_REQUESTED = "notification_permission_requested"

private const val PREFERRED_LANGUAGE_DEFAULT = "pref_preferred_language_default"

private const val DEVICE_TIME_DIALOG_SHOWN = "device_time_dialog_shown"
private const val DEVICE_UPDATE_IS_REQUIRED = "device_update_is_required"
private const val HIDE_SYNC_NOT_ALLOWED_BANNER = "hide_sync_not_allowed_banner"
private const val NAVIGATE_TO_SETTINGS_LOCATION = "navigate_to_settings_location"
private const val HIDE_ONE_TIME_RESET_MESSAGE = "hide_one_time_reset_message"
private const val HIDE_DEBUG_DATA = "hide_debug_data"
private const val AUTO_CONTACT_EVENT_SETTING = "auto_contact_event_setting"
/**
 * Like the role keys, these are saved under their upper-case text, exactly as the accessors below
 * spell it.
 */
private const val SETTINGS_SORT_BY = "SETTINGS_SORT_BY"
private const val HAS_SELECTED_LANE = "HAS_SELECTED_LANE"
private const val SETTINGS_WHATSAPP_ENABLED_FOR_ALL_PEOPLE = "SETTINGS_WHATSAPP_ENABLED_FOR_ALL_PEOPLE"
private const val SETTINGS_WHATSAPP_DEFAULT = "SETTINGS_WHATSAPP_DEFAULT"
private const val LOCAL_UNIT_ACTIVITIES_ENABLED = "local_unit_activities_enabled"
private const val MISSION_LEADER_TRAINING_MODE = "mission_leader_training_mode"
private const val SETTINGS_THEME = "settings_theme"

private const val SCHEDULE_FROM_CALENDAR_WHEN_CREATE_EVENT_OUTSIDE_OF_CALENDAR =
    "schedule_from_calendar_when_create_event_outside_of_calendar"
private const val CALENDAR_CREATE_EVENT_FULL_SCREEN = "calendar_create_event_full_screen"
private const val CALENDAR_PLANNING_SUGGESTIONS_BAR = "calendar_planning_suggestions_bar"

private const val CALENDAR_SACRAMENT_INVITATION_BAR_DAY_SET = "calendar_sacrament_invitation_bar_day_set"
private const val CALENDAR_SACRAMENT_INVITATION_BAR = "calendar_sacrament_invitation_bar"

private const val CALENDAR_PLANNING_SUGGESTIONS_BAR_DAY_SET = "calendar_planning_suggestions_bar_day_set"

private const val ALL_INTERACTION_TYPES = "all_interaction_types"

private const val INTERACTION_AREA_CMIS_IDS = "interaction_area_cmis_ids"

private const val DEFAULT_TEACHING_CONTACT_TYPE = "default_teaching_contact_type"
private const val DEFAULT_CONTACT_TYPE = "default_contact_type"
private const val SMS_LINK_TAP_PERSON_REFERRAL_ID = "sms_link_tap_person_referral_id"

private const val RETURNING_MEMBERS_ADDED_IDS = "returning_members_added_ids"

/**
 * The constructor passes both the store and the EncryptUtil straight to BasePreferences, with
 * Preferences as the base's type argument. Every accessor below relies on that base for storage.
 */
class Preferences constructor(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil,
) : BasePreferences<Preferences>(sharedPreferences, encryptUtil) {

    /**
     * Boolean? in both directions means callers get back whatever getBoolean yields for this key,
     * and may hand setBoolean a null.
     */
    var hideOneTimeResetMessage: Boolean?
        get() = getBoolean("hide_one_time_reset_message")
        set(value) = setBoolean("hide_one_time_reset_message", value)

    var deviceRequiresUpdate: Boolean?
        get() = getBoolean("device_update_is_required")
        set(deviceUpdateIsRequired) = setBoolean("device_update_is_required", deviceUpdateIsRequired)

    /**
     * This property is read-only; the only writer in this class for "leader_position" is
     * withLeaderPosition just below.
     */
    val leaderPosition: Int?
        get() = getInteger("leader_position")

    fun withLeaderPosition(position: Int?) = withInteger("leader_position", position)

    var missionaryRoleId: Int?
        get() = getInteger("missionary_role_id")
        set(productRoleId) = setInteger("missionary_role_id", productRoleId)

    var missionaryTypeId: Int?
        get() = getInteger("missionary_type_id")
        set(value) = setInteger("missionary_type_id", value)

    /**
     * The value is stored as text under a secret key and parsed here. A stored "12345" reads as
     * 12345L, an absent entry stays null through the safe call, and text that is not a whole
     * number makes toLong throw NumberFormatException.
     */
    val cmisId: Long?
        get() = getSecret("cm")?.toLong()

    fun withCmisId(cmisId: Long?) = withSecret("cm", cmisId?.toString())

    val mtcMentorMissions: String?
        get() = getString("mtc_mentor_missions")

    fun withMtcMentorMissions(value: String?) = withString("mtc_mentor_missions", value)

    /**
     * The user identity fields (missionary id, first and last name, gender) are read-only
     * properties, each with its own with* writer on the same key.
     */
    val userMissionaryId: Long?
        get() = getLong("user_missionary_id")
    fun withUserMissionaryId(userMissionaryId: Long?) = withLong("user_missionary_id", userMissionaryId)

    val userFirst: String?
        get() = getString("user_first")
    fun withUserFirst(userFirst: String?) = withString("user_first", userFirst)

    val userLast: String?
        get() = getString("user_last")
    fun withUserLast(userLast: String?) = withString("user_last", userLast)

    val userGender: String?
        get() = getString("user_gender")
    fun withUserGender(userGender: String?) = withString("user_gender", userGender)

    /**
     * Each role has its own boolean key, and nothing here makes them exclusive, so several may be
     * true at once. The readers return Boolean?, but the with* writers take a non-null Boolean, so
     * these functions cannot store null.
     */
    val hasUserRoleAdmin: Boolean?
        get() = getBoolean("HAS_USER_ROLE_ADMIN")
    fun withUserRoleAdmin(value: Boolean) = withBoolean("HAS_USER_ROLE_ADMIN", value)

    val hasUserRoleAreaMissionSpecialist: Boolean?
        get() = getBoolean("HAS_USER_ROLE_AREA_MISSION_SPECIALIST")
    fun withUserRoleAreaMissionSpecialist(value: Boolean) = withBoolean("HAS_USER_ROLE_AREA_MISSION_SPECIALIST", value)

    val hasUserRoleGeneralAuthority: Boolean?
        get() = getBoolean("HAS_USER_ROLE_GENERAL_AUTHORITY")
    fun withUserRoleGeneralAuthority(value: Boolean) = withBoolean("HAS_USER_ROLE_GENERAL_AUTHORITY", value)

    val hasUserRoleMissionLeadership: Boolean?
        get() = getBoolean("HAS_USER_ROLE_MISSION_LEADERSHIP")
    fun withUserRoleMissionLeadership(value: Boolean) = withBoolean("HAS_USER_ROLE_MISSION_LEADERSHIP", value)

    val hasUserRoleMissionary: Boolean?
        get() = getBoolean("HAS_USER_ROLE_MISSIONARY")
    fun withUserRoleMissionary(value: Boolean) = withBoolean("HAS_USER_ROLE_MISSIONARY", value)

    val hasUserRoleMtcMentor: Boolean?
        get() = getBoolean("HAS_USER_ROLE_MTC_MENTOR")
    fun withUserRoleMtcMentor(value: Boolean) = withBoolean("HAS_USER_ROLE_MTC_MENTOR", value)

    val hasUserRoleMtcMissionary: Boolean?
        get() = getBoolean("HAS_USER_ROLE_MTC_MISSIONARY")
    fun withUserRoleMtcMissionary(value: Boolean) = withBoolean("HAS_USER_ROLE_MTC_MISSIONARY", value)

    /**
     * The theme is stored as free text; no set of allowed values is enforced here.
     */
    var settingsTheme: String?
        get() = getString("settings_theme")
        set(theme) = setString("settings_theme", theme)

    var hasDevMode: Boolean?
        get() = getBoolean("dev_mode")
        set(devMode) = setBoolean("dev_mode", devMode)

    var hasSelectedLane: Boolean?
        get() = getBoolean("HAS_SELECTED_LANE")
        set(selectedLane) = setBoolean("HAS_SELECTED_LANE", selectedLane)

    /**
     * The version is kept as a String, so comparisons against it are text comparisons unless
     * callers parse it.
     */
    var appVersion: String?
        get() = getString("app_version")
        set(version) = setString("app_version", version)

    var isMissionLeaderTrainingMode: Boolean?
        get() = getBoolean("mission_leader_training_mode")
        set(value) = setBoolean("mission_leader_training_mode", value)

    /**
     * The mission name here and missionId below are separate keys; nothing in this class keeps
     * them in step.
     */
    val mission: String?
        get() = getString("mission")
    fun withMission(missionName: String?) = withString("mission", missionName)

    /**
     * Both the setter and withMissionId write the same "mission_id" key, so either form replaces
     * the other's value.
     */
    var missionId: Long?
        get() = getLong("mission_id")
        set(missionId) = setLong("mission_id", missionId)
    fun withMissionId(missionId: Long?) = withLong("mission_id", missionId)

    /**
     * District and zone each keep an id (Long) and a name (String) under separate keys, and each
     * of the four is set on its own.
     */
    var missionaryDistrictId: Long?
        get() = getLong("missionary_district_id")
        set(missionaryDistrictId) = setLong("missionary_district_id", missionaryDistrictId)

    var missionaryDistrict: String?
        get() = getString("missionary_district")
        set(missionaryDistrict) = setString("missionary_district", missionaryDistrict)

    var missionaryZoneId: Long?
        get() = getLong("missionary_zone_id")
        set(missionaryZoneId) = setLong("missionary_zone_id", missionaryZoneId)

    var missionaryZone: String?
        get() = getString("missionary_zone")
        set(missionaryZone) = setString("missionary_zone", missionaryZone)

    /**
     * "area_mission_id" is a different entry from "mission_id" and "new_mission_id"; writing one
     * leaves the others untouched.
     */
    val areaMissionId: Long?
        get() = getLong("area_mission_id")
    fun withAreaMissionId(areaMissionId: Long?) = withLong("area_mission_id", areaMissionId)

    var newMissionId: Long?
        get() = getLong("new_mission_id")
        set(value) = setLong("new_mission_id", value)

    var newProsAreaId: Long?
        get() = getLong("new_pros_area_id")
        set(newProsAreaId) = setLong("new_pros_area_id", newProsAreaId)

    var returnToAreaProsAreaId: Long?
        get() = getLong("return_to_area_pros_area_id")
        set(prosAreaId) = setLong("return_to_area_pros_area_id", prosAreaId)

    var switchToProsAreaId: Long?
        get() = getLong("switch_to_area_pros_area_id")
        set(prosAreaId) = setLong("switch_to_area_pros_area_id", prosAreaId)

    /**
     * Several ids are held in a single String. How they are joined and split is up to the callers,
     * not this class.
     */
    var returningMembersAddedIds: String?
        get() = getString("returning_members_added_ids")
        set(personIds) = setString("returning_members_added_ids", personIds)

    /**
     * The stored key starts with "pref_" and ends with "_default", unlike the property name.
     */
    var defaultPreferredLanguageId: Long?
        get() = getLong("pref_preferred_language_default")
        set(preferredLanguageId) = setLong("pref_preferred_language_default", preferredLanguageId)

    /**
     * The user's church account name, stored as a secret under "la".
     */
    val churchAccount: String?
        get() = getSecret("la")
    /**
     * This writes through withSecret under the same "la" key that churchAccount reads.
     */
    fun withChurchAccount(la: String?) = withSecret("la", la)

    /**
     * The contact types are stored as Int codes; what each number means is decided outside this
     * class.
     */
    var defaultContactType: Int?
        get() = getInteger("default_contact_type")
        set(value) = setInteger("default_contact_type", value)

    var defaultTeachingContactType: Int?
        get() = getInteger("default_teaching_contact_type")
        set(value) = setInteger("default_teaching_contact_type", value)

    /**
     * This is an Int rather than a Boolean, so callers can store more than two states under this
     * key.
     */
    var lessonsNeedingMembersSettingTurnedOffIndicator: Int?
        get() = getInteger("lessons_needing_members_setting_turned_off_indicator")
        set(value) = setInteger("lessons_needing_members_setting_turned_off_indicator", value)

    /**
     * The property name says "credentials" while the key says "credential_entry_timestamp"; both
     * refer to this one entry. The time unit is set by whoever calls withCredentialEntryTimestamp.
     */
    val credentialsEntryTimestamp: Long?
        get() = getLong("credential_entry_timestamp")
    fun withCredentialEntryTimestamp(credentialEntryTimestamp: Long?) = withLong("credential_entry_timestamp", credentialEntryTimestamp)

    /**
     * churchArea has both a setter and withChurchArea, and both write "church_area".
     */
    var churchArea: String?
        get() = getString("church_area")
        set(churchAreaName) = setString("church_area", churchAreaName)
    fun withChurchArea(churchArea: String?) = withString("church_area", churchArea)

    /**
     * Read through getSecret. The only writer here is withDbKey on the same "dk" key.
     */
    val dbKey: String?
        get() = getSecret("dk")
    fun withDbKey(dbkey: String?) = withSecret("dk", dbkey)

    /**
     * "uk" has a reader and a with* writer, both on the secret helpers.
     */
    val uk: String?
        get() = getSecret("uk")
    fun withUk(uk: String?) = withSecret("uk", uk)

    /**
     * Unlike dk and uk, "ak" is a var whose setter uses setSecret rather than a with* function.
     */
    var ak: String?
        get() = getSecret("ak")
        set(value) = setSecret("ak", value)

    /**
     * forceNoDataGuardSync and forceDataGuardSync are two independent keys; nothing here prevents
     * both from being true.
     */
    var forceNoDataGuardSync: Boolean?
        get() = getBoolean("force_no_data_guard_sync")
        set(forceNoDataGuardSync) = setBoolean("force_no_data_guard_sync", forceNoDataGuardSync)

    var forceDataGuardSync: Boolean?
        get() = getBoolean("force_data_guard_sync")
        set(forceDataGuardSync) = setBoolean("force_data_guard_sync", forceDataGuardSync)

    /**
     * Although its key is a long name, this string goes through the secret helpers like the short
     * keys above. Its id format is left to callers.
     */
    var interactionAreaCmisIds: String?
        get() = getSecret("interaction_area_cmis_ids")
        set(interactionAreaCmisIds) = setSecret("interaction_area_cmis_ids", interactionAreaCmisIds)

    var autoContactEventSetting: String?
        get() = getString("auto_contact_event_setting")
        set(autoContactEventSetting) = setString("auto_contact_event_setting", autoContactEventSetting)

    var calendarCreateEventFullScreen: Boolean?
        get() = getBoolean("calendar_create_event_full_screen")
        set(calendarCreateEventFullScreen) = setBoolean("calendar_create_event_full_screen", calendarCreateEventFullScreen)

    var settingsSortBy: String?
        get() = getString("SETTINGS_SORT_BY")
        set(settingsSortBy) = setString("SETTINGS_SORT_BY", settingsSortBy)

    var showLessonsNeedingMembersMenuOnCalendar: Boolean?
        get() = getBoolean("show_lessons_needing_members_menu_on_calendar")
        set(value) = setBoolean("show_lessons_needing_members_menu_on_calendar", value)

    /**
     * A plain boolean flag; its getter and setter share the same long key text.
     */
    var scheduleFromCalendarWhenCreateEventOutsideOfCalendar: Boolean?
        get() = getBoolean("schedule_from_calendar_when_create_event_outside_of_calendar")
        set(scheduleFromCalendarWhenCreateEventOutsideOfCalendar) = setBoolean("schedule_from_calendar_when_create_event_outside_of_calendar", scheduleFromCalendarWhenCreateEventOutsideOfCalendar)

    var isHideSyncNotAllowedBanner: Boolean?
        get() = getBoolean("hide_sync_not_allowed_banner")
        set(isHideSyncNotAllowedBanner) = setBoolean("hide_sync_not_allowed_banner", isHideSyncNotAllowedBanner)

    var isHideDebugData: Boolean?
        get() = getBoolean("hide_debug_data")
        set(isHideDebugData) = setBoolean("hide_debug_data", isHideDebugData)

    /**
     * The two WhatsApp settings use separate upper-case keys and are read and written
     * independently.
     */
    var whatsAppEnabledForAllPeople: Boolean?
        get() = getBoolean("SETTINGS_WHATSAPP_ENABLED_FOR_ALL_PEOPLE")
        set(value) = setBoolean("SETTINGS_WHATSAPP_ENABLED_FOR_ALL_PEOPLE", value)

    var whatsAppDefault: Boolean?
        get() = getBoolean("SETTINGS_WHATSAPP_DEFAULT")
        set(value) = setBoolean("SETTINGS_WHATSAPP_DEFAULT", value)

    var previousMissionaryRoleId: Int?
        get() = getInteger("previous_missionary_role_id")
        set(productRoleId) = setInteger("previous_missionary_role_id", productRoleId)

    /**
     * The referral id is kept as a String, not a number, so any text is stored as given.
     */
    var smsLinkTappedPersonReferralId: String?
        get() = getString("sms_link_tap_person_referral_id")
        set(personReferralId) = setString("sms_link_tap_person_referral_id", personReferralId)

    /**
     * This is the current area id. It can be written with withProsAreaId or cleared with
     * removeProsAreaId, which hands the key to the base's remove instead of writing a value.
     */
    val prosAreaId: Long?
        get() = getLong("pros_area_id")

    fun withProsAreaId(prosAreaId: Long?) = withLong("pros_area_id", prosAreaId)
    fun removeProsAreaId() = remove("pros_area_id")

    /**
     * The area name follows the same pattern as the id: read here, written by withProsAreaName,
     * and deleted by removeProsAreaName.
     */
    val prosAreaName: String?
        get() = getString("pros_area_name")

    fun withProsAreaName(prosAreaName: String?) = withString("pros_area_name", prosAreaName)
    fun removeProsAreaName() = remove("pros_area_name")

    /**
     * This writes "pros_area_phone" through the plain string helper.
     */
    fun withProsAreaPhone(prosAreaPhone: String?) = withString("pros_area_phone", prosAreaPhone)

    /**
     * This holds a Long under "disabled_push_backend_last_attempt"; the time unit is whatever the
     * caller stores.
     */
    var lastAttemptToRegisterPushWhenDisabledTimestamp: Long?
        get() = getLong("disabled_push_backend_last_attempt")
        set(value) = setLong("disabled_push_backend_last_attempt", value)

    /**
     * The push token is stored through the plain string helpers, not the secret ones.
     */
    var firebaseToken: String?
        get() = getString("firebase_token")
        set(value) = setString("firebase_token", value)

    var pushAppInstanceId: String?
        get() = getString("push_app_instance_id")
        set(value) = setString("push_app_instance_id", value)

    var navigateToSettingsLocation: String?
        get() = getString("navigate_to_settings_location")
        set(value) = setString("navigate_to_settings_location", value)

    /**
     * Each calendar bar has a String value plus a Long "_day_set" key. This class writes the two
     * independently, so callers must update both if they are meant to match.
     */
    var calendarPlanningSuggestionsBar: String?
        get() = getString("calendar_planning_suggestions_bar")
        set(calendarPlanningSuggestionsBar) = setString("calendar_planning_suggestions_bar", calendarPlanningSuggestionsBar)

    var calendarPlanningSuggestionsBarDaySet: Long?
        get() = getLong("calendar_planning_suggestions_bar_day_set")
        set(value) = setLong("calendar_planning_suggestions_bar_day_set", value)

    /**
     * This is the sacrament invitation bar pair, built the same way as the planning suggestions
     * pair above, with separate String and Long keys.
     */
    var calendarSacramentInvitationBar: String?
        get() = getString("calendar_sacrament_invitation_bar")
        set(value) = setString("calendar_sacrament_invitation_bar", value)

    var calendarSacramentInvitationBarDaySet: Long?
        get() = getLong("calendar_sacrament_invitation_bar_day_set")
        set(value) = setLong("calendar_sacrament_invitation_bar_day_set", value)

    var allInteractionTypes: Boolean?
        get() = getBoolean("all_interaction_types")
        set(value) = setBoolean("all_interaction_types", value)

    var localUnitActivitiesEnabled: Boolean?
        get() = getBoolean("local_unit_activities_enabled")
        set(value) = setBoolean("local_unit_activities_enabled", value)

    /**
     * The dismiss time is a Long whose unit is set by callers.
     */
    var inviteToChurchActivitiesTipDismissTime: Long?
        get() = getLong("invite_to_church_activities_tip_dismiss_time")
        set(value) = setLong("invite_to_church_activities_tip_dismiss_time", value)

    var deviceTimeOffDialogShown: Boolean?
        get() = getBoolean("device_time_dialog_shown")
        set(value) = setBoolean("device_time_dialog_shown", value)

    /**
     * The backgrounded time is stored as a raw Long, with no unit conversion in this class.
     */
    var appBackgroundedTimestamp: Long?
        get() = getLong("app_backgrounded_timestamp")
        set(appBackgroundedTimestamp) = setLong("app_backgrounded_timestamp", appBackgroundedTimestamp)

    var notificationPermissionRequested: Boolean?
        get() = getBoolean("notification_permission_requested")
        set(value) = setBoolean("notification_permission_requested", value)

    /**
     * This is the only Float-typed key here, read and written through getFloat and setFloat.
     */
    var dataUpgradeServiceVersion: Float?
        get() = getFloat("data_upgrade_service_version_key")
        set(dataUpgradeServiceVersion) = setFloat("data_upgrade_service_version_key", dataUpgradeServiceVersion)

}
