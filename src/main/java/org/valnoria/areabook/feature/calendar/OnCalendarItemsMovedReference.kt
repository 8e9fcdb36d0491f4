/*
 * Exposes CalendarViewModel.onCalendarItemsMoved as a Function2 object, passing the items and
 * delta unchanged.
 */
package org.valnoria.areabook.feature.calendar

internal class OnCalendarItemsMovedReference(private val viewModel: CalendarViewModel) : Function2<List<CalendarItem>, Long, Unit> {
    override fun invoke(calendarItems: List<CalendarItem>, delta: Long) = viewModel.onCalendarItemsMoved(calendarItems, delta)
}
