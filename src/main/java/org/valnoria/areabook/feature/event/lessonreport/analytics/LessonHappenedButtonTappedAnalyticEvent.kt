/*
 * Analytic event for tapping the happened button, tagged with the event's verify status.
 */
package org.valnoria.areabook.feature.event.lessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.analyticDescription

class LessonHappenedButtonTappedAnalyticEvent(status: EventVerifyStatus) :
    AnalyticEvent("lsn rpt", "tap happened btn") {
    init {
        // The status passed to the constructor becomes the Status attribute through
        // EventVerifyStatus.analyticDescription, so each instance records it.
        addTextAttribute(AnalyticTextAttribute.Status, status.analyticDescription)
    }
}
