/*
 * Forwards a task checkbox toggle, with the task and its new checked state, to
 * CalendarViewModel.onTaskCheckboxChanged.
 */
package org.valnoria.areabook.feature.calendar

import org.valnoria.areabook.database.entities.Task

class TaskCheckboxChangeHandler(
    private val calendarViewModel: CalendarViewModel,
) : (Task, Boolean) -> Unit {
    override fun invoke(task: Task, checked: Boolean) {
        calendarViewModel.onTaskCheckboxChanged(task, checked)
    }
}
