package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.ColorTheme
import org.valnoria.areabook.core.data.dto.analyticDescription

/**
 * @param theme Theme reported alongside the color change.
 * @param colorType Text description of the color type that has changed.
 */
class ColorSettingChangedAnalyticEvent(
    theme: ColorTheme,
    colorType: String,
): AnalyticEvent(
    "setting",
    "color",
) {
    init {
        // The theme goes in Info1 with a "Theme: " prefix, which leaves Value for the color type.
        addTextAttribute(AnalyticTextAttribute.Info1, "Theme: ${theme.analyticDescription}")
        addTextAttribute(AnalyticTextAttribute.Value, colorType)
    }
}
