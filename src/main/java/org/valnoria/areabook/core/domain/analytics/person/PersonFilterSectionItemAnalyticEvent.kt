/*
 * Builds a "filter" analytics event recording that a person filter section item was checked or
 * unchecked. The section type, item value and checked flag each become a text attribute through
 * the imported analyticDescription extensions.
 */
package org.valnoria.areabook.core.domain.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.filter.analyticDescription
import org.valnoria.areabook.core.data.dto.filter.item.FilterItemValue
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType

class PersonFilterSectionItemAnalyticEvent(
    type: PersonFilterSectionType,
    itemValue: FilterItemValue,
    checked: Boolean,
) : AnalyticEvent("filter", "check section item") {
    init {
        addTextAttribute(AnalyticTextAttribute.Section, type.analyticDescription)
        // The item's description can be null, so orEmpty sends an empty string in its place.
        addTextAttribute(AnalyticTextAttribute.Item, itemValue.analyticDescription.orEmpty())
        addTextAttribute(AnalyticTextAttribute.Checked, checked.analyticDescription)
    }
}
