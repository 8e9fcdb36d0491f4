/*
 * Lets month bar rows report a tapped month and read the current month.
 */
package org.valnoria.areabook.view.calendar.schedule

import java.time.LocalDate

interface ScheduleMonthBarListener {
    fun onMonthClicked(monthDate: LocalDate)
    val currentMonthDate: LocalDate
}
