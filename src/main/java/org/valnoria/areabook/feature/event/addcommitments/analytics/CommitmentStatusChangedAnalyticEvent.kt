/*
 * Analytic event for a commitment status change, in the same "evnt cmt" category as the add and
 * remove events.
 */
package org.valnoria.areabook.feature.event.addcommitments.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class CommitmentStatusChangedAnalyticEvent(
    lessonSameForAll: Boolean,
) : AnalyticEvent(
    category = "evnt cmt",
    action = "cmt status change",
) {
    init {
        // Turns lessonSameForAll into status text; the flag is a plain constructor parameter and
        // is not kept as a property.
        addTextAttribute(AnalyticTextAttribute.Status, if (lessonSameForAll) "Lesson Same For All" else "Per Person")
    }
}
