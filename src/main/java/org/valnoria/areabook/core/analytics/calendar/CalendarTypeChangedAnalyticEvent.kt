/*
 * Analytic event for a calendar type change, built with the strings "cal" and "type change".
 */
package org.valnoria.areabook.core.analytics.calendar

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.data.dto.calendar.CalendarType

class CalendarTypeChangedAnalyticEvent(type: CalendarType) : AnalyticEvent("cal", "type change") {

    init {
        // The Type attribute holds the label from CalendarType.getAnalyticDescription and is set
        // once, when the event is constructed.
        addTextAttribute(AnalyticTextAttribute.Type, type.getAnalyticDescription())
    }
}
