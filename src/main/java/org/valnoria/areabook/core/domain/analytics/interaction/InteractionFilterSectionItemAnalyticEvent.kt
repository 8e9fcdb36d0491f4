/*
 * Records a check or uncheck of one item within a section of the interaction filter, under
 * category "ixn filter". It attaches the section's description, the item's description and the
 * checked state, all as text attributes.
 */
package org.valnoria.areabook.core.domain.analytics.interaction

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.filter.analyticDescription
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.core.data.dto.filter.interaction.InteractionFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue

class InteractionFilterSectionItemAnalyticEvent(
    type : InteractionFilterSectionType,
    itemValue : FilterItemValue,
    checked : Boolean
) : AnalyticEvent("ixn filter", "section item") {

    init {
        addTextAttribute(AnalyticTextAttribute.Section, type.analyticDescription)
        // A null item description is sent as an empty string rather than being skipped.
        addTextAttribute(AnalyticTextAttribute.Item, itemValue.analyticDescription.orEmpty())
        addTextAttribute(AnalyticTextAttribute.Checked, checked.getAnalyticDescription())
    }
}
