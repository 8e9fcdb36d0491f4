/*
 * Builds a "cal"/"tap task" event whose Type attribute is the analytic description of the given
 * calendar type.
 */
package org.valnoria.areabook.feature.calendar.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.calendar.CalendarType

internal class CalendarTaskTappedAnalyticEvent(calendarType: CalendarType) : AnalyticEvent("cal", "tap task") {
    init {
        addTextAttribute(AnalyticTextAttribute.Type, calendarType.getAnalyticDescription())
    }
}
