/*
 * Analytic event for removing a commitment, built the same way as the add event but with its own
 * action text.
 */
package org.valnoria.areabook.feature.event.addcommitments.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class CommitmentRemovedAnalyticEvent(
    lessonSameForAll: Boolean,
) : AnalyticEvent(
    category = "evnt cmt",
    action = "remove commitment",
) {
    init {
        // Set in init, so every instance carries the status attribute from construction.
        addTextAttribute(AnalyticTextAttribute.Status, if (lessonSameForAll) "Lesson Same For All" else "Per Person")
    }
}
