/*
 * Defines the screen a task editor drives. It exposes the user's current input (description,
 * optional due date and time, selected owner position and a TaskInfo) for reading. It also lets
 * callers bind people or an existing task, fill the owner dropdown, and show, hide, clear or set
 * the due date and time, the due-date switch and the privacy and owner info headers.
 */
package org.valnoria.areabook.view.tasks

import java.time.LocalDate
import java.time.LocalTime
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.tasks.TaskInfo
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.view.edit.EditView

interface TaskView : EditView {
    val description: String?

    val dueDate: LocalDate?

    val dueTime: LocalTime?

    val taskOwnerPosition: Int

    val taskInfo: TaskInfo

    fun bindPersons(persons: List<PersonFullNameAndStatusContainer>)

    fun bindTask(task: Task)

    fun clearDueDate()

    fun clearDueTime()

    fun hideDueDate()

    fun hideDueTime()

    fun hidePrivacyInfoHeader()

    fun hideTaskOwnerInfoHeader()

    fun populateOwnerDropdown(owners: List<String>)

    fun showDueDate()

    fun showDueDatePicker()

    fun showDueTime()

    fun showOwnerDropdown()

    fun showPrivacyInfoHeader()

    fun showTaskOwnerInfoHeader()

    fun toggleOffDueDateSwitch()

    fun toggleOnDueDateSwitch()

    fun updateDueDate(date: LocalDate)

    fun updateDueTime(time: LocalTime)
}
