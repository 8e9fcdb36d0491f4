/*
 * Defines the "tr" analytics event "toggle show on progress record". Its Checked attribute holds
 * the toggle state passed in, converted by the Boolean analyticDescription extension.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class TeachingRecordTapShowOnProgressRecordAnalyticEvent(checked: Boolean) : AnalyticEvent("tr", "toggle show on progress record") {
    init {
        addTextAttribute(AnalyticTextAttribute.Checked, checked.analyticDescription)
    }
}
