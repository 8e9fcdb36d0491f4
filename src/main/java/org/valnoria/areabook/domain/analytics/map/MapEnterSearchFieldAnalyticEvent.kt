package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent

/**
 * Carries no attributes of its own; the name alone identifies it.
 */
class MapEnterSearchFieldAnalyticEvent : AnalyticEvent("Map - Enter search field")
