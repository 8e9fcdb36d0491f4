/*
 * Exposes calendar screen settings as typed, nullable properties, each read and written under one
 * private key through the typed getters and setters of BasePreferences. The SharedPreferences and
 * EncryptUtil passed in go straight to BasePreferences, which does all storage, so this class
 * keeps no state of its own. No property depends on another, so reads and writes can happen in any
 * order.
 */
package org.valnoria.areabook.core.domain.calendar

import android.content.SharedPreferences
import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

/**
 * Each property needs its own key string: two properties sharing one would read and overwrite the
 * same stored entry.
 */
private const val CALENDAR_SHOW_TASKS = "calendar_show_tasks"
private const val CALENDAR_ALWAYS_SHOW_SACRAMENT_INVITATIONS = "calendar_always_show_sacrament_invitations"
private const val CALENDAR_SHOW_COMPLETED_TASKS = "calendar_show_completed_tasks"
private const val CALENDAR_SHOW_BACKUP_EVENTS = "calendar_show_backup_events"
private const val CALENDAR_SHOW_NON_BACKUP_EVENTS = "calendar_show_non_backup_events"
private const val CALENDAR_LAST_SELECTED_CALENDAR_TYPE = "calendar_last_selected_calendar_type"
private const val CALENDAR_SEARCH_SORT_NEWEST_DATE_FIRST = "calendar_search_sort_newest_date_first"
private const val CALENDAR_WEEK_ZOOM_LEVEL = "calendar_week_zoom_level"
private const val CALENDAR_DAY_ZOOM_LEVEL = "calendar_day_zoom_level"
private const val CALENDAR_START_HOUR = "calendar_start_hour"
private const val CALENDAR_END_HOUR = "calendar_end_hour"
private const val CALENDAR_LAST_SUGGESTION_DATE = "calendar_last_suggestion_date"
private const val CALENDAR_CURRENT_SUGGESTED_PERSON_IDS = "calendar_current_suggested_person_ids"
private const val CALENDAR_LOGGED_SUGGESTED_PERSON_IDS = "calendar_logged_suggested_person_ids"
private const val CALENDAR_NUM_PREVIOUSLY_TAUGHT_SUGGESTIONS_TO_SHOW = "calendar_num_previously_taught_suggestions_to_show"
private const val DEFAULT_EVENT_NOTIFICATION_TIME = "default_event_notification_time"
private const val TIME_INPUT_TYPE = "time_input_type"

class CalendarPreferences(
    sharedPreferences: SharedPreferences,
    encryptUtil: EncryptUtil
) : BasePreferences<CalendarPreferences>(sharedPreferences, encryptUtil) {
    /**
     * Every property is nullable, so callers must supply their own default whenever a read gives
     * null.
     */
    var isShowTasks: Boolean?
        get() = getBoolean(CALENDAR_SHOW_TASKS)
        set(value) { setBoolean(CALENDAR_SHOW_TASKS, value) }
    var isShowCompletedTasks: Boolean?
        get() = getBoolean(CALENDAR_SHOW_COMPLETED_TASKS)
        set(value) { setBoolean(CALENDAR_SHOW_COMPLETED_TASKS, value) }
    /**
     * The backup and non-backup flags are stored separately, and nothing here stops both from
     * being false.
     */
    var isShowBackupEvents: Boolean?
        get() = getBoolean(CALENDAR_SHOW_BACKUP_EVENTS)
        set(value) { setBoolean(CALENDAR_SHOW_BACKUP_EVENTS, value) }
    var isShowNonBackupEvents: Boolean?
        get() = getBoolean(CALENDAR_SHOW_NON_BACKUP_EVENTS)
        set(value) { setBoolean(CALENDAR_SHOW_NON_BACKUP_EVENTS, value) }
    var calendarAlwaysShowSacramentInvitations: Boolean?
        get() = getBoolean(CALENDAR_ALWAYS_SHOW_SACRAMENT_INVITATIONS)
        set(value) { setBoolean(CALENDAR_ALWAYS_SHOW_SACRAMENT_INVITATIONS, value) }
    /**
     * Stored as free text with no check against a known set of types, so readers must handle
     * values they don't recognise.
     */
    var lastSelectedCalendarType: String?
        get() = getString(CALENDAR_LAST_SELECTED_CALENDAR_TYPE)
        set(value) { setString(CALENDAR_LAST_SELECTED_CALENDAR_TYPE, value) }
    var isSearchSortNewestDateFirst: Boolean?
        get() = getBoolean(CALENDAR_SEARCH_SORT_NEWEST_DATE_FIRST)
        set(value) { setBoolean(CALENDAR_SEARCH_SORT_NEWEST_DATE_FIRST, value) }
    /**
     * Zoom levels are stored as given, with no bounds applied here.
     */
    var calendarWeekZoomLevel: Float?
        get() = getFloat(CALENDAR_WEEK_ZOOM_LEVEL)
        set(value) { setFloat(CALENDAR_WEEK_ZOOM_LEVEL, value) }
    var calendarDayZoomLevel: Float?
        get() = getFloat(CALENDAR_DAY_ZOOM_LEVEL)
        set(value) { setFloat(CALENDAR_DAY_ZOOM_LEVEL, value) }
    /**
     * Start and end hours are neither range-checked nor ordered against each other, so a start of
     * 22 with an end of 6 is saved unchanged.
     */
    var calendarStartHour: Int?
        get() = getInteger(CALENDAR_START_HOUR)
        set(value) { setInteger(CALENDAR_START_HOUR, value) }
    var calendarEndHour: Int?
        get() = getInteger(CALENDAR_END_HOUR)
        set(value) { setInteger(CALENDAR_END_HOUR, value) }
    /**
     * Kept as a raw Long, and its unit is set by whoever writes it.
     */
    var lastSuggestionDate: Long?
        get() = getLong(CALENDAR_LAST_SUGGESTION_DATE)
        set(timestamp) { setLong(CALENDAR_LAST_SUGGESTION_DATE, timestamp) }
    /**
     * The whole ID collection is kept as one string, so callers own its encoding, and the current
     * and logged sets are stored under separate keys.
     */
    var currentSuggestedPersonIds: String?
        get() = getString(CALENDAR_CURRENT_SUGGESTED_PERSON_IDS)
        set(value) { setString(CALENDAR_CURRENT_SUGGESTED_PERSON_IDS, value) }
    var loggedSuggestedPersonIds: String?
        get() = getString(CALENDAR_LOGGED_SUGGESTED_PERSON_IDS)
        set(value) { setString(CALENDAR_LOGGED_SUGGESTED_PERSON_IDS, value) }
    var numPreviouslyTaughtSuggestionsToShow: Int?
        get() = getInteger(CALENDAR_NUM_PREVIOUSLY_TAUGHT_SUGGESTIONS_TO_SHOW)
        set(value) { setInteger(CALENDAR_NUM_PREVIOUSLY_TAUGHT_SUGGESTIONS_TO_SHOW, value) }
    /**
     * The setter names its argument minutes, but the value is stored as given with no unit
     * conversion.
     */
    var defaultEventNotificationTime: Long?
        get() = getLong(DEFAULT_EVENT_NOTIFICATION_TIME)
        set(minutes) { setLong(DEFAULT_EVENT_NOTIFICATION_TIME, minutes) }
    /**
     * Stored as a bare Int code whose meaning is not defined in this class.
     */
    var timeInputType: Int?
        get() = getInteger(TIME_INPUT_TYPE)
        set(value) { setInteger(TIME_INPUT_TYPE, value) }
}
