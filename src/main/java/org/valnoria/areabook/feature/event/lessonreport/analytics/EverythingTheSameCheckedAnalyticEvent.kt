/*
 * Analytic event for the everything same checkbox, tagged with its checked state.
 */
package org.valnoria.areabook.feature.event.lessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class EverythingTheSameCheckedAnalyticEvent(
    checked: Boolean,
) : AnalyticEvent("lsn rpt", "everything same") {
    init {
        // The checked flag goes through the same Boolean analyticDescription extension as the
        // attempted event, under the Checked attribute.
        addTextAttribute(AnalyticTextAttribute.Checked, checked.analyticDescription)
    }
}
