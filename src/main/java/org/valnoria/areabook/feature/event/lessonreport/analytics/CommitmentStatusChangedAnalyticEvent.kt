/*
 * Analytic event for a commitment status change that records how the lesson was reported.
 */
package org.valnoria.areabook.feature.event.lessonreport.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class CommitmentStatusChangedAnalyticEvent(
    lessonSameForAll: Boolean,
) : AnalyticEvent("lsn rpt", "cmt status change") {
    init {
        // A true value stores "Lesson Same For All" and a false value stores "Per Person".
        addTextAttribute(AnalyticTextAttribute.Status, if (lessonSameForAll) "Lesson Same For All" else "Per Person")
    }
}
