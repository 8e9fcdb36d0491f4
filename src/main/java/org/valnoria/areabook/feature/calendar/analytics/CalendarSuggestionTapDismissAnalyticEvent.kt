/*
 * Builds a "suggestion"/"tap dismiss" business event that records the person ID, the suggested
 * date and any snooze details. The person ID and the formatted date are always added, while the
 * snooze time and the snooze type are each added only when they are not null.
 */
package org.valnoria.areabook.feature.calendar.analytics

import java.time.LocalDate

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.extensions.formatMediumShort
import org.valnoria.areabook.core.extensions.toLocalDateTime

internal class CalendarSuggestionTapDismissAnalyticEvent(
    personId: String,
    suggestedDate: LocalDate,
    snoozeTimestamp: Long?,
    snoozeType: String?
) : AnalyticEvent("suggestion", "tap dismiss") {

    init {
        businessEvent = true
        businessEventName = "Planning Suggestion - Tap Dismiss"
        addTextAttribute(AnalyticTextAttribute.PersonId, personId)
        addTextAttribute(AnalyticTextAttribute.Value, suggestedDate.formatMedium())
        // The snooze timestamp goes into Info1 as a medium-short date-time, unlike the suggested
        // date, which uses the date-only formatMedium.
        snoozeTimestamp?.let {
            addTextAttribute(AnalyticTextAttribute.Info1, it.toLocalDateTime().formatMediumShort())
        }
        // A null snoozeType omits the Type attribute completely instead of sending an empty value.
        snoozeType?.let {
            addTextAttribute(AnalyticTextAttribute.Type, snoozeType)
        }
    }

}
