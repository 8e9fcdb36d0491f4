package org.valnoria.areabook.domain.sync

/**
 * These strings are the stored preference names. Changing one leaves values saved under the old
 * name unread; the constants themselves can be renamed freely.
 */
private const val LAST_COMPLETE_SYNC_KEY = "last_complete_sync"
private const val LAST_UPDATES_SYNC_KEY = "last_updates_sync"
private const val LAST_TEMPLES_SYNC_KEY = "last_temples_sync"
private const val LAST_PHOTO_SYNC = "last_photo_sync"
private const val FORCE_MTC_GET_COMMANDS_DATA_SYNC = "force_mtc_get_commands_data_sync"
private const val LAST_TRANSFER_CHECK_KEY = "last_transfer_check"
/**
 * The stored name differs from the constant's name. Keep the string as is so existing saved values
 * still load.
 */
private const val ASK_RETRY_SYNC_PREF_KEY = "last_sync_errored"
private const val LATEST_SYNC_FAILED_PREF_KEY = "latest_sync_failed"
private const val LATEST_AUTO_SYNC_FAILED_PREF_KEY = "latest_auto_sync_failed"
private const val LATEST_MEMBER_SYNC_FAILED_PREF_KEY = "latest_member_sync_failed"
private const val LATEST_KEY_INDICATOR_SYNC_FAILED_PREF_KEY = "latest_key_indicator_sync_failed"
private const val SWITCHING_AREA = "switching_area"
private const val SWITCHING_TO_DIFFERENT_AREA = "switching_to_different_area"
private const val LANE_TYPE = "pref_lane_type"
private const val PENDING_TRANSFER = "pending_transfer"
private const val LAST_MEMBER_SYNC_PREF_KEY = "last_member_sync"
private const val UPGRADE_NEEDED_PREF_KEY = "upgrade_needed"
private const val AUTHENTICATION_NEEDED_PREF_KEY = "authentication_needed"
private const val SYNC_PROGRESS_PREF_KEY = "sync_progress"
private const val LAST_BOUNDARIES_SYNC_KEY = "last_boundaries_sync"
private const val LAST_FULL_SYNC_APP_VERSION = "last_full_sync_app_version"
private const val AUTO_SYNC_WITH_CELLULAR_DATA = "pref_auto_sync_with_cellular_data"
private const val AUTO_UPDATE_DELAY_SECONDS = "auto_update_delay_seconds"
private const val MEMBER_LIST_UPDATE_FREQUENCY = "pref_member_list_update_frequency"
private const val CORE_TEACHING_ITEMS_LANG = "core_teaching_items_lang"
private const val LOOKUPS_LANG = "lookups_lang"
private const val USER_AUTO_UPLOAD_ENABLED = "user_auto_upload_enabled"
