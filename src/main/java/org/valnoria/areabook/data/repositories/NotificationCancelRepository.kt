/*
 * Supplies the shared database's NotificationCancel DAO through getDao and exposes one read that
 * returns every cancel sorted by end time, leaving the query itself to that DAO.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.NotificationCancel

class NotificationCancelRepository @Inject constructor(): BaseRepository<NotificationCancel>(NotificationCancel::class.java) {
    override fun getDao(): NotificationCancelDao = AreaBookDatabaseService.database.notificationCancelDao

    suspend fun findAllNotificationCancelsOrderedByEndTime(): List<NotificationCancel> = getDao().findAllNotificationCancelsOrderedByEndTime()
}
