package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent

/**
 * Event for when the satellite button is clicked on the map.
 *
 * @see [MapRoadButtonClickedAnalyticEvent]
 */
class MapSatelliteButtonClickedAnalyticEvent : AnalyticEvent("Map - satellite button clicked")
