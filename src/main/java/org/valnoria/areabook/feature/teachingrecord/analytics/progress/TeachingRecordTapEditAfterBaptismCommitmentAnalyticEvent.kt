/*
 * Records an edit tap after a baptism commitment and tags the event with the person's status.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics.progress

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.people.PersonStatus

class TeachingRecordTapEditAfterBaptismCommitmentAnalyticEvent(personStatus: PersonStatus?) : AnalyticEvent("tr", "edit after baptism commitment") {
    init {
        // A null status is recorded as the literal "Unknown".
        addTextAttribute(AnalyticTextAttribute.Status, personStatus?.analyticDescription ?: "Unknown")
    }
}
