/*
 * Forwards a clicked event and its group strings unchanged to CalendarViewModel.onEventClicked as
 * a function value.
 */
package org.valnoria.areabook.feature.calendar

import org.valnoria.areabook.database.entities.Event

class EventClickHandler(
    private val calendarViewModel: CalendarViewModel,
) : (Event, List<String>) -> Unit {
    override fun invoke(event: Event, groups: List<String>) {
        calendarViewModel.onEventClicked(event, groups)
    }
}
