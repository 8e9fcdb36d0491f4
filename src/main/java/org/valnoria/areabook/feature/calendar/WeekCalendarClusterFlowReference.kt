/*
 * Exposes the view model's cluster-flow getter as a bound function reference.
 */
package org.valnoria.areabook.feature.calendar

private fun weekCalendarClusterFlowReference(
    viewModel: CalendarViewModel,
) = (viewModel::getCalendarItemGroupClustersFlow)
