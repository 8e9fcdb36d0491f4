/*
 * Records a tap on a quick filter toggle, labelling the toggle through the analyticDescription
 * extension imported from the filter analytics package.
 */
package org.valnoria.areabook.domain.analytics.peoplelist

import org.valnoria.areabook.data.dto.filter.FilterToggleType
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.filter.analyticDescription

class PeopleListQuickFilterToggleFilterTappedAnalyticEvent(type: FilterToggleType) : AnalyticEvent("People List Quick Filters - toggle filter tapped") {
    init {
        // The type object is not kept, and only its analyticDescription text reaches the event.
        addAttribute("Toggle", type.analyticDescription)
    }
}
