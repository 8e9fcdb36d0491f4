/*
 * Builds a "filter" analytics event when a standard filter is selected, sending the filter type's
 * toString text under Type.
 */
package org.valnoria.areabook.core.domain.analytics.person

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.filter.person.StandardFilterType

class StandardFilterSelected(type: StandardFilterType) : AnalyticEvent("filter", "select standard filter") {
    init {
        addTextAttribute(AnalyticTextAttribute.Type, type.toString())
    }
}
