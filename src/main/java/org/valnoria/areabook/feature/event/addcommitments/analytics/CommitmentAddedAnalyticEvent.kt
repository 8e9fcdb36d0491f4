/*
 * Analytic event for adding a commitment; its constructor fixes the category and action and
 * attaches one status attribute.
 */
package org.valnoria.areabook.feature.event.addcommitments.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class CommitmentAddedAnalyticEvent(
    lessonSameForAll: Boolean,
) : AnalyticEvent(
    category = "evnt cmt",
    action = "add commitment",
) {
    init {
        // True gives "Lesson Same For All" and false gives "Per Person".
        addTextAttribute(AnalyticTextAttribute.Status, if (lessonSameForAll) "Lesson Same For All" else "Per Person")
    }
}
