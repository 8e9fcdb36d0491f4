/*
 * Builds a "send group email" analytics event that is marked as a business event and records the
 * constructor's count as its Count metric.
 */
package org.valnoria.areabook.feature.communicationselection.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticMetricAttribute

class SendGroupEmailAnalyticEvent(count: Int) : AnalyticEvent("person", "send group email") {
    init {
        businessEvent = true
        businessEventName = "Send Group Email"
        addMetricAttribute(AnalyticMetricAttribute.Count, count)
    }
}
