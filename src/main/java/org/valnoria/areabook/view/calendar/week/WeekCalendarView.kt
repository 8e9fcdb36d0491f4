/*
 * Contract the week calendar presenter drives: set the toolbar title, move the pager, and convert
 * between pager positions and dates.
 */
package org.valnoria.areabook.view.calendar.week

import java.time.LocalDate
import org.valnoria.areabook.view.BaseErrorView

interface WeekCalendarView : BaseErrorView {

    fun setToolbarTitle(title: String?)

    fun updateViewPagerPosition(currentDateIndex: Int)

    fun getPositionFromDate(date: LocalDate): Int

    fun getDateFromPosition(position: Int): LocalDate

    fun updateCurrentScrollPosition(scrollPosition: Int?)
}
