/*
 * Records a blocked delete, logging the reason's display text rather than its constant name.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.domain.analytics.AnalyticEvent

class TeachingRecordPreventDeleteAnalyticEvent(
    reason: DeletePreventReason,
) : AnalyticEvent("Teaching Record - Delete prevented") {
    init {
        addAttribute("Reason", reason.text)
    }
}
