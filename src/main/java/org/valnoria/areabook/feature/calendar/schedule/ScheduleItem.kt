/*
 * Models each row of the calendar schedule as one sealed hierarchy, with every subclass fixing its
 * own ScheduleItemType in the superclass constructor. The extension properties below turn any row
 * into a start time, an end time and a start date, so callers can read timing without checking the
 * row kind. Each `when` is exhaustive over the sealed subclasses, so adding a subclass requires a
 * new branch in all three.
 */
package org.valnoria.areabook.feature.calendar.schedule

import java.time.LocalDate
import org.valnoria.areabook.database.entities.Event
import org.valnoria.areabook.database.entities.Task
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toMilliseconds

sealed class ScheduleItem(val type: ScheduleItemType) {

    data class ScheduleMonthItem(
        val monthDate: LocalDate
    ) : ScheduleItem(ScheduleItemType.MONTH)

    data class ScheduleUnplannedTimeItem(
        val startTime: Long,
        val endTime: Long,
        val formatAsDays: Boolean,
    ) : ScheduleItem(ScheduleItemType.UNPLANNED_TIME)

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

/**
 * Event rows need a non-null startTime and task rows a non-null dueDate, because `!!` throws
 * NullPointerException otherwise. In the unplanned branch, `startTime` resolves to the data
 * class's own property, since members win over extensions, so it does not recurse.
 */
internal val ScheduleItem.startTime get() = when (this) {
    is ScheduleItem.ScheduleEventItem -> event.startTime!!
    is ScheduleItem.ScheduleTaskItem -> task.dueDate!!
    is ScheduleItem.ScheduleSacramentItem -> attendanceDate.toMilliseconds()
    is ScheduleItem.ScheduleUnplannedTimeItem -> startTime
    is ScheduleItem.ScheduleMonthItem -> monthDate.toMilliseconds()
}
/**
 * A task has no duration, so its end equals its dueDate and matches its start. Sacrament and month
 * rows likewise collapse to a single instant.
 */
internal val ScheduleItem.endTime get() = when (this) {
    is ScheduleItem.ScheduleEventItem -> event.endTime!!
    is ScheduleItem.ScheduleTaskItem -> task.dueDate!!
    is ScheduleItem.ScheduleSacramentItem -> attendanceDate.toMilliseconds()
    is ScheduleItem.ScheduleUnplannedTimeItem -> endTime
    is ScheduleItem.ScheduleMonthItem -> monthDate.toMilliseconds()
}
/**
 * Mirrors startTime as a LocalDate: millisecond values go through toLocalDate, while stored dates
 * are returned unchanged.
 */
internal val ScheduleItem.startDate: LocalDate get() = when (this) {
    is ScheduleItem.ScheduleEventItem -> event.startTime!!.toLocalDate()
    is ScheduleItem.ScheduleTaskItem -> task.dueDate!!.toLocalDate()
    is ScheduleItem.ScheduleSacramentItem -> attendanceDate
    is ScheduleItem.ScheduleUnplannedTimeItem -> startTime.toLocalDate()
    is ScheduleItem.ScheduleMonthItem -> monthDate
}
