/*
 * Fans each analytics call out to every installed backend in list order, so callers talk to one
 * object instead of to each service.
 */
package org.valnoria.areabook.core.domain.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.domain.user.UserDetails
import org.valnoria.areabook.core.navigation.NavigationScreen

object Analytics {

    private var analyticServices: List<AnalyticsService> = emptyList()

    /**
     * Replaces the whole list; until this is first called, every method here loops over an empty
     * list and does nothing. It does not call init on the services.
     */
    fun install(analyticServices: List<AnalyticsService>) {
        this.analyticServices = analyticServices
    }

    fun onMissionaryRoleUpdated() {
        for (it in analyticServices)
            it.onMissionaryRoleUpdated()
    }

    fun onUserDetailsUpdated(userDetails: UserDetails) {
        for (it in analyticServices)
            it.onUserDetailsUpdated(userDetails)
    }

    fun onUserLogin(userDetails: UserDetails) {
        for (it in analyticServices)
            it.onUserLogin(userDetails)
    }

    /**
     * Every service receives the same event instance, and each service's postEvent adds its common
     * attributes to that shared object before tagging it.
     */
    fun postEvent(analyticEvent: AnalyticEvent) {
        for (it in analyticServices)
            it.postEvent(analyticEvent)
    }

    fun registerPushToken(token: String) {
        for (it in analyticServices)
            it.registerPushToken(token)
    }

    fun sendQueuedEvents() {
        for (it in analyticServices)
            it.sendQueuedEvents()
    }

    fun tagScreen(screen: NavigationScreen) {
        for (it in analyticServices)
            it.tagScreen(screen)
    }
}
