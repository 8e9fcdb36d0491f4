/*
 * Forwards a clicked unplanned-time schedule item unchanged to
 * CalendarViewModel.onUnplannedTimeClicked. Its type accepts only ScheduleUnplannedTimeItem
 * values.
 */
package org.valnoria.areabook.feature.calendar

import org.valnoria.areabook.feature.calendar.schedule.ScheduleItem

class UnplannedTimeClickHandler(
    private val calendarViewModel: CalendarViewModel,
) : (ScheduleItem.ScheduleUnplannedTimeItem) -> Unit {
    override fun invoke(item: ScheduleItem.ScheduleUnplannedTimeItem) {
        calendarViewModel.onUnplannedTimeClicked(item)
    }
}
