/*
 * Records a tap on a quick filter section, labelling the section through the analyticDescription
 * extension imported from the filter analytics package.
 */
package org.valnoria.areabook.domain.analytics.peoplelist

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.filter.analyticDescription

class PeopleListQuickFilterSectionFilterTappedAnalyticEvent(type: FilterSectionType) : AnalyticEvent("People List Quick Filters - section filter tapped") {
    init {
        // The type object is not kept, and only its analyticDescription text reaches the event.
        addAttribute("Section", type.analyticDescription)
    }
}
