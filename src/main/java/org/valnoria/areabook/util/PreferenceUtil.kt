/*
 * Clears the app's default shared preferences while keeping a fixed set of values, and applies the
 * theme at app start. clearAllNonPersistentPreferences reads every value to keep into locals
 * first, including a color for each ColorTheme and ColorType pair. It then clears the
 * "<packageName>_preferences" file, writes the saved values back and calls refreshFlows.
 * handleTheme posts an analytics event with the selected theme and the system dark-mode state,
 * then calls updateNightMode.
 */
package org.valnoria.areabook.util

import android.app.Application
import android.content.Context
import androidx.compose.ui.graphics.Color
import org.valnoria.areabook.core.data.dto.ColorTheme
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.calendar.CalendarPreferences
import org.valnoria.areabook.core.domain.onboarding.OnboardingPreferences
import org.valnoria.areabook.core.domain.sync.SyncPreferencesService
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.color.ColorType
import org.valnoria.areabook.core.ui.extensions.isUsingNightMode
import org.valnoria.areabook.feature.settings.analytics.ThemeOnAppStartAnalyticEvent

class PreferenceUtil(
    private val application: Application,
    private val onboardingPreferences: OnboardingPreferences,
    private val preferences: Preferences,
    private val settingsService: SettingsService,
    private val calendarPreferences: CalendarPreferences,
    private val syncPreferencesService: SyncPreferencesService,
) {

    fun clearAllNonPersistentPreferences() {
        val dbKey = preferences.dbKey
        val dataUpgradeServiceVersion = preferences.dataUpgradeServiceVersion
        val appVersion = preferences.appVersion
        val theme = preferences.settingsTheme
        val hasDevMode = preferences.hasDevMode
        val defaultEventNotificationTime = calendarPreferences.defaultEventNotificationTime
        val deviceTimeOffDialogShown = settingsService.deviceTimeOffDialogShown

        // The snapshot must be taken before the clear below. Entries are Color?, so an unset color
        // is captured as null and later passed to saveColor as null. With 2 themes and 5 color
        // types, this map holds 10 entries and the loop below makes 10 saveColor calls.
        val currentColors: Map<ColorTheme, Map<ColorType, Color?>> = ColorTheme.entries.associateWith { colorTheme ->
            ColorSettingsService.getAllColorTypes().associateWith { colorType ->
                ColorSettingsService.getColor(colorType, colorTheme)
            }
        }

        // Only this one named preferences file is cleared; other SharedPreferences files keep
        // their contents. apply() writes to disk asynchronously, but the in-memory clear takes
        // effect immediately.
        application.getSharedPreferences(
            application.packageName + "_preferences",
            Context.MODE_PRIVATE
        )
            .edit()
            .clear()
            .apply()

        // dbKey is restored through the builder and store(), while the other kept values are
        // restored by direct property assignment.
        preferences.withDbKey(dbKey)
            .store()
        preferences.dataUpgradeServiceVersion = dataUpgradeServiceVersion
        preferences.appVersion = appVersion
        preferences.settingsTheme = theme
        preferences.hasDevMode = hasDevMode
        calendarPreferences.defaultEventNotificationTime = defaultEventNotificationTime
        settingsService.deviceTimeOffDialogShown = deviceTimeOffDialogShown

        // refreshFlows runs only after every kept value has been written back.
        syncPreferencesService.refreshFlows()

        currentColors.forEach { (colorTheme, colorMap) ->
            colorMap.forEach { (colorType, color) ->
                ColorSettingsService.saveColor(
                    type = colorType,
                    color = color,
                    theme = colorTheme,
                )
            }
        }
    }

    /**
     * The analytics event records settingsService.selectedTheme before updateNightMode runs, so it
     * reports the theme as read at app start.
     */
    fun handleTheme() {
        Analytics.postEvent(
            ThemeOnAppStartAnalyticEvent(
                theme = settingsService.selectedTheme,
                operatingSystemUsingDarkMode = application.isUsingNightMode(),
            )
        )

        settingsService.updateNightMode()
    }

    fun setupPreferenceDefaults() {}
}
