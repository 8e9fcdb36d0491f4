package org.valnoria.areabook.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An alarm handed to the AlarmManager, remembered so it can be found and cancelled.
 */
@Entity
data class ScheduledAlarm(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val alarmTypeRequestCode: Int,
    val alarmTimeMillis: Long,
) : AreaBookEntity
