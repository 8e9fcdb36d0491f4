/*
 * Holds at most one pending navigation request in a state flow for an observer to carry out. Each
 * request method wraps its arguments in a NavigationAction and stores it only while the slot is
 * empty, so calls made while an action is still pending are silently dropped. After handling a
 * collected value, the observer must pass that same action to resetAction to free the slot.
 */
package org.valnoria.areabook.core.ui.actions

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.NavigationExternalRoute
import org.valnoria.areabook.core.navigation.routes.NavigationRoute
import org.valnoria.areabook.core.navigation.routes.NavigationRouteWithResult
import org.valnoria.areabook.core.navigation.routes.NavigationTopLevelRoute

class NavigationActionHandlerImpl : NavigationActionHandler {

    /**
     * Null means no navigation is pending. Any non-null value blocks further requests until it is
     * reset.
     */
    private val _actionFlow: MutableStateFlow<NavigationAction?> = MutableStateFlow(null)
    override val navigationActionFlow: StateFlow<NavigationAction?> = _actionFlow.asStateFlow()

    override fun navigate(route: NavigationRoute, popCurrentScreen: Boolean) {
        // The compare-and-set fails and discards this request if another action is already
        // waiting.
        _actionFlow.compareAndSet(null, NavigationAction.Navigate(route, popCurrentScreen))
    }

    override fun navigate(route: NavigationRouteWithResult, popCurrentScreen: Boolean) {
        _actionFlow.compareAndSet(null, NavigationAction.NavigateForResult(route, popCurrentScreen))
    }

    override fun leave() {
        _actionFlow.compareAndSet(null, NavigationAction.Leave)
    }

    override fun leaveAndRemoveTask() {
        _actionFlow.compareAndSet(null, NavigationAction.LeaveAndRemoveTask)
    }

    override fun leaveWithAnimation() {
        _actionFlow.compareAndSet(null, NavigationAction.LeaveWithAnimation)
    }

    override fun navigateTopLevel(route: NavigationTopLevelRoute, clearTask: Boolean) {
        _actionFlow.compareAndSet(null, NavigationAction.NavigateTopLevel(route, clearTask))
    }

    override fun navigateToExternalRoute(route: NavigationExternalRoute) {
        _actionFlow.compareAndSet(null, NavigationAction.NavigateToExternalRoute(route))
    }

    override fun returnNavigationResult(result: NavigationResult) {
        _actionFlow.compareAndSet(null, NavigationAction.ReturnNavigationResult(result))
    }

    override fun openGospelLibraryLinking(onError: () -> Unit) {
        _actionFlow.compareAndSet(null, NavigationAction.OpenGospelLibraryLinking(onError))
    }

    override fun resetAction(action: NavigationAction) {
        // Clears the slot only when the current value equals the given action, so resetting with a
        // stale action leaves a different pending one in place.
        _actionFlow.compareAndSet(action, null)
    }
}
