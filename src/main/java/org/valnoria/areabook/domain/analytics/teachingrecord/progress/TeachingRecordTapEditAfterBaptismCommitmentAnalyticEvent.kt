/*
 * Builds the analytics event for tapping edit on an after-baptism commitment, carrying the
 * person's status as its one attribute.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord.progress

import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordTapEditAfterBaptismCommitmentAnalyticEvent(personStatus: PersonStatus?): AnalyticEvent("Teaching Record - Tap Edit After-Baptism Commitment") {

    init {
        // A null status, or a null description, is sent as "Unknown".
        addAttribute("PersonStatus", personStatus?.analyticDescription ?: "Unknown")
    }
}
