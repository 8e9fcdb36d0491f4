/*
 * Builds the drop reason analytic event from the person's drop status and a household flag. The
 * init block adds both attributes as soon as the event is constructed, so a caller only needs to
 * build it and pass it on.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class TeachingRecordDropReasonAnalyticEvent(
    personStatus: PersonStatus,
    isEntireHousehold: Boolean,
) : AnalyticEvent("Teaching Record - Drop reason") {
    init {
        addAttribute("Reason", getReasonDescription(personStatus))
        addAttribute("Entire Household?", isEntireHousehold.getAnalyticDescription())
    }

    /**
     * Six statuses get fixed labels; any other status falls to the else branch and is embedded by
     * its string form, so a status printing as X yields "Unknown reason (X)".
     */
    private fun getReasonDescription(statusId: PersonStatus): String = when (statusId) {
        PersonStatus.NOT_INTERESTED -> "Not interested"
        PersonStatus.TOO_BUSY -> "Too busy"
        PersonStatus.NOT_RECENTLY_TAUGHT -> "Not Recently Taught"
        PersonStatus.UNABLE_TO_CONTACT -> "Unable to contact"
        PersonStatus.ADDRESS_UNKNOWN -> "Address unknown"
        PersonStatus.DECEASED -> "Deceased"
        else -> "Unknown reason ($statusId)"
    }
}
