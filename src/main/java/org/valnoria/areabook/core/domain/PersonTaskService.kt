/*
 * Keeps the PersonTask rows that link a task to people, through SyncActionService. A save compares
 * the previous and the newly selected people for a task, deletes links for those no longer
 * selected and creates links for the new ones. Bulk and single deletes let the caller choose
 * between the two delete calls.
 */
package org.valnoria.areabook.core.domain

import org.valnoria.areabook.core.data.dto.people.PersonIdAndName
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.database.entities.PersonTask
import org.valnoria.areabook.database.entities.Task

class PersonTaskService(
    private val syncActionService: SyncActionService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) {

    /**
     * Read from the wrapper's current database on every access.
     */
    private val personTaskDao get() = areaBookDatabaseWrapper.database.personTaskDao

    suspend fun deletePersonTask(personTask: PersonTask, deleteWithAction: Boolean) {
        if (deleteWithAction) {
            syncActionService.deleteEntityWithAction(personTask, personTaskDao)
        } else {
            syncActionService.deleteEntityAndActions(personTask, personTaskDao)
        }
    }

    /**
     * Runs the chosen delete mode on each task link found for the person.
     */
    suspend fun deletePersonTasksForPerson(personId: String, deleteWithAction: Boolean) {
        personTaskDao.findAllPersonTasksByPersonId(personId).forEach { personTask ->
            deletePersonTask(personTask, deleteWithAction)
        }
    }

    /**
     * Membership uses the equality that PersonIdAndName defines. For example, previous [A, B] and
     * selected [B, C] delete A's link, create C's and leave B's alone. Neither pass is wrapped in
     * a transaction here.
     */
    suspend fun savePersonTasks(
        task: Task,
        selectedPeopleIdsAndNames: List<PersonIdAndName>,
        previousPeopleIdsAndNames: List<PersonIdAndName>
    ) {
        previousPeopleIdsAndNames
            .forEach { previousPersonIdAndName ->
                if (!selectedPeopleIdsAndNames.contains(previousPersonIdAndName)) {
                    // Delete task for previously selected person
                    val personTaskToDelete = personTaskDao.findPersonTaskByTaskAndPerson(task.id, previousPersonIdAndName.personId)!!

                    // Removals always use deleteEntityWithAction; this path offers no choice of
                    // delete mode.
                    syncActionService.deleteEntityWithAction(personTaskToDelete, personTaskDao)
                }
            }

        selectedPeopleIdsAndNames
            .forEach { selectedPersonIdAndName ->
                if (!previousPeopleIdsAndNames.contains(selectedPersonIdAndName)) {
                    // Add new task for recently selected person
                    val newPersonTask = PersonTask().apply {
                        personId = selectedPersonIdAndName.personId
                        taskId = task.id
                        personFirstName = selectedPersonIdAndName.firstName
                        personLastName = selectedPersonIdAndName.lastName
                    }

                    syncActionService.saveEntityWithAction(newPersonTask, personTaskDao)
                }
            }
    }

}
