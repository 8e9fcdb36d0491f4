/*
 * Analytic event for a tapped bishop name. It adds one "Bishop on device" attribute, whose value
 * is the hasTeachingRecord flag turned to text by getAnalyticDescription.
 */
package org.valnoria.areabook.domain.analytics.assignment

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class AssignmentBishopNameTappedAnalyticEvent(hasTeachingRecord: Boolean): AnalyticEvent("Assignment - Bishop name tapped") {

    init {
        addAttribute("Bishop on device", hasTeachingRecord.getAnalyticDescription())
    }

}
