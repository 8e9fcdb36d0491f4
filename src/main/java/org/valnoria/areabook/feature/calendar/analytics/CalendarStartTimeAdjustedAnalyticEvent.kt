/*
 * Builds a "cal"/"fix start time" event that carries the old and new start hours as labelled free
 * text in Info1 and Info2.
 */
package org.valnoria.areabook.feature.calendar.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute

internal class CalendarStartTimeAdjustedAnalyticEvent(previousStartHour: Int, newStartHour: Int) :
    AnalyticEvent("cal", "fix start time") {

    init {
        // For example, hours 7 and 9 give "Previous start hour: 7" and "New start hour: 9".
        addTextAttribute(AnalyticTextAttribute.Info1, "Previous start hour: $previousStartHour")
        addTextAttribute(AnalyticTextAttribute.Info2, "New start hour: $newStartHour")
    }
}
