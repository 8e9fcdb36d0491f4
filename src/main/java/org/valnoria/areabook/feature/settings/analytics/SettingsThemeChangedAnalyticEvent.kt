/*
 * Records a theme change as a "setting" event. Value holds the SettingsTheme label from this
 * package's mapping, and Type holds the color type's toString output.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.settings.SettingsTheme

class SettingsThemeChangedAnalyticEvent(
    theme: SettingsTheme,
    colorType: ThemeColorType,
): AnalyticEvent(
    "setting",
    "theme",
) {
    init {
        addTextAttribute(AnalyticTextAttribute.Value, theme.getAnalyticDescription())
        addTextAttribute(AnalyticTextAttribute.Type, colorType.toString())
    }
}
