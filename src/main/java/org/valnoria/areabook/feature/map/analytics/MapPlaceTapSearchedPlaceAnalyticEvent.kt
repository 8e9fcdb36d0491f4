/*
 * Analytic event tagged "map search" / "tap place", with no attributes of its own.
 */
package org.valnoria.areabook.feature.map.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent

class MapPlaceTapSearchedPlaceAnalyticEvent: AnalyticEvent("map search", "tap place")
