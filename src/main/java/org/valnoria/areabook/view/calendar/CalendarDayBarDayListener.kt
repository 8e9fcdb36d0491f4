/*
 * Contract for receiving taps on days in a calendar day bar.
 */
package org.valnoria.areabook.view.calendar

import java.time.LocalDate

interface CalendarDayBarDayListener {
    val selectedDate: LocalDate?
    fun onCalendarDayBarDayClicked(date: LocalDate)
}
