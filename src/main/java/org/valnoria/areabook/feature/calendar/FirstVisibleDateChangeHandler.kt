/*
 * Passes each new first visible date to CalendarViewModel.onFirstVisibleDateChanged as a
 * (LocalDate) -> Unit function.
 */
package org.valnoria.areabook.feature.calendar

import java.time.LocalDate

class FirstVisibleDateChangeHandler(
    private val calendarViewModel: CalendarViewModel,
) : (LocalDate) -> Unit {
    override fun invoke(date: LocalDate) {
        calendarViewModel.onFirstVisibleDateChanged(date)
    }
}
