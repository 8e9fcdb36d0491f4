/*
 * Maps each event type to the readable label that the event analytics send as an attribute value.
 * The when is used as an expression with no else branch, so a new EventType value stops
 * compilation until a label is added here.
 */
package org.valnoria.areabook.domain.analytics.events

import org.valnoria.areabook.data.dto.event.EventType

val EventType.analyticDescription: String
    get() {
        val description = when (this) {
            EventType.TEACHING -> "Teaching"
            EventType.FINDING -> "Finding"
            EventType.SERVICE -> "Service"
            EventType.BAPTISM -> "Baptism"
            EventType.TRAVEL -> "Travel"
            EventType.MEAL -> "Meal"
            EventType.OTHER -> "Other"
            EventType.MEETING -> "Meeting"
            EventType.STUDY -> "Study"
            // ATTEMPT is reported as "Contact attempt" rather than a single word like the other
            // types.
            EventType.ATTEMPT -> "Contact attempt"
        }
        return description
    }
