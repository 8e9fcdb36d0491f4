/*
 * Records a tap on progress record training as an analytics event tagged "tr bap dates"; the class
 * takes no constructor inputs.
 */
package org.valnoria.areabook.feature.teachingrecord.analytics.baptismdates

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.analyticDescription
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled

class BaptismDatesTapProgressRecordTrainingAnalyticEvent : AnalyticEvent("tr bap dates", "progress record training") {
    init {
        // The feature flag is read in init, so each event holds the flag's state when the event is
        // built.
        addTextAttribute(AnalyticTextAttribute.Info1, "Covenant Path Progress Record Enabled: ${Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled().analyticDescription}")
    }
}
