/*
 * Contract for the schedule screen: title, schedule items, month list, scrolling by position and
 * the event-type dialog, plus error and loading display from its parent interfaces.
 */
package org.valnoria.areabook.view.calendar.schedule

import java.time.LocalDate
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.LoadingDataView

interface ScheduleView: BaseErrorView, LoadingDataView {

    fun setToolbarTitle(title: String?)

    fun bindScheduleItems(items: List<ScheduleItem>)

    fun bindMonths(months: List<LocalDate>)

    fun scrollToItem(indexOfItem: Int)

    fun scrollToSelectedMonth(selectedMonthPosition: Int)

    fun showEventTypeDialog()
}
