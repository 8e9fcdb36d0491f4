/*
 * Lists the navigation requests a view model can publish for the UI to carry out, each with the
 * data it needs.
 */
package org.valnoria.areabook.core.ui.actions

import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.NavigationExternalRoute
import org.valnoria.areabook.core.navigation.routes.NavigationRoute
import org.valnoria.areabook.core.navigation.routes.NavigationRouteWithResult
import org.valnoria.areabook.core.navigation.routes.NavigationTopLevelRoute

sealed class NavigationAction {
    /**
     * These variants are regular classes, so equality is by identity: two requests with equal
     * fields are still distinct values, and a StateFlow holding them emits both.
     */
    class NavigateTopLevel(val route: NavigationTopLevelRoute, val clearTask: Boolean) : NavigationAction()
    class Navigate(val route: NavigationRoute, val popCurrentScreen: Boolean): NavigationAction()
    class NavigateForResult(val route: NavigationRouteWithResult, val popCurrentScreen: Boolean): NavigationAction()
    class NavigateToExternalRoute(val route: NavigationExternalRoute): NavigationAction()
    class ReturnNavigationResult(val result: NavigationResult): NavigationAction()
    /**
     * Data objects are singletons, so a second Leave equals the first and is not re-emitted while
     * the first is still held.
     */
    data object Leave : NavigationAction()
    data object LeaveAndRemoveTask : NavigationAction()
    data object LeaveWithAnimation : NavigationAction()
    class OpenGospelLibraryLinking(val onError: () -> Unit) : NavigationAction()
}
