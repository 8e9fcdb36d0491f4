/*
 * Analytics event for tapping the help needed edit icon that leads to tags. It records the person
 * status description, or "Unknown" when the status is null.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordTapEditHelpNeededTagsAnalyticEvent(personStatus: PersonStatus?) : AnalyticEvent("Teaching Record - Tap on edit icon for help needed to go to tags") {

    init {
        addAttribute("PersonStatus", personStatus?.analyticDescription ?: "Unknown")
    }
}
