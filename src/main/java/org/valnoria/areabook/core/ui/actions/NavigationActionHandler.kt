/*
 * Declares how navigation requests are published as a nullable StateFlow of NavigationAction and
 * how their outcomes come back. The request methods take the same data as the NavigationAction
 * variants, and popCurrentScreen and clearTask default to false.
 */
package org.valnoria.areabook.core.ui.actions

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.NavigationExternalRoute
import org.valnoria.areabook.core.navigation.routes.NavigationRoute
import org.valnoria.areabook.core.navigation.routes.NavigationRouteWithResult
import org.valnoria.areabook.core.navigation.routes.NavigationTopLevelRoute

interface NavigationActionHandler {
    val navigationActionFlow: StateFlow<NavigationAction?>

    fun navigateTopLevel(route: NavigationTopLevelRoute, clearTask: Boolean = false)
    fun navigate(route: NavigationRoute, popCurrentScreen: Boolean = false)
    fun navigate(route: NavigationRouteWithResult, popCurrentScreen: Boolean = false)
    fun navigateToExternalRoute(route: NavigationExternalRoute)
    fun returnNavigationResult(result: NavigationResult)
    fun leave()
    fun leaveAndRemoveTask()
    fun leaveWithAnimation()
    fun openGospelLibraryLinking(onError: () -> Unit)
    fun resetAction(action: NavigationAction)

    /**
     * These result callbacks have empty default bodies, so an implementer overrides only the ones
     * it needs.
     */
    fun handleSuccessfulNavigationResult(result: NavigationResult) {}
    fun handleFailedNavigationResult(result: NavigationResult) {}
    fun handleGospelLibraryContentResult(resultLinksJson: String?) {}
}
