/*
 * Callbacks for a schedule task row: toggling its completion, and opening it by id.
 */
package org.valnoria.areabook.view.calendar.schedule

import org.valnoria.areabook.data.entities.Task

interface ScheduleTaskItemListener {
    fun onTaskToggled(task: Task, completed: Boolean)
    fun onTaskClicked(taskId: String)
}
