/*
 * Analytic event tagged "map" / "directions button tap" that records where the tap came from.
 */
package org.valnoria.areabook.feature.map.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class MapTapDirectionsButtonAnalyticEvent(
    source: String
): AnalyticEvent("map", "directions button tap") {

    init {
        // The caller's source string is stored under Info1 with a "Source: " prefix.
        addTextAttribute(AnalyticTextAttribute.Info1, "Source: $source")
    }
}
