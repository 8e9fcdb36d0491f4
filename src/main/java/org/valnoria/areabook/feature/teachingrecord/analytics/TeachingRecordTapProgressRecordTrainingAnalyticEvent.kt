/*
 * Defines the "tr" analytics event "progress record training", which adds one text attribute in
 * its constructor.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled

class TeachingRecordTapProgressRecordTrainingAnalyticEvent : AnalyticEvent("tr", "progress record training") {
    init {
        // The feature flag is read when the event is constructed, so Info1 shows the state at that
        // moment: the fixed prefix followed by the flag's analytic description.
        addTextAttribute(AnalyticTextAttribute.Info1,
            "Covenant Path Progress Record Enabled: " + Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled().analyticDescription
        )
    }
}
