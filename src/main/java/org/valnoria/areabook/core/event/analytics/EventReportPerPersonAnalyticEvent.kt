/*
 * Analytic event that reports a count of people under category "event" as the Count metric
 * attribute, passing the Int through unchanged.
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticMetricAttribute

class EventReportPerPersonAnalyticEvent(numPeople: Int) : AnalyticEvent(category = "event", action = "report per person") {
    init {
        addMetricAttribute(AnalyticMetricAttribute.Count, numPeople)
    }
}
