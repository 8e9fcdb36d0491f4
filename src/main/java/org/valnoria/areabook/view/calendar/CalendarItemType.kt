/*
 * Kinds of items the calendar can show and drag.
 */
package org.valnoria.areabook.view.calendar

enum class CalendarItemType {
    EVENT,
    TASK,
    GOAL_PLAN
}
