/*
 * Distinguishes the two kinds of calendar item: events and tasks.
 */
package org.valnoria.areabook.feature.calendar

enum class CalendarItemType {
    EVENT,
    TASK
}
