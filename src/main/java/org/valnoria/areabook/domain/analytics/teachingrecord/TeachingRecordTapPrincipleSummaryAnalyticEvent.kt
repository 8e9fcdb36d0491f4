/*
 * Builds the analytics event for a tap in the principle summary. It records the person status and
 * which summary item was tapped, using fallback text for missing values.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.data.entities.TaughtLevel
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordTapPrincipleSummaryAnalyticEvent(isViewAll: Boolean, personStatus: PersonStatus?, taughtLevel: TaughtLevel? = null) : AnalyticEvent("Teaching Record - Tap on Principle Summary") {

    init {
        addAttribute("PersonStatus", personStatus?.analyticDescription ?: "Unknown")
        // The elvis binds inside the else branch, so isViewAll=true gives "VIEW ALL" whatever
        // taughtLevel is. With isViewAll=false and a null taughtLevel, the result is "NOT TAUGHT".
        addAttribute("Summary Item", if (isViewAll) "VIEW ALL" else taughtLevel?.name ?: "NOT TAUGHT")
    }
}
