/*
 * Forwards a clicked task unchanged to CalendarViewModel.onTaskClicked as a (Task) -> Unit
 * function.
 */
package org.valnoria.areabook.feature.calendar

import org.valnoria.areabook.database.entities.Task

class TaskClickHandler(
    private val calendarViewModel: CalendarViewModel,
) : (Task) -> Unit {
    override fun invoke(task: Task) {
        calendarViewModel.onTaskClicked(task)
    }
}
