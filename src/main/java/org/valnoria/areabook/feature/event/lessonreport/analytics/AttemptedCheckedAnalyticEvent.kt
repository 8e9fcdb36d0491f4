/*
 * Analytic event for the attempted checkbox, tagged with its checked state.
 */
package org.valnoria.areabook.feature.event.lessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class AttemptedCheckedAnalyticEvent(
    checked: Boolean,
) : AnalyticEvent("lsn rpt", "attempted") {
    init {
        // The Boolean is turned into text through the core analyticDescription extension before it
        // is stored as the Checked attribute.
        addTextAttribute(AnalyticTextAttribute.Checked, checked.analyticDescription)
    }
}
