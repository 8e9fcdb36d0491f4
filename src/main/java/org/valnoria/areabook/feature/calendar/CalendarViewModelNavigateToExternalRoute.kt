/*
 * Wraps a CalendarViewModel as a plain function value that passes each external route on to its
 * navigateToExternalRoute.
 */
package org.valnoria.areabook.feature.calendar

import org.valnoria.areabook.core.navigation.routes.NavigationExternalRoute

private class CalendarViewModelNavigateToExternalRoute(
    private val viewModel: CalendarViewModel,
) : (NavigationExternalRoute) -> Unit {
    override fun invoke(it: NavigationExternalRoute) {
        viewModel.navigateToExternalRoute(it)
    }
}
