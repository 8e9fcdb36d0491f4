/*
 * Declares the callbacks a task list item raises: completion toggles, item and person clicks, and
 * an asynchronous lookup of a task's people.
 */
package org.valnoria.areabook.view.tasks

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.Task

interface TaskItemListener {
    fun toggleTaskComplete(updatedTask: Task, isToggledOn: Boolean)
    fun onTaskItemLayoutClicked(updatedTask: Task)
    fun onPersonClicked(clickedDto: PersonFullNameAndStatusContainer)
    fun getTaskPeople(task: Task, callback: (List<PersonFullNameAndStatusContainer>) -> Unit)
}
