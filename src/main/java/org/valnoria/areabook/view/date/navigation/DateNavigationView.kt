/*
 * Operations the presenter uses to drive the navigation bar: reading the picker bounds, toggling
 * the current-day icon and each arrow, and setting the label from milliseconds, a date range, one
 * date or a year.
 */
package org.valnoria.areabook.view.date.navigation

import java.time.LocalDate

interface DateNavigationView {

    val minDate: LocalDate?
    val maxDate: LocalDate?

    fun showCurrentDayIcon()
    fun hideCurrentDayIcon()

    fun updateSelectedDateText(startMillis: Long, endMillis: Long)
    fun updateSelectedDateText(start: LocalDate, end: LocalDate)
    fun updateSelectedDateText(date: LocalDate)
    fun updateSelectedDateText(year: Int)

    fun hideLeftNavigationArrow()
    fun showLeftNavigationArrow()
    fun hideRightNavigationArrow()
    fun showRightNavigationArrow()
}
