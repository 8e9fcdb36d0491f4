/*
 * Reports the theme in effect when the app starts, with the SettingsTheme label as Value. It adds
 * the operating system's dark-mode state only when the theme follows the system.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.core.data.dto.settings.SettingsTheme

/**
 * @param operatingSystemUsingDarkMode Only included if [theme] is [SettingsTheme.SYSTEM_DEFAULT].
 */
class ThemeOnAppStartAnalyticEvent(
    theme: SettingsTheme,
    operatingSystemUsingDarkMode: Boolean,
): AnalyticEvent(
    "setting",
    "theme on app start",
) {
    init {
        addTextAttribute(AnalyticTextAttribute.Value, theme.getAnalyticDescription())
        // For LIGHT or DARK the operatingSystemUsingDarkMode argument is ignored. Only
        // SYSTEM_DEFAULT adds Info1, which is the text "Operating System Using Dark Mode: "
        // followed by the Boolean's analytic description.
        if (theme == SettingsTheme.SYSTEM_DEFAULT) {
            addTextAttribute(
                AnalyticTextAttribute.Info1,
                "Operating System Using Dark Mode: ${operatingSystemUsingDarkMode.getAnalyticDescription()}",
            )
        }
    }
}
