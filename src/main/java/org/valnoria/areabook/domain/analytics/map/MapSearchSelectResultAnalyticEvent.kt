package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent

// when a person selects a search result
class MapSearchSelectResultAnalyticEvent : AnalyticEvent("Map - Search - Select result")
