/*
 * Analytic event tagged "boundary" / "use boundaries" that records a caller-given boundary type
 * and its checked state.
 */
package org.valnoria.areabook.feature.map.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class UseBoundariesAnalyticEvent(type: String, checked: Boolean): AnalyticEvent("boundary", "use boundaries") {

    init {
        // The type string is stored unchanged under Type, while checked goes through
        // analyticDescription.
        addTextAttribute(AnalyticTextAttribute.Type, type)
        addTextAttribute(AnalyticTextAttribute.Checked, checked.analyticDescription)
    }
}
