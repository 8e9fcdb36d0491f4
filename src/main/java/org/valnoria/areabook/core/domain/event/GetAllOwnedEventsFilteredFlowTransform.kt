/*
 * Rebuilds the owned-event list stream for a fixed window whenever the backup-events setting
 * changes.
 */
package org.valnoria.areabook.core.domain.event

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import org.valnoria.areabook.database.entities.Event

/**
 * transformLatest cancels the previous inner stream on each new setting value, so stale results
 * stop emitting.
 */
internal suspend fun EventService.getAllOwnedEventsFilteredFlowTransform(startTime: Long, endTimeExclusive: Long, showNonBackupEvents: Boolean): Flow<List<Event>> =
    calendarService
        .showBackupEventsFlow
        .transformLatest { showBackupEvents ->
            emitAll(getAllOwnedEventsFilteredFlowInnerTransform(startTime, endTimeExclusive, showBackupEvents, showNonBackupEvents))
        }
