/*
 * Callback for a tap on a schedule row's day, receiving that day's date.
 */
package org.valnoria.areabook.view.calendar.schedule

import java.time.LocalDate

interface ScheduleItemDayClickListener {

    fun onScheduleItemDayClicked(date: LocalDate)

}
