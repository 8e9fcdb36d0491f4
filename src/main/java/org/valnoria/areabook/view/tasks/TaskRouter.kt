/*
 * Adds the edit flag and optional task and person ids to the person-selection routing contract.
 */
package org.valnoria.areabook.view.tasks

import org.valnoria.areabook.view.edit.PersonSelectionEditRouter

interface TaskRouter : PersonSelectionEditRouter {
    val isEditTask: Boolean

    val taskId: String?

    val personId: String?
}
