/*
 * Stores calendar view settings under fixed string keys through the inherited BasePreferences
 * typed getters and setters, with one nullable property per key. No defaults or range checks are
 * applied here. The getters return nullable values, and CalendarService replaces null with its own
 * defaults. CalendarService is also the only place where the menu action text is turned back into
 * an enum.
 */
package org.valnoria.areabook.domain.calendar

import android.content.SharedPreferences

import javax.inject.Inject

import org.valnoria.areabook.core.preferences.BasePreferences
import org.valnoria.mobile.util.EncryptUtil

/**
 * These key strings identify stored values, so renaming one leaves values saved under the old key
 * unread.
 */
private const val CALENDAR_LAST_SELECTED_MENU_ACTION_TYPE = "calendar_last_selected_menu_action_type"
private const val DEFAULT_EVENT_NOTIFICATION_TIME = "default_event_notification_time"
private const val CALENDAR_DAY_ZOOM_LEVEL = "calendar_day_zoom_level"
private const val CALENDAR_WEEK_ZOOM_LEVEL = "calendar_week_zoom_level"
private const val CALENDAR_START_HOUR = "calendar_start_hour"
private const val CALENDAR_END_HOUR = "calendar_end_hour"
private const val CALENDAR_SHOW_NON_BACKUP_EVENTS = "calendar_show_non_backup_events"
private const val CALENDAR_SHOW_BACKUP_EVENTS = "calendar_show_backup_events"
private const val CALENDAR_SHOW_TASKS = "calendar_show_tasks"
private const val CALENDAR_SHOW_GOAL_PLANS = "calendar_show_goal_plans"

/**
 * Both dependencies are handed straight to BasePreferences, which performs the reads and writes;
 * this class only maps each property to its key.
 */
class CalendarPreferences @Inject constructor(sharedPreferences: SharedPreferences, encryptUtil: EncryptUtil): BasePreferences<CalendarPreferences>(sharedPreferences, encryptUtil) {

    /**
     * Holds a MenuActionItemType name as text. CalendarService writes it with toString and reads
     * it with valueOf, so the text must match an enum constant name.
     */
    var lastSelectedMenuActionType: String?
        get() = getString(CALENDAR_LAST_SELECTED_MENU_ACTION_TYPE)
        set(version) = setString(CALENDAR_LAST_SELECTED_MENU_ACTION_TYPE, version)

    /**
     * Any Long or null is passed straight to setLong, with no range check.
     */
    var defaultEventNotificationTime: Long?
        get() = getLong(DEFAULT_EVENT_NOTIFICATION_TIME)
        set(minutes) = setLong(DEFAULT_EVENT_NOTIFICATION_TIME, minutes)

    /**
     * The day view and the week view keep separate zoom levels. CalendarService chooses between
     * them using the last selected menu action.
     */
    var calendarDayZoomLevel: Float?
        get() = getFloat(CALENDAR_DAY_ZOOM_LEVEL)
        set(value) = setFloat(CALENDAR_DAY_ZOOM_LEVEL, value)

    var calendarWeekZoomLevel: Float?
        get() = getFloat(CALENDAR_WEEK_ZOOM_LEVEL)
        set(value) = setFloat(CALENDAR_WEEK_ZOOM_LEVEL, value)

    /**
     * The start and end hours are stored independently, with no check that start comes before end.
     * CalendarService defaults them to 5 and 23.
     */
    var calendarStartHour: Int?
        get() = getInteger(CALENDAR_START_HOUR)
        set(value) = setInteger(CALENDAR_START_HOUR, value)

    var calendarEndHour: Int?
        get() = getInteger(CALENDAR_END_HOUR)
        set(value) = setInteger(CALENDAR_END_HOUR, value)

    /**
     * The four visibility flags are nullable, so a missing value reaches CalendarService, which
     * reads null as true.
     */
    var isShowNonBackupEvents: Boolean?
        get() = getBoolean(CALENDAR_SHOW_NON_BACKUP_EVENTS)
        set(value) = setBoolean(CALENDAR_SHOW_NON_BACKUP_EVENTS, value)

    var isShowBackupEvents: Boolean?
        get() = getBoolean(CALENDAR_SHOW_BACKUP_EVENTS)
        set(value) = setBoolean(CALENDAR_SHOW_BACKUP_EVENTS, value)

    var isShowTasks: Boolean?
        get() = getBoolean(CALENDAR_SHOW_TASKS)
        set(value) = setBoolean(CALENDAR_SHOW_TASKS, value)

    var isShowGoalPlans: Boolean?
        get() = getBoolean(CALENDAR_SHOW_GOAL_PLANS)
        set(value) = setBoolean(CALENDAR_SHOW_GOAL_PLANS, value)
}
