/*
 * Room queries that find or delete a ScheduledAlarm by its alarm type request code.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.ScheduledAlarm

@Dao
interface ScheduledAlarmDao : BaseDao<ScheduledAlarm> {

    /**
     * Null when no row has this code.
     */
    @Query("SELECT * FROM ScheduledAlarm WHERE alarmTypeRequestCode = :requestCode")
    fun findByAlarmTypeRequestCode(requestCode: Int): ScheduledAlarm?

    @Query("DELETE FROM ScheduledAlarm WHERE alarmTypeRequestCode = :requestCode")
    fun deleteByAlarmTypeRequestCode(requestCode: Int)
}
