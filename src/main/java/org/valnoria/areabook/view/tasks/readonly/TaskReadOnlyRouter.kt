/*
 * Implemented by the hosting activity, which supplies the task id and handles navigation to
 * editing and to a person's record.
 */
package org.valnoria.areabook.view.tasks.readonly

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.view.LeaveRouter

interface TaskReadOnlyRouter : LeaveRouter {
    val taskId: String
    fun moveToEditTask(taskId: String)
    fun moveToTeachingRecord(person: PersonFullNameAndStatusContainer)
}
