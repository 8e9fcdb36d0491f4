package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent

// Tracks when the filter icon in the quick filters panel is tapped.
class MapQuickFiltersFilterIconTappedAnalyticEvent : AnalyticEvent("Map Quick Filters - filter icon tapped")
