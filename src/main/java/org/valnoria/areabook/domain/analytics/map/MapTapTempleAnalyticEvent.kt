/*
 * Defines an analytic event with a fixed name and no attributes, for tapping a temple on the map.
 */
package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class MapTapTempleAnalyticEvent: AnalyticEvent(
    name = "Map - Tap temple",
)
