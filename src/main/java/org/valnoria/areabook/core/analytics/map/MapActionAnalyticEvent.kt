/*
 * Builds the map-category analytic event for a user map action, storing the action's readable
 * label from getAnalyticDescription as its Value text attribute.
 */
package org.valnoria.areabook.core.analytics.map

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.map.MapAction

class MapActionAnalyticEvent(
    action: MapAction
) : AnalyticEvent(category = "map", action = "action") {
    init {
        addTextAttribute(attribute = AnalyticTextAttribute.Value, value = action.getAnalyticDescription())
    }
}
