/*
 * Works out the verify status to show for an event. The rules are checked in a fixed order, and
 * the first one that matches decides the result.
 */
package org.valnoria.areabook.core.event.edit

import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus

@Suppress("SameParameterValue")
private fun eventStatusFlow(
    type: EventType,
    currentEventStatus: EventVerifyStatus,
    happened: Boolean,
    validEventStatuses: List<EventVerifyStatus>?,
    progressSelected: Boolean,
): EventVerifyStatus {
    // An event that did not happen is always Unreported, whatever its type or current status.
    if (!happened || currentEventStatus == EventVerifyStatus.Unreported) {
        return EventVerifyStatus.Unreported
    }

    // A null list skips this step. An attempt whose status is outside the list takes the first
    // listed status with the same happened and attempted flags, or Unreported if none has them.
    if (type == EventType.ATTEMPT && validEventStatuses != null && !validEventStatuses.contains(currentEventStatus)) {
        return validEventStatuses
            .firstOrNull { it.happened == currentEventStatus.happened && it.attempted == currentEventStatus.attempted }
            ?: EventVerifyStatus.Unreported
    }

    // Only non-attempt events marked as missed are remapped. progressSelected picks between the
    // two missed statuses.
    if (type != EventType.ATTEMPT && currentEventStatus.missedStatus == true) {
        return if (progressSelected) {
            EventVerifyStatus.MissedAttempted
        } else {
            EventVerifyStatus.MissedNotAttempted
        }
    }

    return currentEventStatus
}
