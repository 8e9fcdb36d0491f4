/*
 * Records the caller ID check digits choice, sending the chosen digit count as decimal text in the
 * Value attribute.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class TapOnCheckDigitsAnalyticsEvent(
    checkDigits: Int
): AnalyticEvent(
    "setting",
    "caller ID check digits",
) {
    init {
        addTextAttribute(AnalyticTextAttribute.Value, checkDigits.toString())
    }
}
