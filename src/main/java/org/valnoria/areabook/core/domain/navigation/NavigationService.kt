/*
 * Tracks which screen is current and which came before it. Both are kept as enum text in
 * preferences and copied to the crash-reporting service. Activity create and resume events pass
 * through one update path that tags the screen for analytics. That path moves the stored current
 * screen into the previous slot only when the screen changes. App creation clears both stored
 * screens, so a new process starts with none.
 */
package org.valnoria.areabook.core.domain.navigation

import org.valnoria.areabook.core.domain.CrashlyticsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.navigation.NavigationScreenTracker
import org.valnoria.areabook.util.preferences.Preferences

class NavigationService(
    private val preferences: Preferences,
    private val crashlyticsService: CrashlyticsService,
) : NavigationScreenTracker {

    private fun setCurrentScreen(navigationScreen: NavigationScreen) {
        preferences.setCurrentScreen(navigationScreen.toString())
    }

    private fun setPreviousScreen(navigationScreen: NavigationScreen) {
        preferences.setPreviousScreen(navigationScreen.toString())
    }

    private fun updateCurrentAndPreviousNavigationScreensInPreferences(navigationScreen: NavigationScreen) {
        // Read before anything is written, so the old current screen can be moved into the
        // previous slot.
        val previousCurrentScreen = getCurrentScreen()

        // If the new screen equals the stored one, nothing is written, so resuming the same screen
        // keeps the earlier previous screen.
        if (previousCurrentScreen == null || previousCurrentScreen != navigationScreen) {
            if (previousCurrentScreen != null)
                setPreviousScreen(previousCurrentScreen)

            // On the first screen the crash service is sent null, while the preferences' previous
            // slot is left as it was.
            crashlyticsService.setPreviousScreen(previousCurrentScreen?.displayName)

            setCurrentScreen(navigationScreen)
            crashlyticsService.setCurrentScreen(navigationScreen.displayName)
        }
    }

    private fun updateCurrentNavigationScreen(navigationScreen: NavigationScreen?) {
        // Analytics is tagged on every non-null call, even when the screen did not change.
        navigationScreen?.apply {
            updateCurrentAndPreviousNavigationScreensInPreferences(navigationScreen)

            Analytics.tagScreen(navigationScreen)
        }
    }

    /**
     * Parsed with valueOf, which throws if the stored text is not an exact constant name.
     */
    fun getCurrentScreen() =
        preferences.currentScreen?.let { NavigationScreen.valueOf(it) }

    fun getPreviousScreen() =
        preferences.previousScreen?.let { NavigationScreen.valueOf(it) }

    override fun onActivityCreated(navigationScreen: NavigationScreen) {
        updateCurrentNavigationScreen(navigationScreen)
    }

    override fun onActivityResumed(navigationScreen: NavigationScreen) {
        updateCurrentNavigationScreen(navigationScreen)
    }

    /**
     * Both removals are chained onto one builder and saved together by store().
     */
    override fun onAppCreate() {
        preferences
            .removePreviousScreen()
            .removeCurrentScreen()
            .store()
    }

}
