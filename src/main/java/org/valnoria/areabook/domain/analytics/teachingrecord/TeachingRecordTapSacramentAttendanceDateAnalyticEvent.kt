/*
 * Analytics event for tapping a date to record sacrament attendance. It records the person status
 * description, or "Unknown" when the status is null.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordTapSacramentAttendanceDateAnalyticEvent(personStatus: PersonStatus?) : AnalyticEvent("Teaching Record - Tap on a date to record Sacrament attendance") {

    init {
        addAttribute("PersonStatus", personStatus?.analyticDescription ?: "Unknown")
    }
}
