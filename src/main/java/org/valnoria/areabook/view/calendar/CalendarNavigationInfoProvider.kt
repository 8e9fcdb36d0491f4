/*
 * Supplies the earliest and latest dates the calendar may navigate to.
 */
package org.valnoria.areabook.view.calendar

import java.time.LocalDate

interface CalendarNavigationInfoProvider {
    fun getMinDate(): LocalDate
    fun getMaxDate(): LocalDate
}
