/*
 * Notified when a task row on the calendar is tapped.
 */
package org.valnoria.areabook.view.calendar

import org.valnoria.areabook.data.entities.Task

interface CalendarTaskClickedListener {
    fun onCalendarTaskClicked(task: Task)
}
