package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent

// when a person selects a result from their recent searches
class MapSearchSelectRecentAnalyticEvent : AnalyticEvent("Map - Search - Select recent")
