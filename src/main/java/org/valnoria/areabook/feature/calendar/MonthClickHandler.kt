/*
 * Forwards a month click, given as a LocalDate, to CalendarViewModel.onMonthClicked as a function
 * value.
 */
package org.valnoria.areabook.feature.calendar

import java.time.LocalDate

class MonthClickHandler(
    private val calendarViewModel: CalendarViewModel,
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        calendarViewModel.onMonthClicked(date)
    }
}
