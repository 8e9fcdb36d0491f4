/*
 * Records any map action under one event name, storing the action's analyticDescription label as
 * the Map Action attribute.
 */
package org.valnoria.areabook.domain.analytics.map

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.map.MapAction

class MapActionAnalyticEvent(action: MapAction) : AnalyticEvent("Map Action") {
    init {
        addAttribute("Map Action", action.analyticDescription)
    }
}
