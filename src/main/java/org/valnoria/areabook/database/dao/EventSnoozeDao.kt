/*
 * Room queries over EventSnooze rows, found either by exact notification time or as the earliest
 * upcoming snooze time.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.EventSnooze

@Dao
interface EventSnoozeDao : BaseSyncEntityDao<EventSnooze> {

    @Query("SELECT * FROM EventSnooze WHERE notificationTime = :notificationTime")
    fun findByNotificationTime(notificationTime: Long): List<EventSnooze>

    /**
     * Returns null when no snooze is at or after now; the >= keeps one due at exactly now.
     */
    @Query("SELECT snoozeTime FROM EventSnooze WHERE snoozeTime >= :now ORDER BY snoozeTime LIMIT 1")
    fun findNextEventSnoozeTimeAfterNow(now: Long): Long?

}
