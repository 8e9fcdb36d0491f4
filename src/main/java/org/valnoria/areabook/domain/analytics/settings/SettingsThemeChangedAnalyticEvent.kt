/*
 * Analytic event for a theme change in settings. The chosen SettingsTheme is turned into a
 * readable label by a private mapper and stored as the "Theme" attribute.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.view.settings.SettingsTheme

class SettingsThemeChangedAnalyticEvent(theme: SettingsTheme) : AnalyticEvent("Settings - Theme Changed") {

    init {
        addAttribute("Theme", getThemeDescription(theme))
    }

    /**
     * The when has no else branch, so adding a SettingsTheme value stops this from compiling until
     * a label is given. ThemeOnAppStartAnalyticEvent holds an identical mapping that needs the
     * same change.
     */
    private fun getThemeDescription(settingsTheme: SettingsTheme): String {
        return when (settingsTheme) {
            SettingsTheme.SYSTEM_DEFAULT -> "System Default"
            SettingsTheme.LIGHT -> "Light"
            SettingsTheme.DARK -> "Dark"
        }
    }

}
