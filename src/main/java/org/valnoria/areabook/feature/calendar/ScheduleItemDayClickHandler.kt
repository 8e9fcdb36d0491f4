/*
 * Forwards the date of a clicked schedule day to CalendarViewModel.onScheduleItemDayClicked as a
 * (LocalDate) -> Unit function.
 */
package org.valnoria.areabook.feature.calendar

import java.time.LocalDate

class ScheduleItemDayClickHandler(
    private val calendarViewModel: CalendarViewModel,
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        calendarViewModel.onScheduleItemDayClicked(date)
    }
}
