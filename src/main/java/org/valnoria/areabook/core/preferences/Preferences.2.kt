package org.valnoria.areabook.core.preferences

/**
 * This is the only key here that is visible outside this file. Its string is the stored name, so
 * changing it loses the value saved under the old one.
 */
const val SHOW_LESSONS_NEEDING_MEMBERS_MENU_ON_CALENDAR = "show_lessons_needing_members_menu_on_calendar"

/**
 * Each string below is the name a value is stored under. Editing a string leaves earlier saved
 * data unread, and two constants sharing one string would overwrite each other.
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
 * These short strings are stored names like the rest. Keep each one exactly as written.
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
 * These strings are uppercase, unlike most keys in this file. Lookups match the exact string, so
 * changing the case would stop the saved values from being found.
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
 * These keys are also uppercase, so keep their exact case.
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

/**
 * Each calendar bar has its own pair of keys. Keep each pair's strings distinct from every other
 * key in this file.
 */
private const val CALENDAR_SACRAMENT_INVITATION_BAR_DAY_SET = "calendar_sacrament_invitation_bar_day_set"
private const val CALENDAR_SACRAMENT_INVITATION_BAR = "calendar_sacrament_invitation_bar"

private const val CALENDAR_PLANNING_SUGGESTIONS_BAR_DAY_SET = "calendar_planning_suggestions_bar_day_set"

private const val ALL_INTERACTION_TYPES = "all_interaction_types"

private const val INTERACTION_AREA_CMIS_IDS = "interaction_area_cmis_ids"

private const val DEFAULT_TEACHING_CONTACT_TYPE = "default_teaching_contact_type"
private const val DEFAULT_CONTACT_TYPE = "default_contact_type"
private const val SMS_LINK_TAP_PERSON_REFERRAL_ID = "sms_link_tap_person_referral_id"

private const val RETURNING_MEMBERS_ADDED_IDS = "returning_members_added_ids"
