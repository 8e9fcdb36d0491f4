/*
 * Removes people locally while keeping the records their pending sync actions still need, then
 * merges server sync results back onto those records. removePeopleByIds copies the people into the
 * removed-person table and retargets their sync actions when any of them has pending actions, then
 * deletes the person rows and their local info. applyRemovedPersonCommands later swaps
 * server-returned contacts for the matching local RemovedPerson objects, carrying over the
 * server's sync status.
 */
package org.valnoria.areabook.core.domain.person

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.localinfo.LocalInfoDeleteService
import org.valnoria.areabook.database.dao.SyncActionDao
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.RemovedPerson
import org.valnoria.areabook.database.entities.SyncCommands

class RemovedPersonService
constructor(private val localInfoDeleteService: LocalInfoDeleteService,
            private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper) {

    // Returns the same commandsFromServer object with its contacts replaced by a new list in which
    // every entry keeps its position. When server contacts exist, syncCommands.contacts must be
    // non-null or the lookup throws.
    fun applyRemovedPersonCommands(commandsFromServer: SyncCommands, syncCommands: SyncCommands): SyncCommands {
        if (commandsFromServer.contacts != null) {
            commandsFromServer.contacts = ArrayList(commandsFromServer.contacts!!.map { person -> mapRemovedPersonSyncResult(syncCommands, person) ?: person })
        }
        return commandsFromServer
    }

    // Mutates the matched local RemovedPerson in place so it carries the server's sent flag,
    // action and error code. Returns null when no local removed record has that id, letting the
    // caller keep the server entry.
    private fun mapRemovedPersonSyncResult(syncCommands: SyncCommands, syncResult: Person): Person? {
        val person = syncCommands.contacts!!.firstOrNull { localPerson -> localPerson is RemovedPerson && syncResult.id == localPerson.id }
        if (person != null) {
            person.syncActionSent = syncResult.syncActionSent
            person.syncAction = syncResult.syncAction
            person.errorCode = syncResult.errorCode
        }
        return person
    }

    suspend fun removePeopleByIds(peopleIds: List<String>) {
        val entityIdsWithActions = syncActionDao.findEntityIdsByEntityIds(peopleIds)
        if (entityIdsWithActions.isNotEmpty()) {
            // People with pending sync actions are copied to the removed person table and their actions point there
            val removedPersonDao = areaBookDatabaseWrapper.database.removedPersonDao
            // Runs before the person delete below because the copy is taken from the person rows;
            // the whole peopleIds list is passed, not only the ids found with actions.
            removedPersonDao.insertFromPersonTableByIds(peopleIds)
            syncActionDao.updateTableNameByEntityIds(RemovedPerson::class.java, Person::class.java, peopleIds)
        }

        areaBookDatabaseWrapper.database.personDao.deleteByIds(peopleIds)
        peopleIds.forEach { personId -> localInfoDeleteService.deleteAllLocalInfoForPersonId(personId) }
    }

    private val syncActionDao: SyncActionDao
        get() = areaBookDatabaseWrapper.database.syncActionDao
}
