/*
 * Callback that receives the date of a month header row that was clicked.
 */
package org.valnoria.areabook.view.calendar.schedule

import java.time.LocalDate

interface ScheduleMonthItemClickedListener {
    fun onScheduleMonthItemClicked(monthDate: LocalDate)
}
