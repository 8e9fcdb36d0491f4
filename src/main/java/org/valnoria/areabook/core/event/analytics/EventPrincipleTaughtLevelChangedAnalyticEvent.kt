/*
 * Analytic event for a change in a principle's taught level, sending one fixed label under the
 * Value attribute.
 */
package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.event.TaughtLevel

class EventPrincipleTaughtLevelChangedAnalyticEvent(taughtLevel: TaughtLevel?) : AnalyticEvent(category = "event", action = "taught level change") {
    init {
        // TAUGHT maps to "Taught" and REVISIT maps to "Revisit"; null or any other level maps to
        // "Empty".
        addTextAttribute(AnalyticTextAttribute.Value, when (taughtLevel) {
            TaughtLevel.TAUGHT -> "Taught"
            TaughtLevel.REVISIT -> "Revisit"
            else -> "Empty"
        })
    }
}
