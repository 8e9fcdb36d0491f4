/*
 * Room DAO for NotificationCancel that adds, on top of BaseDao, one query returning every row
 * sorted by ascending endTime.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.NotificationCancel

@Dao
interface NotificationCancelDao: BaseDao<NotificationCancel> {

    @Query("""
        SELECT *
        FROM NotificationCancel
        ORDER BY endTime
    """)
    fun findAllNotificationCancelsOrderedByEndTime(): List<NotificationCancel>

}
