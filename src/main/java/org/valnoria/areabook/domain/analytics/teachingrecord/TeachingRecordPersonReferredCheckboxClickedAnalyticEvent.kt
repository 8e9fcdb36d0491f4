/*
 * Records a tap on the person referred checkbox, logging the checked value it receives through the
 * shared Boolean description helper.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription

class TeachingRecordPersonReferredCheckboxClickedAnalyticEvent(
    checked: Boolean
) : AnalyticEvent(
    name = "Teaching Record - Person Referred Checkbox Clicked"
) {
    init {
        addAttribute("Checked", checked.getAnalyticDescription())
    }
}
