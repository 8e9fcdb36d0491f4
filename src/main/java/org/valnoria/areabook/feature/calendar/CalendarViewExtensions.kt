/*
 * Groups a week's events and tasks into clusters and sizes the calendar's columns to the screen.
 * createCalendarItemClusters wraps both lists as calendar items, sorts them by start time and
 * passes each to addCalendarItemToCluster. That function puts an item in the first cluster that
 * accepts it, or opens a new cluster sized from the zoom level.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Task

// The JVM names keep these properties' getters apart from the get... functions below.
@get:JvmName("calendarHoursWidth")
internal val calendarHoursWidth = 60.dp
@get:JvmName("dragToPageDelays")
internal val dragToPageDelays = arrayOf(100L, 600L, 400L, 380L, 360L, 340L, 320L, 300L, 250L, 200L)

internal fun getCalendarHoursWidth(): Dp {
    return calendarHoursWidth
}

@Composable
internal fun getWeekdayWidth(): Dp {
    // The hour column comes off first and the rest is split into seven days, e.g. (420dp − 60dp) /
    // 7 ≈ 51.4dp.
    return (LocalConfiguration.current.screenWidthDp.dp - getCalendarHoursWidth()) / 7
}

internal fun getDragToPageDelays(): Array<Long> {
    return dragToPageDelays
}

internal fun getSmallestCalendarItemMinutes(
    zoomLevel: Float
): Int {
    // Higher zoom gives a smaller minimum, e.g. zoom 2 gives 15 and zoom 0.5 gives 60. Any
    // fraction is truncated.
    return (30 / zoomLevel).toInt()
}

internal fun getDateForXPosition(
    x: Float,
    startOfWeek: LocalDate,
    screenWidthPx: Float,
    calendarHoursWidthPx: Float
): LocalDate {
    // With a 1080px width and a 180px hour column, each day is about 128.6px wide, so x = 500
    // gives 2.49 and a two-day offset. An x just inside the hour column gives a small negative
    // value, which truncates to zero.
    return startOfWeek.plusDays(
        ((x - calendarHoursWidthPx) / ((screenWidthPx - calendarHoursWidthPx) / 7)).toInt().toLong()
    )
}

internal fun createCalendarItemClusters(
    events: List<Event>,
    tasks: List<Task>,
    zoomLevel: Float
): List<CalendarItemCluster> {
    val calendarItemClusters = mutableListOf<CalendarItemCluster>()

    (events + tasks)
        .map {
            when (it) {
                is Event -> CalendarItem.CalendarEventItem(it)
                is Task -> CalendarItem.CalendarTaskItem(it)
                else -> error("unknown item type")
            }
        }
        .sortedBy { it.startTime }
        .forEach {
            addCalendarItemToCluster(
                clusters = calendarItemClusters,
                calendarItem = it,
                smallestCalendarItemMinutes = getSmallestCalendarItemMinutes(zoomLevel)
            )
        }

    return calendarItemClusters
}

internal fun addCalendarItemToCluster(
    clusters: MutableList<CalendarItemCluster>,
    calendarItem: CalendarItem,
    smallestCalendarItemMinutes: Int
) {
    // find returns the earliest-created matching cluster.
    val calendarItemCluster = clusters.find {
        it.canAddCalendarItemToCalendarCluster(calendarItem)
    } ?: run {
        val newCluster = CalendarItemCluster(smallestCalendarItemMinutes = smallestCalendarItemMinutes)
        clusters.add(newCluster)
        newCluster
    }

    calendarItemCluster.calendarItems.add(calendarItem)
}

/**
 * Only the item's start is checked against the cluster's endTime.
 */
private fun CalendarItemCluster.canAddCalendarItemToCalendarCluster(calendarItem: CalendarItem): Boolean = calendarItem.startTime < endTime
