/*
 * Builds an analytic event with category "ixn" and action "archive". It records the next step's
 * analytic description as its text value.
 */
package org.valnoria.areabook.feature.interactions.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.interactions.InteractionNextStep

class InteractionArchivedAnalyticEvent(nextStep: InteractionNextStep?) : AnalyticEvent(category = "ixn", action = "archive") {
    init {
        // A null next step is recorded as "Unknown", so the value attribute is present on every
        // archive event.
        addTextAttribute(AnalyticTextAttribute.Value, nextStep?.getAnalyticDescription() ?: "Unknown")
    }
}
