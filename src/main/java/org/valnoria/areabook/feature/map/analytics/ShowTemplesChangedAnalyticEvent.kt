/*
 * Analytic event tagged "map" / "show temples" that records the toggle's new checked state.
 */
package org.valnoria.areabook.feature.map.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class ShowTemplesChangedAnalyticEvent(
    checked: Boolean
): AnalyticEvent("map", "show temples") {

    init {
        // The Boolean is reported through its analyticDescription under the Checked attribute.
        addTextAttribute(AnalyticTextAttribute.Checked, checked.analyticDescription)
    }
}
