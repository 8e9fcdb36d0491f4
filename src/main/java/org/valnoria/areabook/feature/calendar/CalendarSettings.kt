package org.valnoria.areabook.feature.calendar

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import java.time.Duration
import java.time.LocalTime
import org.valnoria.areabook.core.ui.extensions.dpToPxFloat
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

class CalendarSettings {

    private val defaultCalendarHourHeight = 54.dp
    /**
     * Must describe the same height as defaultCalendarHourHeight; change both together.
     */
    private val defaultCalendarHourHeightPx = 54f.dpToPxFloat()

    val calendarHourDividerHeight = 1.5.dp

    val weekCalendarDateBarHeight = 44.dp

    /**
     * State-backed so composables reading zoomLevel or derived heights recompose when it changes.
     */
    private val zoomLevelState = mutableFloatStateOf(1f)
    var zoomLevel: Float
        get() = zoomLevelState.floatValue
        set(value) {
            zoomLevelState.floatValue = value
        }

    /** Time when the Calendar starts (24 hour time, 0-23) */
    private val calendarStartHourState = mutableIntStateOf(0)
    var calendarStartHour: Int
        get() = calendarStartHourState.intValue
        set(value) {
            calendarStartHourState.intValue = value
        }

    /** Time when the Calendar ends (24 hour time, 0-23, or 24 at the very end of the day) */
    private val calendarEndHourState = mutableIntStateOf(0)
    var calendarEndHour: Int
        get() = calendarEndHourState.intValue
        set(value) {
            calendarEndHourState.intValue = value
        }

    /** The height of one calendar hour, in pixels, at the current zoom level */
    private val calendarHourHeightPx: Float
        get() = zoomLevel * defaultCalendarHourHeightPx

    /** The height of one calendar hour, in dp, at the current zoom level */
    val calendarHourHeight: Dp
        get() = zoomLevel * defaultCalendarHourHeight

    /**
     * Durations at or below the minimum get the minimum height. Half a divider is removed so
     * adjacent items leave a gap. At zoom 1, 90 minutes gives 54 * 1.5 - 0.75 = 80.25dp.
     */
    fun getCalendarHeight(duration: Duration): Dp {
        val minutes = duration.toMinutes()
        val smallestCalendarItemMinutes = smallestCalendarItemMinutes
        return (if (minutes <= smallestCalendarItemMinutes) {
            (smallestCalendarItemMinutes / 60f) * calendarHourHeight
        } else {
            calendarHourHeight * (minutes / 60f)
        }) - (calendarHourDividerHeight / 2)
    }

    fun getYPositionForTime(time: LocalTime): Dp {
        // Times before calendarStartHour give a negative offset. For example, with start hour 6,
        // 08:30 is 2.5 * 54 = 135dp at zoom 1.
        val hoursFromVisibleStartTime = time.hour - calendarStartHour
        val adjustedYPosition = hoursFromVisibleStartTime + time.minute / 60f
        return calendarHourHeight * adjustedYPosition
    }

    fun getTimeForCalendarYPosition(yPosition: Float): LocalTime {
        // 1.75 + 24(hours to display) = 25.75f
        val pieceOfCalendarHour = yPosition / calendarHourHeightPx + calendarStartHour
        // 25
        var hour = pieceOfCalendarHour.toInt()
        // .75f
        var hourPercent = pieceOfCalendarHour - hour

        // Positions past the last hour clamp to 23:59, since 0.99 * 60 truncates to 59.
        if (hour > 23) {
            hour = 23
            hourPercent = 0.99f // prevent time from being 00:00 on the 24th hour
        }

        // Negative positions clamp to 00:00. The fraction is below 1, so minutes never exceed 59.
        return LocalTime.of(
            hour.coerceAtLeast(0),
            (hourPercent.coerceAtLeast(0f) * 60).toInt()
        )
    }

    fun getCalendarTopMarginForTime(time: LocalTime): Dp {
        return getYPositionForTime(time) + (calendarHourDividerHeight / 2)
    }

    fun getTopMargin(startTime: LocalTime): Dp {
        // Calculate the top margin to draw an event depending on the duration of the start time in the day
        return getCalendarTopMarginForTime(startTime)
    }

    val calendarMinTime: LocalTime
        get() = LocalTime.of(calendarStartHour, 0)

    val calendarMaxTime: LocalTime
        get() = if (calendarEndHour == 24) LocalTime.of(23, 59) else LocalTime.of(calendarEndHour, 0)

    val smallestCalendarItemMinutes: Int
        get() = getSmallestCalendarItemMinutes(zoomLevel)

    val dragScrollAmount: Float
        get() {
            return when { // The amount the calendar will scroll at the top or bottom when dragging an event
                zoomLevel < 1.5f -> 30f
                zoomLevel < 3f -> 45f
                zoomLevel < 4.5f -> 60f
                else -> 90f
            }
        }

    val nearestDragTimeMinutes: Int
        get() {
            // The minimum amount of time for rounding when dragging an event in the calendar
            return when {
                // Coarser snapping when hours are short on screen, finer once zoomed past 2.
                zoomLevel <= 2f -> 15
                else -> 5
            }
        }

    val nearestUnplannedTimeMinutes: Int
        get() = when { // The amount the times will be rounded to when planning
            zoomLevel < 0.75f -> 60
            zoomLevel < 1.5f -> 30
            zoomLevel < 2.5f -> 15
            zoomLevel < 3.5f -> 10
            else -> 5
        }

    val smallestEventHeight: Dp
        get() = (smallestCalendarItemMinutes / 60f) * calendarHourHeight
}

/**
 * Readers outside any provider get a default CalendarSettings instance.
 */
val LocalCalendarSettings: ProvidableCompositionLocal<CalendarSettings> =
    compositionLocalOf { CalendarSettings() }
