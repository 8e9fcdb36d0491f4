package org.valnoria.areabook.feature.calendar.schedule

import java.time.LocalDate
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toMilliseconds

/**
 * Epoch milliseconds. Event items must have a start time and task items a due date, or the !!
 * throws NullPointerException here.
 */
internal val ScheduleItem.startTime get() = when (this) {
    is ScheduleItem.ScheduleEventItem -> event.startTime!!
    is ScheduleItem.ScheduleTaskItem -> task.dueDate!!
    is ScheduleItem.ScheduleSacramentItem -> attendanceDate.toMilliseconds()
    is ScheduleItem.ScheduleUnplannedTimeItem -> startTime
    is ScheduleItem.ScheduleMonthItem -> monthDate.toMilliseconds()
}
/**
 * Task, sacrament and month items have no duration, so their end equals their start.
 */
internal val ScheduleItem.endTime get() = when (this) {
    is ScheduleItem.ScheduleEventItem -> event.endTime!!
    is ScheduleItem.ScheduleTaskItem -> task.dueDate!!
    is ScheduleItem.ScheduleSacramentItem -> attendanceDate.toMilliseconds()
    is ScheduleItem.ScheduleUnplannedTimeItem -> endTime
    is ScheduleItem.ScheduleMonthItem -> monthDate.toMilliseconds()
}
internal val ScheduleItem.startDate: LocalDate get() = when (this) {
    is ScheduleItem.ScheduleEventItem -> event.startTime!!.toLocalDate()
    is ScheduleItem.ScheduleTaskItem -> task.dueDate!!.toLocalDate()
    is ScheduleItem.ScheduleSacramentItem -> attendanceDate
    is ScheduleItem.ScheduleUnplannedTimeItem -> startTime.toLocalDate()
    is ScheduleItem.ScheduleMonthItem -> monthDate
}
