/*
 * Builds a "cal"/"filter change" analytic event with three text attributes: the calendar type's
 * analytic description, the changed item's string as given, and the checked flag's description.
 */
package org.valnoria.areabook.feature.calendar.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.core.data.dto.calendar.CalendarType

internal class CalendarFilterChangedAnalyticEvent(calendarType: CalendarType, itemChanged: String, checked: Boolean) :
    AnalyticEvent("cal", "filter change") {
    init {
        addTextAttribute(AnalyticTextAttribute.Type, calendarType.getAnalyticDescription())
        addTextAttribute(AnalyticTextAttribute.Item, itemChanged)
        // The Boolean goes through the getAnalyticDescription extension rather than being written
        // as raw true/false text.
        addTextAttribute(AnalyticTextAttribute.Checked, checked.getAnalyticDescription())
    }
}
