/*
 * Builds a "cal"/"filter tap" analytic event whose only attribute, Type, holds the calendar type's
 * analytic description and is added during construction.
 */
package org.valnoria.areabook.feature.calendar.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.calendar.CalendarType

internal class CalendarFilterTappedAnalyticEvent(calendarType: CalendarType) : AnalyticEvent("cal", "filter tap") {
    init {
        addTextAttribute(AnalyticTextAttribute.Type, calendarType.getAnalyticDescription())
    }
}
