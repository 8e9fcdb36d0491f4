/*
 * Records a tap on the map's current location button, attribute-free.
 */
package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class MapTapCurrentLocationButtonAnalyticEvent : AnalyticEvent("Map - Tap - Current Location")
