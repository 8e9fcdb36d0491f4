/*
 * Looks up and removes scheduled alarms by AlarmType, translating each type into the integer code
 * the DAO keys rows on.
 */
package org.valnoria.areabook.data.repositories

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.ScheduledAlarm
import org.valnoria.areabook.domain.notification.AlarmType
import javax.inject.Inject

class ScheduledAlarmRepository @Inject constructor() :
    BaseRepository<ScheduledAlarm>(ScheduledAlarm::class.java) {

    override fun getDao() = AreaBookDatabaseService.database.scheduledAlarmDao

    suspend fun findByAlarmType(alarmType: AlarmType): ScheduledAlarm? {
        // Two alarm types sharing one request code would read and delete the same row.
        return getDao().findByAlarmTypeRequestCode(alarmType.requestCode.code)
    }

    suspend fun deleteByAlarmType(alarmType: AlarmType) {
        getDao().deleteByAlarmTypeRequestCode(alarmType.requestCode.code)
    }
}
