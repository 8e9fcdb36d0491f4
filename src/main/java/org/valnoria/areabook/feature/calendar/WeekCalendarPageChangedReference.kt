/*
 * Exposes the view model's page-change handler as a bound function reference.
 */
package org.valnoria.areabook.feature.calendar

private fun weekCalendarPageChangedReference(
    viewModel: CalendarViewModel,
) = (viewModel::onPageChanged)
