/*
 * Enumerates the five kinds of item a schedule list distinguishes.
 */
package org.valnoria.areabook.feature.calendar.schedule

enum class ScheduleItemType {
    EVENT,
    UNPLANNED_TIME,
    MONTH,
    SACRAMENT,
    TASK;
}
