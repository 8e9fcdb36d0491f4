/*
 * Analytics event for tapping Show On Progress Record. The checked flag is converted by
 * getAnalyticDescription and stored as the "Turned on" attribute.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class TeachingRecordTapShowOnProgressRecordAnalyticEvent(checked: Boolean) : AnalyticEvent("Teaching Record - Tap on Show On Progress Record") {

    init {
        addAttribute("Turned on", checked.getAnalyticDescription())
    }
}
