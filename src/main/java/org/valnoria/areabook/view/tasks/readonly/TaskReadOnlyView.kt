/*
 * Lists the calls the presenter makes on the read-only task screen, adding to the delete and error
 * handling it inherits.
 */
package org.valnoria.areabook.view.tasks.readonly

import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.DeletableView

interface TaskReadOnlyView : DeletableView, BaseErrorView {
    /**
     * A null ownerName hides the owner row.
     */
    fun bindTask(task: Task, ownerName: String?)
    fun bindPersonTasks(personTasks: MutableList<out PersonFullNameAndStatusContainer>)
    fun showPrivacyInfoHeader()
    fun hidePrivacyInfoHeader()
    fun removeMenuItems()
    fun makeCheckboxNotChangeable()
    fun makeCheckboxChangeable()
    fun showMenuItems()
}
