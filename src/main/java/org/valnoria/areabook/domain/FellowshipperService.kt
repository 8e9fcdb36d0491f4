/*
 * Keeps the links between people, stored as Fellowshipper records that each pair an investigatorId
 * with a memberId. The read methods turn one side of a person's links into Person records. The two
 * update methods compare a wanted id list with the stored links, then hand the additions and
 * removals together to runSaveTransaction. Each save and delete there goes through
 * SyncActionService.
 */
package org.valnoria.areabook.domain

import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.Fellowshipper
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.repositories.FellowshipperRepository
import org.valnoria.areabook.data.repositories.PersonRepository

class FellowshipperService @Inject constructor(
    private val fellowshipperRepository: FellowshipperRepository,
    private val personRepository: PersonRepository,
    private val syncActionService: SyncActionService,
) {
    /**
     * Finds links where the person is the investigator and returns the Person for each memberId.
     */
    suspend fun getFellowshippers(personId: String): List<Person> = personRepository.findByIds(fellowshipperRepository.findByInvestigatorId(personId).map { it.memberId })

    /**
     * Reverse of getFellowshippers: finds links where the person is the member and returns the
     * Person for each investigatorId.
     */
    suspend fun getFellowshippersFor(personId: String): List<Person> = personRepository.findByIds(fellowshipperRepository.findByMemberId(personId).map { it.investigatorId })

    /**
     * Changes the caller's list. For example, stored members [A, B] and wanted [B, C] delete A and
     * add C, and the list ends as [C]. An empty list deletes every stored link for the person.
     */
    suspend fun updateFellowshippersOnPerson(fellowshipperIds: MutableList<String>, personId: String) {
        val currentFellowshippers = fellowshipperRepository.findByInvestigatorId(personId)
        val fellowshipsToDelete = mutableListOf<Fellowshipper>()
        val fellowshipsToAdd = mutableListOf<Fellowshipper>()

        // Ids left in the list after this loop are the new fellowshippers to add
        currentFellowshippers.forEach { currentFellowshipper ->
            if (!fellowshipperIds.contains(currentFellowshipper.memberId)) {
                fellowshipsToDelete.add(currentFellowshipper)
            }
            // Removed whether the link is kept or not, so that ids already stored are not added
            // again in the next loop.
            fellowshipperIds.remove(currentFellowshipper.memberId)
        }


        fellowshipperIds.forEach { id ->
            val fellowshipper = Fellowshipper()
            fellowshipper.investigatorId = personId
            fellowshipper.memberId = id
            fellowshipsToAdd.add(fellowshipper)
        }

        runSaveTransaction(fellowshipsToAdd, fellowshipsToDelete)
    }

    /**
     * Same comparison as updateFellowshippersOnPerson with the sides swapped: the person is the
     * member and the list holds investigator ids.
     */
    suspend fun updateFellowshippersForOnPerson(fellowshippersForIds: MutableList<String>, personId: String) {
        val currentFellowshippersFor = fellowshipperRepository.findByMemberId(personId)
        val fellowshipsToDelete = mutableListOf<Fellowshipper>()
        val fellowshipsToAdd = mutableListOf<Fellowshipper>()

        // Ids left in the list after this loop are the new fellowships to add
        currentFellowshippersFor.forEach { currentFellowshipperFor ->
            if (!fellowshippersForIds.contains(currentFellowshipperFor.investigatorId)) {
                fellowshipsToDelete.add(currentFellowshipperFor)
            }
            fellowshippersForIds.remove(currentFellowshipperFor.investigatorId)
        }


        fellowshippersForIds.forEach { id ->
            val fellowshipper = Fellowshipper()
            fellowshipper.investigatorId = id
            fellowshipper.memberId = personId
            fellowshipsToAdd.add(fellowshipper)
        }

        runSaveTransaction(fellowshipsToAdd, fellowshipsToDelete)
    }

    /**
     * The flag chooses which SyncActionService delete call is made for the link.
     */
    private suspend fun deleteFellowshipper(fellowshipper: Fellowshipper, deleteWithAction: Boolean) {
        if (deleteWithAction) {
            syncActionService.deleteEntityWithAction(fellowshipper, fellowshipperRepository)
        } else {
            syncActionService.deleteEntityAndActions(fellowshipper, fellowshipperRepository)
        }
    }

    /**
     * Removes the person's links on both sides, first those where they are the investigator and
     * then those where they are the member.
     */
    suspend fun deleteFellowshippersAndFellowshippersForForPerson(personId: String, deleteWithAction: Boolean) {
        val fellowshippers = fellowshipperRepository.findByInvestigatorId(personId)
        val fellowshippersFor = fellowshipperRepository.findByMemberId(personId)

        fellowshippers.forEach {
            deleteFellowshipper(it, deleteWithAction)
        }
        fellowshippersFor.forEach {
            deleteFellowshipper(it, deleteWithAction)
        }
    }

    private suspend fun runSaveTransaction(fellowshippersToAdd: List<Fellowshipper>, fellowshippersToDelete: List<Fellowshipper>) {
        // New links are saved before old ones are deleted, and all of it runs inside one database
        // transaction.
        AreaBookDatabaseService.runInTransaction {
            fellowshippersToAdd.forEach { syncActionService.saveEntityWithAction(it, fellowshipperRepository) }
            fellowshippersToDelete.forEach { syncActionService.deleteEntityWithAction(it, fellowshipperRepository) }
        }
    }
}
