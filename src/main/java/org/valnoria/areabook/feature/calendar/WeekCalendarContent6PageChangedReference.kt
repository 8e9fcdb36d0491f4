package org.valnoria.areabook.feature.calendar

/**
 * Bound reference, so page changes reach this view model instance.
 */
private fun WeekCalendarContent6PageChangedReference(
    viewModel: CalendarViewModel,
) = (viewModel::onPageChanged)
