/*
 * Analytics event for opening progress record training. It attaches whether the covenant path
 * progress record feature is enabled.
 */
package org.valnoria.areabook.domain.analytics.teachingrecord

import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.domain.analytics.AnalyticEvent
import org.valnoria.areabook.domain.analytics.getAnalyticDescription
import org.valnoria.areabook.domain.feature.isEnabled

class TeachingRecordTapProgressRecordTrainingAnalyticEvent : AnalyticEvent("Teaching Record - Tap on Progress Record Training") {

    init {
        // The feature flag is read once, when the event is constructed. A later change to the flag
        // does not alter the string already stored for this event.
        addAttribute("Covenant path progress record feature enabled", Feature.COVENANT_PATH_PROGRESS_RECORD.isEnabled().getAnalyticDescription())
    }
}
