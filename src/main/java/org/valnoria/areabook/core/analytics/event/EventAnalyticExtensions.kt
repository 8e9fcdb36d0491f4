/*
 * Maps each EventType to the human-readable label used in analytics.
 */
package org.valnoria.areabook.core.analytics.event

import org.valnoria.areabook.core.data.dto.event.EventType

val EventType.analyticDescription
    get() = when (this) {
        EventType.TEACHING -> "Teaching"
        EventType.FINDING -> "Finding"
        EventType.SERVICE -> "Service"
        EventType.BAPTISM -> "Baptism"
        EventType.TRAVEL -> "Travel"
        EventType.MEAL -> "Meal"
        EventType.OTHER -> "Other"
        EventType.MEETING -> "Meeting"
        EventType.STUDY -> "Study"
        EventType.ATTEMPT -> "Contact attempt"
        EventType.LOCAL_UNIT_ACTIVITY -> "Local unit activity"
        EventType.TASK -> "Task"
    }
