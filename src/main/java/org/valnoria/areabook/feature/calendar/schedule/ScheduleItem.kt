package org.valnoria.areabook.feature.calendar.schedule

import java.time.LocalDate
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Task

/**
 * Each subclass passes a fixed ScheduleItemType, so type never varies within one subclass.
 */
sealed class ScheduleItem(val type: ScheduleItemType) {

    data class ScheduleMonthItem(
        val monthDate: LocalDate
    ) : ScheduleItem(ScheduleItemType.MONTH)

    data class ScheduleUnplannedTimeItem(
        val startTime: Long,
        val endTime: Long,
        val formatAsDays: Boolean,
    ) : ScheduleItem(ScheduleItemType.UNPLANNED_TIME)

    /**
     * copy() only carries constructor properties, so a copied item starts with firstItemForDay
     * false.
     */
    data class ScheduleEventItem(
        val event: Event,
    ) : ScheduleItem(ScheduleItemType.EVENT) {
        // Not part of equality; set while building the schedule list
        var firstItemForDay: Boolean = false
    }

    data class ScheduleTaskItem(
        val task: Task,
    ) : ScheduleItem(ScheduleItemType.TASK) {
        // Not part of equality; set while building the schedule list
        var firstItemForDay: Boolean = false
    }

    data class ScheduleSacramentItem(
        val attendanceDate: LocalDate
    ) : ScheduleItem(ScheduleItemType.SACRAMENT)

}
