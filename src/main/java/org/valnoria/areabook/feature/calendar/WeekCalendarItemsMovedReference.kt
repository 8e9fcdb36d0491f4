/*
 * Exposes the view model's items-moved handler as a bound function reference.
 */
package org.valnoria.areabook.feature.calendar

private fun weekCalendarItemsMovedReference(
    viewModel: CalendarViewModel,
) = (viewModel::onCalendarItemsMoved)
