/*
 * Comparator that orders schedule items by ascending startTime, read through the extension
 * property imported from the schedule package.
 */
package org.valnoria.areabook.feature.calendar

import java.util.Comparator
import org.valnoria.areabook.feature.calendar.schedule.ScheduleItem
import org.valnoria.areabook.feature.calendar.schedule.startTime

private class CalendarViewModelSetupScheduleItemsSortByStartTime : Comparator<ScheduleItem> {
    override fun compare(a: ScheduleItem, b: ScheduleItem): Int = compareValues(a.startTime, b.startTime)
}
