/*
 * Deletes each given task by id in turn, then reschedules task notifications once, passing true,
 * after the loop.
 */
package org.valnoria.areabook.feature.calendar

import org.valnoria.areabook.database.entities.Task

internal suspend fun CalendarViewModel.deleteTasksAndRescheduleNotifications(
    tasks: List<Task>,
) {
    tasks.forEach { task ->
        taskService.deleteTask(task.id)
    }
    taskNotificationScheduler.scheduleNotification(true)
}
