/*
 * Returns every stored notification cancel as a blocking list, sorted by endTime ascending, so the
 * earliest-ending cancel comes first.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.NotificationCancel

@Dao
interface NotificationCancelDao: BaseDao<NotificationCancel> {

    @Query("SELECT * FROM NotificationCancel ORDER BY endTime")
    fun findAllNotificationCancelsOrderedByEndTime(): List<NotificationCancel>
}
