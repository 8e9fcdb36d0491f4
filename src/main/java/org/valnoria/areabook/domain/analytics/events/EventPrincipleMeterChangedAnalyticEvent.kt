/*
 * Analytic event for changing the principle meter, recording the taught level as Taught or
 * Revisit; a null level and any other level both fall through to Empty.
 */
package org.valnoria.areabook.domain.analytics.events

import org.valnoria.areabook.data.entities.TaughtLevel
import org.valnoria.areabook.domain.analytics.AnalyticEvent

class EventPrincipleMeterChangedAnalyticEvent(taughtLevel: TaughtLevel?) : AnalyticEvent("Event - Meter Changed") {
    init {
        val principleLevel = when (taughtLevel) {
            TaughtLevel.TAUGHT -> "Taught"
            TaughtLevel.REVISIT -> "Revisit"
            else -> "Empty"
        }
        addAttribute("TaughtLevel", principleLevel)
    }
}
