/*
 * Callback contract for reporting which schedule day was tapped.
 */
package org.valnoria.areabook.feature.calendar.schedule

import java.time.LocalDate

interface ScheduleItemDayClickListener {
    fun onScheduleItemDayClicked(date: LocalDate);
}
