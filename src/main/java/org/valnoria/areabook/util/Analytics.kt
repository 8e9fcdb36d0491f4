/*
 * Holds one process-wide AnalyticsService and forwards events and screen tags to it.
 */
package org.valnoria.areabook.util

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.AnalyticsService
import org.valnoria.areabook.domain.navigation.NavigationScreen

object Analytics {

    /**
     * Null until install is called, so earlier calls are silently dropped; a later install
     * replaces the service.
     */
    private var analyticsService: AnalyticsService? = null

    fun install(analyticsManager: AnalyticsService) {
        this.analyticsService = analyticsManager
    }

    fun postEvent(event: AnalyticEvent) {
        analyticsService?.postEvent(event)
    }

    fun tagScreen(screen: NavigationScreen) {
        analyticsService?.tagScreen(screen)
    }
}
