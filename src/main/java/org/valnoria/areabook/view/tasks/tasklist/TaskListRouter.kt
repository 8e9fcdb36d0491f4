/*
 * Navigation the task list can request: editing a task by id, or opening a person's teaching
 * record.
 */
package org.valnoria.areabook.view.tasks.tasklist

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer

interface TaskListRouter {
    fun moveToEditTask(taskId: String)

    fun moveToTeachingRecord(person: PersonFullNameAndStatusContainer)
}
