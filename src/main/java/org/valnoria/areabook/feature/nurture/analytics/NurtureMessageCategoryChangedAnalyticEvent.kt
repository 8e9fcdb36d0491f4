/*
 * Posted when a different category is picked, recording the category's analytic description as the
 * Type text attribute.
 */
package org.valnoria.areabook.feature.nurture.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

internal class NurtureMessageCategoryChangedAnalyticEvent(type: String) : AnalyticEvent("nurture", "message category change") {
    init {
        addTextAttribute(AnalyticTextAttribute.Type, type)
    }
}
