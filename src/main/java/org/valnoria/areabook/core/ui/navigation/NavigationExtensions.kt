package org.valnoria.areabook.core.ui.navigation

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import org.valnoria.areabook.core.navigation.routes.NavigationRoute
import org.valnoria.areabook.core.navigation.routes.NavigationRouteWithResult
import org.valnoria.areabook.core.navigation.routes.NavigationTopLevelRoute

/**
 * Writers and navRoute must use the same key.
 */
const val INTENT_NAV_ROUTE = "nav_route"

/**
 * Stores the route as an intent extra under [INTENT_NAV_ROUTE]; read it back with [navRoute]
 */
fun Intent.addNavRoute(navigationRoute: NavigationRoute) {
    putExtra(INTENT_NAV_ROUTE, navigationRoute)
}

fun Intent.addNavRoute(navigationRoute: NavigationTopLevelRoute) {
    putExtra(INTENT_NAV_ROUTE, navigationRoute)
}

fun Intent.addNavRoute(navigationRoute: NavigationRouteWithResult) {
    putExtra(INTENT_NAV_ROUTE, navigationRoute)
}

/**
 * Null when no route was stored; callers must cast to the route type they expect.
 */
val SavedStateHandle.navRoute: Any?
    get() = get(INTENT_NAV_ROUTE)

/**
 * The route the activity was started with; the caller names (or casts to) the route type it expects.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("getNavRouteAs")
fun <T> SavedStateHandle.getNavRoute(): T = get<Any?>(INTENT_NAV_ROUTE) as T

@JvmName("getNavRouteOf")
fun <T> getNavRoute(savedStateHandle: SavedStateHandle): T = savedStateHandle.getNavRoute()
