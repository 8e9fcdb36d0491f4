/*
 * Records a teaching item selection in the nurture group, with the item name as Value and the
 * teaching item type's analytic description as Type.
 */
package org.valnoria.areabook.feature.nurture.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.event.TeachingItemType

internal class NurtureTeachingItemSelectedAnalyticEvent(name: String, type: TeachingItemType) : AnalyticEvent("nurture", "teaching item selected") {
    init {
        addTextAttribute(AnalyticTextAttribute.Value, name)
        addTextAttribute(AnalyticTextAttribute.Type, type.getAnalyticDescription())
    }
}
