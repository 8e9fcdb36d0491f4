/*
 * Defines the "assignment" analytics event "bishop tap". Info1 holds "Bishop On Device: " followed
 * by the analytic description of the hasTeachingRecord flag.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics.assignment

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

class AssignmentBishopNameTappedAnalyticEvent(hasTeachingRecord: Boolean)
    : AnalyticEvent("assignment", "bishop tap") {
    init {
        addTextAttribute(AnalyticTextAttribute.Info1,
            "Bishop On Device: " + hasTeachingRecord.analyticDescription
        )
    }
}
