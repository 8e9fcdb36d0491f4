/*
 * Wraps the event snooze DAO. Saves and deletes go through the sync action service inside one
 * database transaction. Reads query the DAO directly by notification time or by the current time.
 */
package org.valnoria.areabook.core.domain.eventsnooze

import java.time.Instant

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.database.dao.EventSnoozeDao
import org.valnoria.areabook.database.entities.EventSnooze

class EventSnoozeService(
    private val syncActionService: SyncActionService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    /**
     * This getter runs on every access instead of caching the DAO, so it always uses whatever
     * database the wrapper holds at that moment.
     */
    private val eventSnoozeDao: EventSnoozeDao
        get() = areaBookDatabaseWrapper.database.eventSnoozeDao

    suspend fun saveEventSnooze(eventSnooze: EventSnooze) {
        // Wrapping the call in one transaction lets the writes made by saveEntityWithAction commit
        // or fail together.
        areaBookDatabaseWrapper.runInTransaction {
            syncActionService.saveEntityWithAction(eventSnooze, eventSnoozeDao)
        }
    }

    suspend fun deleteEventSnooze(eventSnooze: EventSnooze) {
        areaBookDatabaseWrapper.runInTransaction {
            syncActionService.deleteEntityAndActions(eventSnooze, eventSnoozeDao)
        }
    }

    suspend fun getEventSnoozesAtNotificationTime(notificationTime: Long): List<EventSnooze> {
        return eventSnoozeDao.findByNotificationTime(notificationTime)
    }

    suspend fun getNextNotificationTimeAfterNow(): Long? {
        // The current time is read here as epoch milliseconds, so the DAO compares stored times
        // against a millisecond timestamp.
        return eventSnoozeDao.findNextEventSnoozeTimeAfterNow(Instant.now().toEpochMilli())
    }
}
