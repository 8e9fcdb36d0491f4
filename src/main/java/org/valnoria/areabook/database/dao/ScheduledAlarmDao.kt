/*
 * Finds and deletes ScheduledAlarm rows by alarm type request code, on top of the base DAO
 * operations.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.ScheduledAlarm

@Dao
interface ScheduledAlarmDao : BaseDao<ScheduledAlarm> {

    @Query("DELETE FROM ScheduledAlarm WHERE alarmTypeRequestCode = :requestCode")
    fun deleteByAlarmTypeRequestCode(requestCode: Int)

    /**
     * Returns null when no row has this code.
     */
    @Query("SELECT * FROM ScheduledAlarm WHERE alarmTypeRequestCode = :requestCode")
    fun findByAlarmTypeRequestCode(requestCode: Int): ScheduledAlarm?

}
