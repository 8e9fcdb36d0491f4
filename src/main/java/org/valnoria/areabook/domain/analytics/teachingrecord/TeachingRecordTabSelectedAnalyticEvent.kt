/*
 * Builds the analytics event logged when a Teaching Record tab is selected, and passes the given
 * tab string through unchanged as its only attribute.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordTabSelectedAnalyticEvent(tab: String) : AnalyticEvent("Teaching Record - Tab selected") {

    init {
        addAttribute("Tab", tab)
    }
}
