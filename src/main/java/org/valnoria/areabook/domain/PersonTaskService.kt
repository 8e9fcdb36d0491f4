/*
 * Keeps the person-task links of a task in step with a chosen set of people, and deletes links for
 * a person. Every write goes through the sync action service rather than straight to the
 * repository. Saving compares the previous and new selections and touches only the people that
 * differ.
 */
package org.valnoria.areabook.domain

import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.PersonIdAndName
import org.valnoria.areabook.data.entities.PersonTask
import org.valnoria.areabook.data.entities.Task
import org.valnoria.areabook.data.repositories.PersonTaskRepository

class PersonTaskService @Inject constructor(
    private val syncActionService: SyncActionService,
    private val personTaskRepository: PersonTaskRepository
) {
    suspend fun deletePersonTask(personTask: PersonTask, deleteWithAction: Boolean) {
           // The flag chooses between deleteEntityWithAction and deleteEntityAndActions; callers
           // pass it through unchanged.
           if (deleteWithAction)
                syncActionService.deleteEntityWithAction(
                    personTask,
                    personTaskRepository
                )
            else
                syncActionService.deleteEntityAndActions(
                    personTask,
                    personTaskRepository
                )
    }

    suspend fun savePersonTasks(
        task: Task,
        selectedPeopleIdsAndNames: List<PersonIdAndName>,
        previousPeopleIdsAndNames: List<PersonIdAndName>
    ) {
        // contains relies on PersonIdAndName's equals. For example, previous [A, B] and selected
        // [B, C] delete A's link, create C's link, and leave B untouched.
        previousPeopleIdsAndNames.forEach { previousPersonIdAndName ->
            if (!selectedPeopleIdsAndNames.contains(previousPersonIdAndName)) { // person is removed completely
                // The !! requires every previously selected person to already have a stored link
                // for this task; a missing one throws.
                val personTask = personTaskRepository.findPersonTaskByTaskAndPerson(
                    task.id,
                    previousPersonIdAndName.personId
                )!!
                
                syncActionService.deleteEntityWithAction(
                    personTask,
                    personTaskRepository
                )
            }
        }
        selectedPeopleIdsAndNames.forEach { selectedPersonIdAndName ->
            if (!previousPeopleIdsAndNames.contains(selectedPersonIdAndName)) { // person is added
                syncActionService.saveEntityWithAction(
                    PersonTask().apply {
                        personId = selectedPersonIdAndName.personId
                        taskId = task.id
                        personFirstName = selectedPersonIdAndName.firstName
                        personLastName = selectedPersonIdAndName.lastName
                    },
                    personTaskRepository
                )
            }
        }
    }

    suspend fun deletePersonTasksForPerson(personId: String, deleteWithAction: Boolean) {
        // Each link is removed through deletePersonTask, so every link uses the same
        // deleteWithAction choice.
        personTaskRepository.findAllPersonTasksByPersonId(personId).forEach { personTask ->
            deletePersonTask(personTask, deleteWithAction)
        }
    }

}
