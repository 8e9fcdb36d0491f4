package org.valnoria.areabook.core.event.analytics

import org.valnoria.areabook.core.analytics.AnalyticEvent
import org.valnoria.areabook.core.analytics.attributes.AnalyticTextAttribute
import org.valnoria.areabook.core.analytics.event.analyticDescription
import org.valnoria.areabook.core.analytics.getAnalyticDescription
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.extensions.formatMediumShort
import org.valnoria.areabook.core.extensions.toLocalDateTime

class PlanningSuggestionCreatedAnalyticEvent(personId: String?, suggestedStartTime: Long?, eventType: EventType? = null,
        startTime: Long? = null, endTime: Long? = null, hasBeenCreated: Boolean)
    : AnalyticEvent(category = "suggestion", action = "event created") {
    init {
        // This is flagged as a business event with a fixed name.
        businessEvent = true
        businessEventName = "Planning Suggestion - Event Created"

        // Each nullable input adds its attribute only when present. Absent inputs are left out,
        // not sent empty.
        if (personId != null)
            addTextAttribute(AnalyticTextAttribute.PersonId, personId)

        if (eventType != null)
            addTextAttribute(AnalyticTextAttribute.EventType, eventType.getAnalyticDescription())

        if (suggestedStartTime != null)
            // The suggested, start and end times go to Value, Info1 and Info2 as medium-short
            // formatted local date-times.
            addTextAttribute(AnalyticTextAttribute.Value, suggestedStartTime.toLocalDateTime().formatMediumShort())

        if (startTime != null)
            addTextAttribute(AnalyticTextAttribute.Info1, startTime.toLocalDateTime().formatMediumShort())

        if (endTime != null)
            addTextAttribute(AnalyticTextAttribute.Info2, endTime.toLocalDateTime().formatMediumShort())

        // Checked is always sent, even when every optional input is null.
        addTextAttribute(AnalyticTextAttribute.Checked, hasBeenCreated.getAnalyticDescription())
    }
}
