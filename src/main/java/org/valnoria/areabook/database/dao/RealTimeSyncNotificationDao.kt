/*
 * Deletes REAL_TIME_SYNC_NOTIFICATION rows by one of three criteria: timestamp age, area, or cache
 * key.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.database.entities.RealTimeSyncNotification

@Dao
interface RealTimeSyncNotificationDao : BaseAreaBookIdEntityDao<RealTimeSyncNotification> {

    @Transaction
    @Query("""
        DELETE FROM REAL_TIME_SYNC_NOTIFICATION
        WHERE realTimeSyncNotificationDateTimeStamp < :expiredNotificationTime
    """)
    /**
     * Strict comparison: a notification stamped exactly at expiredNotificationTime is kept.
     */
    fun deleteOldNotifications(expiredNotificationTime: Long)

    @Transaction
    @Query("""
        DELETE FROM REAL_TIME_SYNC_NOTIFICATION
        WHERE areaId <> :areaId
    """)
    /**
     * In SQL, NULL <> :areaId is not true, so rows with a NULL areaId are kept.
     */
    fun deleteNotInArea(areaId: Long)

    @Transaction
    @Query ("""
    DELETE FROM REAL_TIME_SYNC_NOTIFICATION
    WHERE realTimeSyncNotificationCacheKey = :cacheKey
    """)
    fun deleteByCacheKey(cacheKey: String)
}
