/*
 * Analytic event tagged "map" / "permission" that records the coarse and precise location
 * permission grant states as two labeled text attributes.
 */
package org.valnoria.areabook.feature.map.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class MapPermissionsAnalyticEvent(
    coarseGranted: Boolean,
    preciseGranted: Boolean,
) : AnalyticEvent("map", "permission") {

    init {
        // Info1 holds the coarse result and Info2 the precise one, each prefixed with its label
        // before the Boolean's analyticDescription.
        addTextAttribute(AnalyticTextAttribute.Info1, "coarse: ${coarseGranted.analyticDescription}")
        addTextAttribute(AnalyticTextAttribute.Info2, "precise: ${preciseGranted.analyticDescription}")
    }
}
