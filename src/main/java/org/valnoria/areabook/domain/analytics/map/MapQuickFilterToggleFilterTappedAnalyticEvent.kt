package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.data.dto.filter.FilterToggleType
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.filter.analyticDescription

// Tracks when a toggle filter is tapped in the quick filters.
class MapQuickFilterToggleFilterTappedAnalyticEvent(type: FilterToggleType) : AnalyticEvent("Map Quick Filters - toggle filter tapped") {
    init {
        // The toggle label comes from the filter package's analyticDescription, not the map
        // extensions.
        addAttribute("Toggle", type.analyticDescription)
    }
}
