package org.valnoria.areabook.util.preferences

/**
 * Each value is a persisted storage key, so changing a string here leaves data saved under the old
 * key unread.
 */
private const val SETTINGS_THEME = "settings_theme"
private const val DEFAULT_CONTACT_TYPE = "default_contact_type"

private const val MISSIONARY_TYPE_ID = "missionary_type_id"
private const val MISSIONARY_ROLE_ID = "missionary_role_id"
private const val MISSIONARY_DISTRICT = "missionary_district"
private const val MISSIONARY_ZONE = "missionary_zone"
private const val CHURCH_AREA = "church_area"

private const val MISSION_ID = "mission_id"
private const val NEW_MISSION_ID = "new_mission_id"

private const val PUSH_APP_INSTANCE_ID = "push_app_instance_id"

private const val DISABLED_PUSH_BACKEND_LAST_ATTEMPT = "disabled_push_backend_last_attempt"

private const val APP_VERSION = "app_version"

private const val CREDENTIAL_ENTRY_TIMESTAMP_KEY = "credential_entry_timestamp"

private const val APP_BACKGROUNDED_TIMESTAMP = "app_backgrounded_timestamp"

private const val CURRENT_SCREEN = "current_screen"

private const val PREVIOUS_SCREEN = "previous_screen"

/**
 * Keys mix upper and lower case, and lookups match the exact string rather than the constant name.
 */
private const val HAS_SELECTED_LANE = "HAS_SELECTED_LANE"

private const val PROS_AREA_ID_KEY = "pros_area_id"
private const val NEW_PROS_AREA_ID = "new_pros_area_id"
private const val LEADER_POSITION_KEY = "leader_position"
private const val MISSION_KEY = "mission"
private const val USER_FIRST_KEY = "user_first"
private const val USER_LAST_KEY = "user_last"
private const val USER_GENDER_KEY = "user_gender"

private const val MISSION_LEADER_TRAINING_MODE = "mission_leader_training_mode"

private const val RETURN_TO_AREA_PROS_AREA_ID = "return_to_area_pros_area_id"
private const val SWITCH_TO_AREA_PROS_AREA_ID = "switch_to_area_pros_area_id"

private const val HIDE_SYNC_NOT_ALLOWED_BANNER = "hide_sync_not_allowed_banner"

private const val DATA_UPGRADE_SERVICE_VERSION_KEY = "data_upgrade_service_version_key"

private const val SETTINGS_SORT_BY = "SETTINGS_SORT_BY"

//User Role
private const val HAS_USER_ROLE_MTC_MISSIONARY = "HAS_USER_ROLE_MTC_MISSIONARY"
private const val HAS_USER_ROLE_MISSIONARY = "HAS_USER_ROLE_MISSIONARY"
private const val HAS_USER_ROLE_MISSION_LEADERSHIP = "HAS_USER_ROLE_MISSION_LEADERSHIP"
private const val HAS_USER_ROLE_ADMIN = "HAS_USER_ROLE_ADMIN"

private const val HIDE_DEBUG_DATA = "hide_debug_data"

private const val USER_MISSIONARY_ID_KEY = "user_missionary_id"

private const val CM_KEY = "cm"
private const val UK_KEY = "uk"
private const val AK_KEY = "ak"
private const val LA_KEY = "la"
/**
 * The stored key is "dk" and does not follow the constant's name, so trace saved data by this
 * string.
 */
private const val DB_KEY = "dk"

private const val HAS_DEV_MODE = "dev_mode"

private const val PROS_AREA_NAME_KEY = "pros_area_name"
private const val PROS_AREA_PHONE_KEY = "pros_area_phone"

private const val PREFERRED_LANGUAGE_DEFAULT = "pref_preferred_language_default"
