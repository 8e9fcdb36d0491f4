/*
 * Tracks the screen the user is on, keeping the current and previous screen names in preferences
 * and mirroring them to crash reporting. Activities report through onActivityResumed. A
 * non-sub-screen moves the stored current screen into the previous slot before replacing it, and
 * every reported screen is tagged in analytics. onAppCreate clears both slots at startup.
 */
package org.valnoria.areabook.domain.navigation

import javax.inject.Inject

import org.valnoria.areabook.domain.analytics.CrashlyticsService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.preferences.Preferences
import java.util.Locale

class NavigationService @Inject constructor(
    private val preferences: Preferences,
    private val crashlyticsService: CrashlyticsService,
) {

    var currentScreen: NavigationScreen?
        get() {
            val currentScreen = preferences.currentScreen
            // Screens are stored as constant names, and valueOf throws IllegalArgumentException
            // for any other string.
            return currentScreen?.let { NavigationScreen.valueOf(it) }
        }
        private set(currentScreen) {
            preferences.setCurrentScreen(currentScreen.toString())
        }

    var previousScreen: NavigationScreen?
        get() {
            val previousScreen = preferences.previousScreen
            return previousScreen?.let { NavigationScreen.valueOf(it) }
        }
        private set(previousScreen) {
            preferences.setPreviousScreen(previousScreen.toString())
        }

    fun onAppCreate() {
        preferences.removePreviousScreen().removeCurrentScreen().store()
    }

    fun onActivityResumed(navigationScreen: NavigationScreen) {
        updateCurrentNavigationScreen(navigationScreen)
    }

    private fun updateCurrentNavigationScreen(navigationScreen: NavigationScreen?) {
        if (navigationScreen != null) {
            // Sub-screens skip persistence, so resuming their parent afterwards hits the early
            // return below.
            if (navigationScreen.isSubScreen().not()) {
                updateCurrentAndPreviousNavigationScreensInPreferences(navigationScreen)
            }

            Analytics.tagScreen(navigationScreen)
        }
    }

    private fun updateCurrentAndPreviousNavigationScreensInPreferences(navigationScreen: NavigationScreen) {
        val currentScreenFromPreferences = currentScreen
        // Resuming the current screen again returns here, so previous never becomes the screen
        // itself.
        if (currentScreenFromPreferences != null && currentScreenFromPreferences == navigationScreen) {
            return
        }

        // Right after onAppCreate nothing is current, so previous stays empty and crash reporting
        // gets null.
        currentScreenFromPreferences?.also { previousScreen = it }

        crashlyticsService.setPreviousScreen(currentScreenFromPreferences?.displayName)
        currentScreen = navigationScreen
        crashlyticsService.setCurrentScreen(navigationScreen.displayName)
    }
}

// Turns a constant name such as EDIT_EVENT into "Edit Event"
val NavigationScreen.displayName: String
    get() {
        // Underscores become spaces, and only the first character of each word is uppercased.
        return name.replace("_".toRegex(), " ")
            .lowercase(Locale.getDefault())
            .split(" ")
            .joinToString(" ") { it.replaceFirstChar { firstChar -> firstChar.uppercase() } }
    }
