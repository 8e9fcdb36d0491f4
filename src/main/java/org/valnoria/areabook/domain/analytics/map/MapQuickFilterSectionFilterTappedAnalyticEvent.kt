package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.data.dto.filter.FilterSectionType
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.filter.analyticDescription

// Tracks when a section filter is tapped in the quick filters.
class MapQuickFilterSectionFilterTappedAnalyticEvent(type: FilterSectionType) : AnalyticEvent("Map Quick Filters - section filter tapped") {
    init {
        // The section label comes from the filter package's analyticDescription, not the map
        // extensions.
        addAttribute("Section", type.analyticDescription)
    }
}
