/*
 * Picks the owned-event stream for a time window, skipping the lookup when both event kinds are
 * hidden.
 */
package org.valnoria.areabook.core.domain.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.valnoria.areabook.database.entities.Event

internal suspend fun EventService.getAllOwnedEventsFilteredFlowInnerTransform(startTime: Long, endTimeExclusive: Long, showBackupEvents: Boolean, showNonBackupEvents: Boolean): Flow<List<Event>> =
    if (!showBackupEvents && !showNonBackupEvents)
        /**
         * Emits one empty list, then completes.
         */
        flowOf(emptyList())
    else
        getAllOwnedEventsFlow(startTime, endTimeExclusive, showBackupEvents, showNonBackupEvents)
