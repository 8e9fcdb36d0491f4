package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent

/**
 * Event for when the road button is clicked on the map.
 *
 * @see [MapSatelliteButtonClickedAnalyticEvent]
 */
class MapRoadButtonClickedAnalyticEvent : AnalyticEvent("Map - road button clicked")
