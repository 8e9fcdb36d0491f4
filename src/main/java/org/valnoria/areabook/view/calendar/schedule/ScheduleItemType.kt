/*
 * Kinds of schedule rows; each is mapped to its own view type.
 */
package org.valnoria.areabook.view.calendar.schedule

enum class ScheduleItemType {
    EVENT, UNPLANNED_TIME, MONTH, SACRAMENT, TASK, GOAL_PLAN
}
