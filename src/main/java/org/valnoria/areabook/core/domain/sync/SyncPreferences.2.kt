package org.valnoria.areabook.core.domain.sync

// Sync Preferences
private const val LATEST_SYNC_FAILED_PREF_KEY = "latest_sync_failed"
/**
 * Each string is the key a value is saved under. Changing a string loses values already saved
 * under the old one, while renaming only the constant is harmless. Every string must stay
 * distinct, or two settings would share one stored value.
 */
private const val SYNC_PROGRESS_PREF_KEY = "sync_progress"
/**
 * The stored string does not match the constant name. Keep "last_sync_errored" so values saved
 * earlier are still found.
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
/**
 * This key and SWITCHING_AREA are separate despite the similar names, and each holds its own
 * value.
 */
private const val SWITCHING_TO_DIFFERENT_AREA = "switching_to_different_area"
private const val SWITCHING_AREA = "switching_area"

private const val DEVICE_REGISTERED_FOR_REAL_TIME_SYNC = "device_registered_for_real_time_sync"
private const val FORCE_MTC_GET_COMMANDS_DATA_SYNC = "force_mtc_get_commands_data_sync"
/**
 * The key omits "sync" from the constant name. Keep the string as it is so saved values stay
 * readable.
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
 * The key says "photo" rather than "missionary_photo". Keep the string as it is so saved values
 * stay readable.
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
private const val LAST_MEMBERS_PHOTOS_SYNC_PREF_KEY = "last_members_photos_sync"
private const val LAST_KEY_INDICATORS_SYNC = "last_key_indicators_sync"
private const val MEMBER_LIST_UPDATE_FREQUENCY = "pref_member_list_update_frequency"
private const val AUTO_UPDATE_FOR_MISSION_PRESIDENCY = "auto_update_for_mission_presidency"
private const val USER_AUTO_UPLOAD_ENABLED = "user_auto_upload_enabled"
private const val LAST_LOCAL_UNIT_ACTIVITY_SYNC = "last_local_unit_activity_sync"
/**
 * The value is a count of seconds, not milliseconds.
 */
private const val AUTO_UPDATE_DELAY_SECONDS = "auto_update_delay_seconds"
