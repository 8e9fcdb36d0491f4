/*
 * Lays out a group of calendar items side by side. Items are sorted, then each is placed in the
 * first column where it overlaps nothing; getColumnSpan tells how many following columns an item
 * may stretch across. Overlap checks treat short items as lasting smallestCalendarItemMinutes, so
 * zero-length tasks still take up room. Callers fill calendarItems, and every layout property is
 * recomputed from it on each read.
 */
package org.valnoria.areabook.feature.calendar

import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toMilliseconds

/**
 * startTime and endTime throw when calendarItems is empty.
 */
class CalendarItemCluster(
    private val smallestCalendarItemMinutes: Int
) {
    val calendarItems: MutableList<CalendarItem> = mutableListOf()

    // Items shorter than the minimum are treated as lasting the minimum length
    private fun getEndTimeForOverlap(calendarItem: CalendarItem, smallestCalendarItemMinutes: Int): Long {
        return if (calendarItem.duration.toMinutes() < smallestCalendarItemMinutes) {
            calendarItem.startTime.toLocalDateTime().plusMinutes(smallestCalendarItemMinutes.toLong()).toMilliseconds()
        } else {
            calendarItem.endTime
        }
    }

    private fun overlaps(currentCalendarItem: CalendarItem, calendarItem: CalendarItem): Boolean {
        // Two items overlap when either one starts within the other's padded span. The end is
        // exclusive, so an item starting exactly when another ends does not overlap it. Example
        // with a 30-minute minimum: a task due at 10:00 spans 10:00 to 10:30, so an event at 10:15
        // overlaps it.
        return calendarItem.startTime >= currentCalendarItem.startTime
                && calendarItem.startTime < getEndTimeForOverlap(currentCalendarItem, smallestCalendarItemMinutes)
                || currentCalendarItem.startTime >= calendarItem.startTime
                && currentCalendarItem.startTime < getEndTimeForOverlap(calendarItem, smallestCalendarItemMinutes)
    }

    val calendarItemColumns: List<List<CalendarItem>> get() {
        val columns = mutableListOf<MutableList<CalendarItem>>()
        // First fit: A at 9:00–10:00, B at 9:30–10:30 and C at 10:00–11:00 give the columns [A, C]
        // and [B].
        sortedCalendarItems@for (calendarItem in sortedCalendarItems) {
            columns@for (column in columns) {
                for (currentCalendarItem in column) {
                    if (overlaps(currentCalendarItem, calendarItem)) {
                        continue@columns
                    }
                }
                column.add(calendarItem)
                continue@sortedCalendarItems
            }
            columns.add(mutableListOf(calendarItem))
        }
        return columns
    }

    fun getColumnSpan(
        calendarItem: CalendarItem,
        columnIndex: Int,
        columns: List<List<CalendarItem>>
    ): Int {
        var columnSpan = 1
        // Counts consecutive later columns holding nothing that overlaps this item and stops at
        // the first column that does. In the example above, C gets a span of 1 because B overlaps
        // it.
        for (column in columns.drop(columnIndex + 1)) {
            var hasOverlap = false
            for (currentCalendarItem in column) {
                if (overlaps(currentCalendarItem, calendarItem)) {
                    hasOverlap = true
                    break
                }
            }

            if (hasOverlap) {
                break
            } else {
                columnSpan++
            }
        }

        return columnSpan
    }

    /**
     * Uses the padded end, so the cluster's extent covers a short item's minimum length.
     */
    val endTime: Long get() {
        return calendarItems
            .maxOf { getEndTimeForOverlap(it, smallestCalendarItemMinutes) }
    }

    private val sortedCalendarItems: List<CalendarItem>
        get() = calendarItems
            .sortedWith(compareBy(
            { (it as? CalendarItem.CalendarEventItem)?.event?.isBackup ?: false },
            { it.startTime },
                { getEndTimeForOverlap(it, smallestCalendarItemMinutes) }
            ))

    val startTime: Long get() {
        return calendarItems
            .minOf { it.startTime }
    }
}
