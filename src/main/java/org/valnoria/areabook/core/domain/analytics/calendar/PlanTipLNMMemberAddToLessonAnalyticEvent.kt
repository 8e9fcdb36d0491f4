/*
 * Builds an analytic event for an add-to-lesson tap and flags it as a business event with a
 * readable name.
 */
package org.valnoria.areabook.core.domain.analytics.calendar

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class PlanTipLNMMemberAddToLessonAnalyticEvent(eventId: String?)
    : AnalyticEvent("plantiplnm", "add to lesson tap") {
    init {
        businessEvent = true
        businessEventName = "Lessons Needing Members - add-to-lesson tap"

        // A null eventId adds no Info1 attribute at all, rather than an empty one.
        eventId?.let {
            addTextAttribute(AnalyticTextAttribute.Info1, it)
        }
    }
}
