/*
 * Tracks the screen being shown and the one before it, reporting both to the crash reporting
 * service and tagging each new screen for analytics. Activity creation and resume both go through
 * the same update, and app creation clears both fields.
 */
package org.valnoria.areabook.core.domain.navigation

import java.util.Locale

import org.valnoria.areabook.core.domain.CrashlyticsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.navigation.NavigationScreenTracker

class NavigationScreenService(private val crashlyticsService: CrashlyticsService) : NavigationScreenTracker {
    var currentScreen: NavigationScreen? = null
    var previousScreen: NavigationScreen? = null

    override fun onAppCreate() {
        currentScreen = null
        previousScreen = null
    }

    override fun onActivityCreated(navigationScreen: NavigationScreen) = updateCurrentNavigationScreen(navigationScreen)

    override fun onActivityResumed(navigationScreen: NavigationScreen) = updateCurrentNavigationScreen(navigationScreen)

    /**
     * Returns early on null, or when the screen equals the current one, so repeated resumes report
     * nothing.
     */
    fun updateCurrentNavigationScreen(navigationScreen: NavigationScreen?) {
        if (navigationScreen == null) {
            return
        }
        currentScreen?.let {
            if (it == navigationScreen) {
                // Same screen so no update
                return
            }
        }
        // On the first update, previousScreen stays null.
        currentScreen?.let { previousScreen = it }

        // Must run before currentScreen is reassigned, because it reports the outgoing screen.
        crashlyticsService.setPreviousScreen( currentScreen?.displayName )
        currentScreen = navigationScreen
        crashlyticsService.setCurrentScreen( navigationScreen.displayName )

        // Analytics
        Analytics.tagScreen(navigationScreen)
    }
}

/**
 * For example, "MAIN_MENU" becomes "main menu" and then "Main Menu".
 */
val NavigationScreen.displayName: String
    get() = toString().replace("_".toRegex(), " ").lowercase().split(" ").joinToString(" ") { s ->
        s.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        }
    }
