/*
 * Builds a "suggestion"/"tap close" event that is also flagged as a business event, recording the
 * suggestion's optional start time and the mode it was closed from.
 */
package org.valnoria.areabook.feature.calendar.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.extensions.formatMediumShort
import org.valnoria.areabook.core.extensions.toLocalDateTime

internal class CalendarSuggestionClosedAnalyticEvent(
    startTime: Long?,
    closedFromMode: String
) : AnalyticEvent("suggestion", "tap close") {

    init {
        businessEvent = true
        businessEventName = "Planning Suggestion - Tap Close"
        // A null startTime adds no Value attribute; otherwise the Long is converted with
        // toLocalDateTime and formatMediumShort.
        startTime?.let {
            addTextAttribute(AnalyticTextAttribute.Value, it.toLocalDateTime().formatMediumShort())
        }
        addTextAttribute(AnalyticTextAttribute.Type, closedFromMode)
    }

}
