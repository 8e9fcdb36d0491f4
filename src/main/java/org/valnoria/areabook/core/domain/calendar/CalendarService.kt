/*
 * Keeps the calendar's user settings in CalendarPreferences and gives each a default for when
 * nothing is stored. Most settings also have a MutableStateFlow. It is seeded from preferences
 * when the service is built, and afterwards only the matching setter updates it, so observers see
 * each change that goes through the service. Zoom is stored separately for week and day views, and
 * the calendar type selected at the moment decides which one is read or written. Pinch gestures
 * move zoom continuously through updateZoomLevelOnScale and then snap it to quarter steps in
 * updateZoomLevelOnScaleEnd.
 */
package org.valnoria.areabook.core.domain.calendar

import java.time.LocalTime
import kotlin.math.round
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.analytics.calendar.CalendarTypeChangedAnalyticEvent
import org.valnoria.areabook.core.data.dto.calendar.CalendarType
import org.valnoria.areabook.core.data.dto.calendar.TimeInputType
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.training.actionCompletedAsync

/**
 * Used both as the fallback when nothing is stored and as the value written by
 * resetNumPreviouslyTaughtSuggestionsToShow.
 */
private const val DefaultNumberOfPreviouslyTaughtPeopleToShow = 4

class CalendarService(
    private val calendarPreferences: CalendarPreferences,
) {

    /**
     * Every flow below takes its first value from preferences here. Writing a preference other
     * than through the setters in this class leaves the flow holding the old value.
     */
    private val lastSelectedCalendarTypeFlow = MutableStateFlow(getLastSelectedCalendarType())
    private val dayZoomLevelFlow = MutableStateFlow(dayZoomLevel)
    private val weekZoomLevelFlow = MutableStateFlow(weekZoomLevel)
    /**
     * Seeded from the stored type id and updated together with the preference in setTimeInputType.
     */
    var timeInputTypeFlow: MutableStateFlow<TimeInputType> = MutableStateFlow(getTimeInputType())
    private val calendarStartHourFlow = MutableStateFlow(getCalendarStartHour())
    private val calendarEndHourFlow = MutableStateFlow(getCalendarEndHour())
    private val showNonBackupEventsFlow = MutableStateFlow(isShowNonBackupEvents())
    internal val showBackupEventsFlow = MutableStateFlow(isShowBackupEvents())
    private val showTasksFlow = MutableStateFlow(isShowTasks())
    private val showCompletedTasksFlow = MutableStateFlow(isShowCompleteTasks())
    private val searchSortNewestDateFirstFlow = MutableStateFlow(searchSortNewestDateFirst)
    private val numPreviouslyTaughtSuggestionsToShowFlow = MutableStateFlow(getNumPreviouslyTaughtSuggestionsToShow())

    /**
     * These getters have no backing field, so each access rereads preferences and falls back to
     * 1.0f when no value is stored.
     */
    private val dayZoomLevel: Float get() =
        calendarPreferences.calendarDayZoomLevel ?: 1.0f

    private val weekZoomLevel: Float get() =
        calendarPreferences.calendarWeekZoomLevel ?: 1.0f

    private val searchSortNewestDateFirst get() =
        calendarPreferences.isSearchSortNewestDateFirst ?: false

    /**
     * Read fresh on each call, so zoom reads and writes follow whichever calendar type was last
     * set.
     */
    private val isWeekCalendarSelected get() =
        getLastSelectedCalendarType() == CalendarType.Week

    private fun setDayZoomLevel(value: Float) {
        calendarPreferences.calendarDayZoomLevel = value
        dayZoomLevelFlow.value = value
    }

    private fun setSearchSortNewestDateFirst(value: Boolean) {
        calendarPreferences.isSearchSortNewestDateFirst = value
        searchSortNewestDateFirstFlow.value = value
    }

    private fun setWeekZoomLevel(value: Float) {
        calendarPreferences.calendarWeekZoomLevel = value
        weekZoomLevelFlow.value = value
    }

    /**
     * This setting has no flow, so changes to it are persisted but not pushed to observers.
     */
    fun getAlwaysShowSacramentInvitations() =
        calendarPreferences.calendarAlwaysShowSacramentInvitations ?: false

    fun setAlwaysShowSacramentInvitations(value: Boolean) {
        calendarPreferences.calendarAlwaysShowSacramentInvitations = value
    }

    /**
     * Defaults to 23. A stored value of 24 means the calendar runs to the end of the day.
     */
    fun getCalendarEndHour() =
        calendarPreferences.calendarEndHour ?: 23

    fun setCalendarEndHour(value: Int) {
        calendarPreferences.calendarEndHour = value
        calendarEndHourFlow.value = value
    }

    fun getCalendarEndHourFlow(): MutableStateFlow<Int> = calendarEndHourFlow

    /**
     * LocalTime cannot hold hour 24, so 24 becomes midnight. Callers comparing against the end
     * time must treat 24 separately, as timeOutsideCalendarHours does.
     */
    fun getCalendarEndTime(): LocalTime =
        if (getCalendarEndHour() == 24) {
            LocalTime.of(0, 0)
        } else {
            LocalTime.of(getCalendarEndHour(), 0)
        }

    fun getCalendarStartHour() =
        calendarPreferences.calendarStartHour ?: 5

    fun setCalendarStartHour(value: Int) {
        calendarPreferences.calendarStartHour = value
        calendarStartHourFlow.value = value
    }

    fun getCalendarStartHourFlow(): MutableStateFlow<Int> = calendarStartHourFlow

    fun getCalendarStartTime(): LocalTime =
        LocalTime.of(getCalendarStartHour(), 0)

    /**
     * Returns null when unset. A stored value is never empty because the setter writes null
     * instead. Ids that contain a comma would come back split.
     */
    fun getCurrentSuggestedPersonIds() =
        calendarPreferences.currentSuggestedPersonIds?.split(",")

    /**
     * Clearing on an empty list keeps the getter from returning a list holding one empty string.
     */
    fun setCurrentSuggestedPersonIds(value: List<String>?) {
        if (value.isNullOrEmpty()) {
            calendarPreferences.currentSuggestedPersonIds = null

        } else {
            calendarPreferences.currentSuggestedPersonIds = value.joinToString(",")

        }
    }

    fun getDayZoomLevelFlow(): MutableStateFlow<Float> = dayZoomLevelFlow

    /**
     * When no type is stored, Day is returned.
     */
    fun getLastSelectedCalendarType() =
        calendarPreferences.lastSelectedCalendarType?.let { CalendarType.fromTypeString(it) } ?: CalendarType.Day

    /**
     * Posts the analytics event on every call, even when the type does not change, then persists
     * the type and publishes it. Selecting Schedule also marks the schedule-view training item as
     * completed asynchronously.
     */
    fun setLastSelectedCalendarType(value: CalendarType) {
        Analytics.postEvent(CalendarTypeChangedAnalyticEvent(value))
        calendarPreferences.lastSelectedCalendarType = value.typeString
        lastSelectedCalendarTypeFlow.value = value
        if (value == CalendarType.Schedule) {
            TrainingItemType.USE_SCHEDULE_VIEW.actionCompletedAsync()
        }
    }

    fun getLastSelectedCalendarTypeFlow(): MutableStateFlow<CalendarType> = lastSelectedCalendarTypeFlow

    fun getLastSuggestionDate() =
        calendarPreferences.lastSuggestionDate

    fun setLastSuggestionDate(value: Long?) {
        calendarPreferences.lastSuggestionDate = value
    }

    fun getLoggedSuggestedPersonIds() =
        calendarPreferences.loggedSuggestedPersonIds?.split(",")

    /**
     * Same storage rules as setCurrentSuggestedPersonIds: null or empty clears the value, and
     * anything else is joined with commas.
     */
    fun setLoggedSuggestedPersonIds(value: List<String>?) {
        if (value.isNullOrEmpty()) {
            calendarPreferences.loggedSuggestedPersonIds = null

        } else {
            calendarPreferences.loggedSuggestedPersonIds = value.joinToString(",")

        }
    }

    fun getNumPreviouslyTaughtSuggestionsToShow() =
        calendarPreferences.numPreviouslyTaughtSuggestionsToShow ?: DefaultNumberOfPreviouslyTaughtPeopleToShow

    fun setNumPreviouslyTaughtSuggestionsToShow(value: Int) {
        calendarPreferences.numPreviouslyTaughtSuggestionsToShow = value
        numPreviouslyTaughtSuggestionsToShowFlow.value = value
    }

    fun resetNumPreviouslyTaughtSuggestionsToShow() {
        setNumPreviouslyTaughtSuggestionsToShow(DefaultNumberOfPreviouslyTaughtPeopleToShow)
    }

    fun getNumPreviouslyTaughtSuggestionsToShowFlow(): MutableStateFlow<Int> = numPreviouslyTaughtSuggestionsToShowFlow

    fun getSearchSortNewestDateFirstFlow(): MutableStateFlow<Boolean> = searchSortNewestDateFirstFlow

    fun getShowBackupEventsFlow(): MutableStateFlow<Boolean> = showBackupEventsFlow

    fun getShowCompletedTasksFlow(): MutableStateFlow<Boolean> = showCompletedTasksFlow

    fun getShowNonBackupEventsFlow(): MutableStateFlow<Boolean> = showNonBackupEventsFlow

    fun getShowTasksFlow(): MutableStateFlow<Boolean> = showTasksFlow

    /**
     * The stored id may be null here; fromTypeId decides the result in that case.
     */
    fun getTimeInputType(): TimeInputType =
        TimeInputType.fromTypeId(calendarPreferences.timeInputType)

    fun setTimeInputType(value: TimeInputType) {
        calendarPreferences.timeInputType = value.typeId
        timeInputTypeFlow.value = value
    }

    fun getWeekZoomLevelFlow(): MutableStateFlow<Float> = weekZoomLevelFlow

    fun getZoomLevel(): Float =
        if (isWeekCalendarSelected) {
            weekZoomLevel
        } else {
            dayZoomLevel
        }

    /**
     * Only the zoom of the current view changes. Zooming while Day is selected leaves the week
     * zoom as it was.
     */
    fun setZoomLevel(value: Float) {
        if (isWeekCalendarSelected) {
            setWeekZoomLevel(value)
        } else {
            setDayZoomLevel(value)
        }
    }

    /**
     * All four visibility toggles default to shown when unset.
     */
    fun isShowBackupEvents() =
        calendarPreferences.isShowBackupEvents ?: true

    fun setShowBackupEvents(value: Boolean) {
        calendarPreferences.isShowBackupEvents = value
        showBackupEventsFlow.value = value
    }

    fun isShowCompleteTasks() =
        calendarPreferences.isShowCompletedTasks ?: true

    fun setShowCompleteTasks(value: Boolean) {
        calendarPreferences.isShowCompletedTasks = value
        showCompletedTasksFlow.value = value
    }

    fun isShowNonBackupEvents() =
        calendarPreferences.isShowNonBackupEvents ?: true

    fun setShowNonBackupEvents(value: Boolean) {
        calendarPreferences.isShowNonBackupEvents = value
        showNonBackupEventsFlow.value = value
    }

    fun isShowTasks() =
        calendarPreferences.isShowTasks ?: true

    fun setShowTasks(value: Boolean) {
        calendarPreferences.isShowTasks = value
        showTasksFlow.value = value
    }

    /**
     * With start 5 and end 23, 04:59 and 23:00 are outside while 22:59 is inside. With end 24,
     * only the start bound applies.
     */
    fun timeOutsideCalendarHours(time: LocalTime) =
        time < getCalendarStartTime() || (
            getCalendarEndHour() != 24 && time >= getCalendarEndTime())

    fun updateZoomLevelOnScale(startingZoomLevel: Float, scaleFactor: Float): Boolean {
        // The average weights the gesture's starting zoom three times and the current zoom once,
        // so the result is 0.75·start + 0.25·current. For example, start 2.0 and current 3.0
        // average to 2.25, which becomes 2.7 at a scale factor of 1.2.
        val zoomLevels = listOf(
            startingZoomLevel,
            startingZoomLevel,
            startingZoomLevel,
            getZoomLevel(),
        )

        // Clamped to 0.5–6.0. At a limit, further scaling yields the same value, so the method
        // returns false and nothing is written.
        return (zoomLevels.average().toFloat() * scaleFactor).coerceIn(0.5f..6.0f).let { newZoomLevel ->
            if (newZoomLevel == getZoomLevel()) {
                // no change to zoom level
                false
            } else {
                setZoomLevel(newZoomLevel)
                true
            }
        }
    }

    fun updateZoomLevelOnScaleEnd(): Boolean {
        // Snaps zoom to the nearest 0.25. For example, 2.7 × 4 = 10.8 rounds to 11, giving 2.75.
        // kotlin.math.round sends ties to even, so 2.625 becomes 2.5.
        val snapFactor = 4f
        val currentZoomLevel = getZoomLevel().times(snapFactor)
        val snappedZoomLevel = round(currentZoomLevel).div(snapFactor)

        // Returns true only when snapping actually changed the stored zoom.
        return if (snappedZoomLevel == getZoomLevel()) {
            false
        } else {
            setZoomLevel(snappedZoomLevel)
            true
        }
    }
}
