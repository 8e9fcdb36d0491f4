/*
 * Records that a referring person was added to a teaching record and tags the event with that
 * person's status.
 */
package org.valnoria.areabook.feature.people.analytics.referringperson

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class TeachingRecordReferringPersonAddedAnalyticEvent(personStatus: PersonStatus) : AnalyticEvent("tr", "referring person added") {
    init {
        // The status supplies its own analyticDescription text, which is stored as the Status
        // attribute.
        addTextAttribute(AnalyticTextAttribute.Status, personStatus.analyticDescription)
    }
}
