/*
 * An immutable alarm record; as a data class, its equality compares the id, request code and time.
 */
package org.valnoria.areabook.data.entities

data class ScheduledAlarm(
    val id: Long,
    val alarmTypeRequestCode: Int,
    val alarmTimeMillis: Long,
) : AreaBookEntity
