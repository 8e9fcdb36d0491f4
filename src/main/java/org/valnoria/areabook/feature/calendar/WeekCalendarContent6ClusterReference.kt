package org.valnoria.areabook.feature.calendar

/**
 * Bound reference, so cluster flows come from this view model instance.
 */
private fun WeekCalendarContent6ClusterReference(
    viewModel: CalendarViewModel,
) = (viewModel::getCalendarItemGroupClustersFlow)
