/*
 * Records an app language change by reporting the language tag looked up from the Language id.
 */
package org.valnoria.areabook.feature.settings.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.extensions.getLanguageTagForLanguageId
import org.valnoria.areabook.database.entities.Language

class ChangeAppLanguageAnalyticsEvent(
    language: Language,
) : AnalyticEvent(
    "setting",
    "app language",
) {
    init {
        // If no tag is found for the id, Value falls back to text naming the id, so id 7 gives
        // "Unknown language ID 7".
        addTextAttribute(AnalyticTextAttribute.Value, getLanguageTagForLanguageId(language.id) ?: "Unknown language ID ${language.id}")
    }
}
