/*
 * Analytic event reporting the theme at app start. The SettingsTheme is always recorded as a
 * readable label. The operating system's dark-mode flag is added only when the theme defers to the
 * system, since only then does that flag set the look.
 */
package org.valnoria.areabook.domain.analytics.settings

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.view.settings.SettingsTheme

class ThemeOnAppStartAnalyticEvent(theme: SettingsTheme, operatingSystemUsingDarkMode: Boolean) : AnalyticEvent("Theme On App Start") {

    init {
        addAttribute( "Theme", getThemeDescription(theme) )
        // For LIGHT or DARK the event has just one attribute. For SYSTEM_DEFAULT it has two, with
        // the dark-mode flag rendered by getHasDataString.
        if (theme == SettingsTheme.SYSTEM_DEFAULT) addAttribute("Operating System Using Dark Mode", getHasDataString(operatingSystemUsingDarkMode))
    }

    /**
     * This is the same exhaustive mapping as in SettingsThemeChangedAnalyticEvent. Keep the two in
     * step so both events report matching labels.
     */
    private fun getThemeDescription(settingsTheme: SettingsTheme): String {
        return when (settingsTheme) {
            SettingsTheme.SYSTEM_DEFAULT -> "System Default"
            SettingsTheme.LIGHT -> "Light"
            SettingsTheme.DARK -> "Dark"
        }
    }
}
