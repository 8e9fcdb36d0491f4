/*
 * Builds a "suggestion"/"tap teaching record" business event carrying the person ID and the
 * suggested date, with the date formatted by formatMedium. Both attributes are always set.
 */
package org.valnoria.areabook.feature.calendar.analytics

import java.time.LocalDate

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.extensions.formatMedium

internal class CalendarSuggestionTapTeachingRecordAnalyticEvent(
    personId: String,
    suggestedDate: LocalDate
) : AnalyticEvent("suggestion", "tap teaching record") {

    init {
        businessEvent = true
        businessEventName = "Planning Suggestion - Tap Teaching Record"
        addTextAttribute(AnalyticTextAttribute.PersonId, personId)
        addTextAttribute(AnalyticTextAttribute.Value, suggestedDate.formatMedium())
    }

}
