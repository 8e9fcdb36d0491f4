/*
 * Records a change of the default preferred language. It reports the raw numeric language id as
 * text, not a language tag.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class DefaultPreferredLanguageChangedAnalyticsEvent(
    languageId: Long,
): AnalyticEvent(
    "setting",
    "preferred language",
) {
    init {
        addTextAttribute(AnalyticTextAttribute.Value, languageId.toString())
    }
}
