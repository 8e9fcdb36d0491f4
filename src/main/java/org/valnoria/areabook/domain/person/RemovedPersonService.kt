/*
 * Deletes people locally and keeps a copy in the removed-person table when the batch has pending
 * sync actions, so that sync can still report on them. Later it folds server sync results back
 * onto those removed-person records. removePeopleByIds copies rows before deleting them, because
 * the copy reads from the person table. applyRemovedPersonCommands pairs each returned contact
 * with the outgoing RemovedPerson that has the same id.
 */
package org.valnoria.areabook.domain.person

import javax.inject.Inject

import org.valnoria.areabook.data.dto.SyncCommands
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.RemovedPerson
import org.valnoria.areabook.data.repositories.PersonRepository
import org.valnoria.areabook.data.repositories.RemovedPersonRepository
import org.valnoria.areabook.data.repositories.SyncActionRepository
import org.valnoria.areabook.domain.localinfo.LocalInfoDeleteService

class RemovedPersonService @Inject constructor(
    private val personRepository: PersonRepository,
    private val removedPersonRepository: RemovedPersonRepository,
    private val syncActionRepository: SyncActionRepository,
    private val localInfoDeleteService: LocalInfoDeleteService,
) {
    suspend fun removePeopleByIds(peopleIds: List<String>) {
        // Only people with existing sync actions are moved to the removedPerson table;
        // the insert happens before the SyncAction table name is updated.
        if (syncActionRepository.findEntityIdsByEntityIds(peopleIds).isNotEmpty()) {
            // One check covers the whole batch: once any id has a sync action, both the copy and
            // the table-name update receive every id in the list.
            removedPersonRepository.insertFromPersonTableByIds(peopleIds)
            syncActionRepository.updateTableNameByEntityIds(RemovedPerson::class.java, Person::class.java, peopleIds)
        }
        // Runs after the copy because insertFromPersonTableByIds reads these person rows. It
        // deletes every id, whether or not it was copied.
        personRepository.deleteByIds(peopleIds)

        // Local info is deleted per person id, after the person rows are gone.
        peopleIds.forEach { personId ->
            localInfoDeleteService.deleteAllLocalInfoForPersonId(personId)
        }
    }

    /**
     * Mutates commandsFromServer in place and returns it. Each returned contact that matches an
     * outgoing RemovedPerson is replaced by that record, and the others are kept. Null server
     * contacts are left untouched.
     */
    fun applyRemovedPersonCommands(
        commandsFromServer: SyncCommands,
        syncCommands: SyncCommands
    ): SyncCommands {
        if (commandsFromServer.contacts != null) {
            commandsFromServer.contacts = ArrayList(commandsFromServer.contacts!!.map { syncResult ->
                mapRemovedPersonSyncResult(syncCommands, syncResult) ?: syncResult
            })
        }

        return commandsFromServer
    }

    /**
     * Finds the first outgoing RemovedPerson with the same id and copies the server's
     * syncActionSent, syncAction and errorCode onto it. The non-null assertion throws if the
     * outgoing contacts are null while the server contacts are non-empty. Returns null on no
     * match, so the caller keeps the server object.
     */
    private fun mapRemovedPersonSyncResult(syncCommands: SyncCommands, syncResult: Person): Person? {
        val info = syncCommands.contacts!!.find { request ->
            when (request) {
                is RemovedPerson -> {
                    syncResult.id == request.id
                }
                else -> {
                    false
                }
            }
        }
        return if (info != null) {
            info.syncActionSent = syncResult.syncActionSent
            info.syncAction = syncResult.syncAction
            info.errorCode = syncResult.errorCode
            info
        } else {
            null
        }
    }
}
