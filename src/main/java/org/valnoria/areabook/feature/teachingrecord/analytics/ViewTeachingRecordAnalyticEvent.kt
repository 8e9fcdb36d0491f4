/*
 * Defines the "tr" analytics event "view", marked as a business event, which records the person's
 * id and status.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class ViewTeachingRecordAnalyticEvent(personId: String, status: PersonStatus) : AnalyticEvent("tr", "view") {
    init {
        // The inherited business-event flag and name are set before the attributes are added.
        // Status is non-null here, so unlike the other events no "Unknown" fallback is needed.
        businessEvent = true
        businessEventName = "Teaching Record - View"
        addTextAttribute(AnalyticTextAttribute.PersonId, personId)
        addTextAttribute(AnalyticTextAttribute.Status, status.analyticDescription)
    }
}
