/*
 * Wraps CalendarPreferences with typed values and defaults, and turns scale gestures into stored
 * zoom levels. The last selected menu action decides which zoom setting is used: WEEK selects the
 * week level, and any other value, including none, selects the day level. During a gesture, the
 * caller passes updateZoomLevelOnScale the zoom level from the gesture start and the current scale
 * factor. Afterwards, updateZoomLevelOnScaleEnd snaps the stored level to a quarter step.
 */
package org.valnoria.areabook.domain.calendar

import javax.inject.Inject

import kotlin.math.max
import kotlin.math.min
import kotlin.math.round

import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.view.menuaction.MenuActionItemType

class CalendarService @Inject constructor(
    private val calendarPreferences: CalendarPreferences,
) {
    /**
     * valueOf throws IllegalArgumentException if the stored text matches no MenuActionItemType
     * constant, while a missing value simply gives null.
     */
    var lastSelectedMenuActionType: MenuActionItemType?
        get() {
            val lastSelectedMenuActionType = calendarPreferences.lastSelectedMenuActionType
            return if (lastSelectedMenuActionType != null) {
                MenuActionItemType.valueOf(lastSelectedMenuActionType)
            }  else {
                null
            }
        }
        set(value) {
            calendarPreferences.lastSelectedMenuActionType = value?.toString()
        }

    /**
     * This reads preferences on every access, so changing the menu action at once switches which
     * zoom level getZoomLevel and setZoomLevel use.
     */
    private val isWeekCalendarSelected: Boolean
        get() = lastSelectedMenuActionType == MenuActionItemType.WEEK

    fun getZoomLevel(): Float = if (isWeekCalendarSelected) {
        getWeekZoomLevel()
    } else {
        getDayZoomLevel()
    }

    fun setZoomLevel(value: Float) = if (isWeekCalendarSelected) {
        setWeekZoomLevel(value)
    } else {
        setDayZoomLevel(value)
    }

    /**
     * Both zoom levels default to 1.0 when nothing is stored.
     */
    private fun getDayZoomLevel(): Float {
        return calendarPreferences.calendarDayZoomLevel ?: 1.0f
    }

    private fun setDayZoomLevel(value: Float) {
        calendarPreferences.calendarDayZoomLevel = value
    }

    private fun getWeekZoomLevel(): Float {
        return calendarPreferences.calendarWeekZoomLevel ?: 1.0f
    }

    private fun setWeekZoomLevel(value: Float) {
        calendarPreferences.calendarWeekZoomLevel = value
    }

    fun getCalendarStartHour(): Int {
        return calendarPreferences.calendarStartHour ?: 5
    }

    fun setCalendarStartHour(value: Int) {
        calendarPreferences.calendarStartHour = value
    }

    fun getCalendarEndHour(): Int {
        return calendarPreferences.calendarEndHour ?: 23
    }

    fun setCalendarEndHour(value: Int) {
        calendarPreferences.calendarEndHour = value
    }

    fun isShowNonBackupEvents(): Boolean {
        return calendarPreferences.isShowNonBackupEvents ?: true
    }

    fun setShowNonBackupEvents(value: Boolean) {
        calendarPreferences.isShowNonBackupEvents = value
    }

    fun isShowBackupEvents(): Boolean {
        return calendarPreferences.isShowBackupEvents ?: true
    }

    fun setShowBackupEvents(value: Boolean) {
        calendarPreferences.isShowBackupEvents = value
    }

    fun isShowTasks(): Boolean {
        return calendarPreferences.isShowTasks ?: true
    }

    fun setShowTasks(value: Boolean) {
        calendarPreferences.isShowTasks = value
    }

    fun isShowGoalPlans(): Boolean {
        // The feature flag overrides the stored choice: with NEW_GOALS disabled this returns false
        // even when the preference is true.
        return Feature.NEW_GOALS.isEnabled() && (calendarPreferences.isShowGoalPlans ?: true)
    }

    fun setShowGoalPlans(value: Boolean) {
        calendarPreferences.isShowGoalPlans = value
    }

    fun updateZoomLevelOnScale(startingZoomLevel: Float, scaleFactor: Float): Boolean {
        // Weights the gesture-start level three to one against the stored level before scaling,
        // then clamps the result to 0.5..6.0. For example, a start of 1.0, a stored level of 2.0
        // and a factor of 2 average to 1.25, which scales to 2.5.
        var newZoomLevel = max(
            .5f,
            min(
                scaleFactor * listOf(startingZoomLevel, startingZoomLevel, startingZoomLevel, getZoomLevel()).average().toFloat(),
                6.0f
            )
        )

        // The Boolean reports whether the stored level changed; a clamped value equal to the
        // current level writes nothing and returns false.
        if (newZoomLevel != getZoomLevel()) {
            setZoomLevel(newZoomLevel)
            return true
        } else {
            return false
        }
    }

    fun updateZoomLevelOnScaleEnd(): Boolean {
        // Rounds to the nearest multiple of 0.25. For example, 2.6 gives round(10.4) = 10, which
        // becomes 2.5. kotlin round sends exact halves to the even integer, so 2.625 also becomes
        // 2.5.
        val steppedZoomLevel = 1/4f * round(getZoomLevel() * 4f)
        if (steppedZoomLevel != getZoomLevel()) {
            setZoomLevel(steppedZoomLevel)
            return true
        } else {
            return false
        }
    }
}
