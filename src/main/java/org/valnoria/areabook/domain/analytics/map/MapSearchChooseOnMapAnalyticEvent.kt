package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent

// when a person chooses a location on the map from the search
class MapSearchChooseOnMapAnalyticEvent : AnalyticEvent("Map - Search - Choose on map tapped")
