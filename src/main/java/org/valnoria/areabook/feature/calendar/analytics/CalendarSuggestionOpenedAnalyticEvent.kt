/*
 * Builds a "suggestion"/"tap view details" event that is flagged as a business event, recording
 * the optional start time and the mode the suggestion was opened in.
 */
package org.valnoria.areabook.feature.calendar.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.extensions.formatMediumShort
import org.valnoria.areabook.core.extensions.toLocalDateTime

internal class CalendarSuggestionOpenedAnalyticEvent(
    startTime: Long?,
    openedMode: String
) : AnalyticEvent("suggestion", "tap view details") {

    init {
        businessEvent = true
        businessEventName = "Planning Suggestion - Tap View Details"
        // When startTime is null, Value is left out; Type is still always added.
        startTime?.let {
            addTextAttribute(AnalyticTextAttribute.Value, it.toLocalDateTime().formatMediumShort())
        }
        addTextAttribute(AnalyticTextAttribute.Type, openedMode)
    }

}
