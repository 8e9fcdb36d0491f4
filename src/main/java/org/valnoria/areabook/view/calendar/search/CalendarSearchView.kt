/*
 * Screen the presenter renders into; it replaces the whole list of schedule items on each bind.
 */
package org.valnoria.areabook.view.calendar.search

import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.LoadingDataView
import org.valnoria.areabook.view.calendar.schedule.ScheduleItem

interface CalendarSearchView : BaseErrorView, LoadingDataView {
    fun bindItems(items: List<ScheduleItem>)
}
