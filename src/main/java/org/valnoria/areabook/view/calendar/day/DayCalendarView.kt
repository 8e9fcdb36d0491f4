/*
 * Contract the day presenter drives: day-bar binding and scrolling, the toolbar title, and two-way
 * conversion between pager positions and dates.
 */
package org.valnoria.areabook.view.calendar.day

import java.time.LocalDate
import org.valnoria.areabook.view.BaseErrorView

interface DayCalendarView: BaseErrorView {

    fun bindDayBarDays(days: List<LocalDate>)

    fun updateViewPagerPosition(position: Int)

    fun scrollDayBarToSelectedDay(selectedDayPosition: Int)

    fun setToolbarTitle(title: String?)

    fun getDateFromPosition(position: Int): LocalDate

    fun getPositionFromDate(date: LocalDate): Int

    fun updateCurrentScrollPosition(position: Int?)

}
