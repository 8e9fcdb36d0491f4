/*
 * Maintains the links between people that are stored as Fellowshipper rows, each pairing an
 * investigatorId with a memberId. Reads go straight to the DAOs. Every write goes through
 * SyncActionService, which is handed the entity and the DAO. The two update methods compare the
 * ids the caller wants with the stored rows. They then pass the rows to add and the rows to delete
 * to runSaveTransaction, which applies both inside one runInTransaction block. The flow queries
 * feed each change in the link rows into a new person query.
 */
package org.valnoria.areabook.core.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.database.dao.FellowshipperDao
import org.valnoria.areabook.database.dao.PersonDao
import org.valnoria.areabook.database.entities.Fellowshipper
import org.valnoria.areabook.database.entities.Person

class FellowshipperService(
    private val syncActionService: SyncActionService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * Both DAOs are getters, so each use reads areaBookDatabaseWrapper.database again instead of
     * keeping a reference taken at construction.
     */
    private val fellowshipperDao: FellowshipperDao get() = areaBookDatabaseWrapper.database.fellowshipperDao
    private val personDao: PersonDao get() = areaBookDatabaseWrapper.database.personDao

    /**
     * deleteWithAction picks between the two SyncActionService delete calls. The same flag is
     * passed for every row in one cleanup.
     */
    private suspend fun deleteFellowshipper(fellowship: Fellowshipper, deleteWithAction: Boolean) {
        if (deleteWithAction) {
            syncActionService.deleteEntityWithAction(fellowship, fellowshipperDao)
        } else {
            syncActionService.deleteEntityAndActions(fellowship, fellowshipperDao)
        }
    }

    suspend fun countFellowshippers(personId: String) = fellowshipperDao.countByInvestigatorId(personId)

    /**
     * Removes the links where the person is the investigator and those where the person is the
     * member. The member-side rows come from the first value the flow emits.
     */
    suspend fun deleteFellowshippersAndFellowshippersForForPerson(
        personId: String,
        deleteWithAction: Boolean
    ) {
        val fellowshippers = fellowshipperDao.findByInvestigatorId(personId)
        val fellowshippersFor = fellowshipperDao.findByMemberIdFlow(personId).first()
        fellowshippers.forEach { deleteFellowshipper(it, deleteWithAction) }
        fellowshippersFor.forEach { deleteFellowshipper(it, deleteWithAction) }
    }

    suspend fun getFellowshipperPersonIds(personIds: List<String>): List<String> {
        return fellowshipperDao.findByInvestigatorIds(personIds).map { it.memberId }
    }

    /**
     * Looks up the person's links as investigator and loads the Person for each memberId in one
     * findByIds call.
     */
    suspend fun getFellowshippers(personId: String): List<Person> {
        return personDao.findByIds(fellowshipperDao.findByInvestigatorId(personId).map { it.memberId })
    }

    fun getFellowshippersByPersonIdFlow(personId: String): Flow<List<Fellowshipper>> {
        return fellowshipperDao.findByInvestigatorIdFlow(personId)
    }

    fun getFellowshippersByPersonIdsFlow(personIds: List<String>): Flow<List<Fellowshipper>> {
        return fellowshipperDao.findByInvestigatorIdsFlow(personIds)
    }

    suspend fun getFellowshippersFor(personId: String): List<Person> {
        return getFellowshippersForPersonFlow(personId).first()
    }

    /**
     * When byInvestigatorId is true, emits the members linked to personId as investigator, each
     * carrying its link's role type. Otherwise it emits the investigators of links where personId
     * is the member. flatMapLatest drops the running person query as soon as a new link list
     * arrives, and flowOn moves the upstream work to Dispatchers.IO.
     */
    fun getFellowshippersForPersonFlow(
        personId: String,
        byInvestigatorId: Boolean = false
    ): Flow<List<Person>> {
        return if (byInvestigatorId) {
            fellowshipperDao.findByInvestigatorIdFlow(personId)
                .flatMapLatest { fellowshippers ->
                    personDao.findByIdsFlow(fellowshippers.map { it.memberId })
                        .mapLatest { persons ->
                            persons.onEach {
                                it.apply {
                                    // A person with no matching link gets null. If several links
                                    // share a memberId, the role type of the first one in the list
                                    // is used.
                                    loadedFellowshipperRoleType = fellowshippers.firstOrNull { fellowshipper -> fellowshipper.memberId == id }?.roleType
                                }
                            }
                        }
                }
                .flowOn(Dispatchers.IO)
        } else {
            fellowshipperDao.findByMemberIdFlow(personId)
                .flatMapLatest { fellowshippers ->
                    personDao.findByIdsFlow(fellowshippers.map { it.investigatorId })
                }
                .flowOn(Dispatchers.IO)
        }
    }

    /**
     * The caller's list is changed in place. For example, with input [A, B] and stored
     * investigators A and C, C is deleted and A is taken out of the list. Only B is left, so a
     * link B→personId is created and the list ends as [B].
     */
    suspend fun updateFellowshippersForOnPerson(fellowshippersForIds: MutableList<String>, personId: String) {
        val oldFellowshippers: List<Fellowshipper> =
            fellowshipperDao.findByMemberIdFlow(personId).first()
        val deletedFellowshippers = mutableListOf<Fellowshipper>()
        val addedFellowshippers = mutableListOf<Fellowshipper>()
        for (fellowshipper in oldFellowshippers) {
            if (!fellowshippersForIds.contains(fellowshipper.investigatorId)) {
                deletedFellowshippers.add(fellowshipper)
            }
            // Runs for every stored row. remove drops only the first matching occurrence, so an id
            // that appears twice in the input is still added once more.
            fellowshippersForIds.remove(fellowshipper.investigatorId)
        }
        for (id in fellowshippersForIds) {
            addedFellowshippers.add(Fellowshipper().also {
                it.investigatorId = id
                it.memberId = personId
            })
        }
        runSaveTransaction(addedFellowshippers, deletedFellowshippers)
    }

    /**
     * Mirrors updateFellowshippersForOnPerson with the roles swapped: personId is the investigator
     * and the list holds member ids.
     */
    suspend fun updateFellowshippersOnPerson(fellowshipperIds: MutableList<String>, personId: String) {
        val oldFellowshippers: List<Fellowshipper> = fellowshipperDao.findByInvestigatorId(personId)
        val deletedFellowshippers = mutableListOf<Fellowshipper>()
        val addedFellowshippers = mutableListOf<Fellowshipper>()
        for (fellowshipper in oldFellowshippers) {
            if (!fellowshipperIds.contains(fellowshipper.memberId)) {
                deletedFellowshippers.add(fellowshipper)
            }
            fellowshipperIds.remove(fellowshipper.memberId)
        }
        for (id in fellowshipperIds) {
            addedFellowshippers.add(Fellowshipper().also {
                it.memberId = id
                it.investigatorId = personId
            })
        }
        runSaveTransaction(addedFellowshippers, deletedFellowshippers)
    }

    private suspend fun runSaveTransaction(
        fellowshippersToAdd: List<Fellowshipper>,
        fellowshippersToDelete: List<Fellowshipper>
    ) {
        // Additions are saved before deletions. Both run through the sync-action calls, so each
        // change is recorded for sync.
        areaBookDatabaseWrapper.runInTransaction {
            fellowshippersToAdd.forEach {
                syncActionService.saveEntityWithAction(it, fellowshipperDao)
            }
            fellowshippersToDelete.forEach {
                syncActionService.deleteEntityWithAction(it, fellowshipperDao)
            }
        }
    }

}
