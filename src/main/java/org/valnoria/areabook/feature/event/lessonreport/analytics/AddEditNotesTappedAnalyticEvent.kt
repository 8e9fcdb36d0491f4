/*
 * Analytic event for tapping add or edit notes, tagged with the event's verify status.
 */
package org.valnoria.areabook.feature.event.lessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.analyticDescription

class AddEditNotesTappedAnalyticEvent(eventStatus: EventVerifyStatus) : AnalyticEvent("lsn rpt", "tap add edit notes") {
    init {
        // The attribute is added in init, so every instance carries the status text taken from
        // EventVerifyStatus.analyticDescription when it is built.
        addTextAttribute(AnalyticTextAttribute.Status, eventStatus.analyticDescription)
    }
}
