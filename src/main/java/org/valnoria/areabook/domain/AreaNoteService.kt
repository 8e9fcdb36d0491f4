/*
 * Keeps area notes together with a separate list of sort-order records, where each record holds
 * one note's display position. Saving a new note puts its record at position 0 and renumbers the
 * list as 0..n-1. Deleting a note removes it and its record, then renumbers. Reordering moves one
 * record and renumbers. Writes to notes go through the sync action service, and when they are
 * paired with sort-order writes, both run in one database transaction.
 */
package org.valnoria.areabook.domain

import java.time.Clock
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.AreaNote
import org.valnoria.areabook.data.entities.AreaNoteSortOrder
import org.valnoria.areabook.data.repositories.AreaNoteRepository
import org.valnoria.areabook.data.repositories.AreaNoteSortOrderRepository
import org.valnoria.areabook.domain.analytics.areanote.AreaNoteByteSaveAnalyticEvent
import org.valnoria.areabook.domain.analytics.areanote.AreaNoteDeleteAnalyticEvent
import org.valnoria.areabook.domain.analytics.areanote.AreaNoteNewSaveAnalyticEvent
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.utf8ByteCount

class AreaNoteService @Inject constructor(
    private val areaNoteRepository: AreaNoteRepository,
    private val areaNoteSortOrderRepository: AreaNoteSortOrderRepository,
    private val syncActionService: SyncActionService,
    private val userService: UserService,
    private val clock: Clock,
) {

    suspend fun getAreaNote(id: String) =
        areaNoteRepository.findById(id)

    suspend fun saveAreaNote(
        note: String,
        title: String,
        id: String?,
    ) {
        // The analytic events are posted before any lookup or write, so they are sent even when
        // the save later fails.
        Analytics.postEvent(AreaNoteByteSaveAnalyticEvent(StringBuilder(note).utf8ByteCount))

        if (id == null) {
            Analytics.postEvent(AreaNoteNewSaveAnalyticEvent())
        }

        // A non-null id that matches no note yields a fresh AreaNote. The sort-order branch below
        // still checks id, not whether a note was found, so no record is added in that case.
        val areaNote = (if (id == null) null else areaNoteRepository.findById(id)) ?: AreaNote().apply {}
        areaNote.note = note
        areaNote.title = title.trim()
        areaNote.clientDate = clock.millis()

        val sortOrderList = mutableListOf<AreaNoteSortOrder>()
        if (id == null) {
            sortOrderList += areaNoteSortOrderRepository.findAllSorted(ascending = true)
            // The new record is inserted at index 0 and the loop then renumbers everything. For
            // example, existing orders 0,1,2 become 1,2,3, and the new note takes 0.
            sortOrderList.add(0, createHighestSortNote(areaNote.id))
            sortOrderList.forEachIndexed { index, areaNoteSortOrderToSave ->
                areaNoteSortOrderToSave.sortOrder = index
            }
        }

        // When an existing note is edited, sortOrderList is empty here, so only the note changes.
        AreaBookDatabaseService.runInTransaction {
            areaNoteSortOrderRepository.saveAll(sortOrderList)
            syncActionService.saveEntityWithAction(areaNote, areaNoteRepository)
        }
    }

    suspend fun getAllAreaNotesSorted(): List<AreaNote> {
        return areaNoteRepository.findAllSorted()
    }

    suspend fun deleteNote(areaNoteId: String) {
        Analytics.postEvent(AreaNoteDeleteAnalyticEvent())
        val areaNote = areaNoteRepository.findById(areaNoteId) ?: return

        val sortOrderList = areaNoteSortOrderRepository.findAllSorted(ascending = true).toMutableList()
        // first throws NoSuchElementException if the note has no sort-order record.
        val areaNoteSortOrder = sortOrderList.first { it.areaNoteId == areaNoteId }
        sortOrderList -= areaNoteSortOrder
        sortOrderList.forEachIndexed { index, sortOrder ->
            sortOrder.sortOrder = index
        }

        AreaBookDatabaseService.runInTransaction {
            syncActionService.deleteEntityWithAction(areaNote, areaNoteRepository)
            areaNoteSortOrderRepository.delete(areaNoteSortOrder)
            areaNoteSortOrderRepository.saveAll(sortOrderList)
        }
    }

    private fun createHighestSortNote(areaNoteId: String): AreaNoteSortOrder {
        return AreaNoteSortOrder().apply {
            this.areaNoteId = areaNoteId
            this.sortOrder = 0
        }
    }

    suspend fun reorderAreaNoteSortOrder(originalPosition: Int, newPosition: Int) {
        if (originalPosition == newPosition) {
            return
        }
        // The list is loaded descending, and the stable sortBy below puts the moved record in the
        // right place among ties. Moving 3 to 1 in 0,1,2,3 gives the old 0,3,1,2 as the new
        // 0,1,2,3. Moving 0 to 2 gives the old 1,2,0,3.
        val areaNoteSortOrderList = areaNoteSortOrderRepository.findAllSorted(ascending = false).toMutableList()
        // This throws if no record currently holds originalPosition.
        areaNoteSortOrderList.first { it.sortOrder == originalPosition }
            .apply {
                this.sortOrder = newPosition
            }

        if (areaNoteSortOrderList.size > 1) {
            areaNoteSortOrderList.sortBy { it.sortOrder }
        }

        areaNoteSortOrderList.forEachIndexed { index, sortOrder ->
            sortOrder.sortOrder = index
        }

        // Unlike the other writers, this save runs outside a transaction.
        areaNoteSortOrderRepository.saveAll(areaNoteSortOrderList)
    }

    suspend fun cleanUpAreaNoteSortOrdersAfterSync() {
        val areaNoteSortOrdersToBeRemoved = mutableListOf<AreaNoteSortOrder>()
        val areaNoteSortOrderList = areaNoteSortOrderRepository.findAllSorted(ascending = true).toMutableList()
        val areaNotes = areaNoteRepository.findAll()

        val areaNoteIds = areaNotes.map { it.id }.toSet()
        val sortOrderAreaNoteIds = areaNoteSortOrderList.map { it.areaNoteId }.toSet()

        // Notes with no record get one, and they are placed ahead of all existing records.
        val newAreaNoteSortOrders = areaNotes.filterNot { it.id in sortOrderAreaNoteIds }
        val noLongerExistingAreaNotes = areaNoteSortOrderList.filterNot { it.areaNoteId in areaNoteIds }

        // Records whose note no longer exists are dropped only for users synced into their own
        // area. Otherwise those records stay in the list and are renumbered with the rest.
        if (userService.isUserSyncedIntoOwnArea) {
            // Remove AreaNoteSortOrders that do not belong to an AreaNote
            noLongerExistingAreaNotes.forEach { areaNoteSortOrderToBeRemoved ->
                areaNoteSortOrdersToBeRemoved.add(areaNoteSortOrderToBeRemoved)
                areaNoteSortOrderList.remove(areaNoteSortOrderToBeRemoved)
            }
        }

        // Add on AreaNoteSortOrders for AreaNotes that don't have them yet
        areaNoteSortOrderList.addAll(0, newAreaNoteSortOrders.map { createHighestSortNote(it.id) })

        // Ensure that all AreaNoteSortOrder objects have proper sort orders
        areaNoteSortOrderList.forEachIndexed { index, sortOrder -> sortOrder.sortOrder = index }

        AreaBookDatabaseService.runInTransaction {
            areaNoteSortOrderRepository.saveAll(areaNoteSortOrderList)
            // The flag is read again here, so the deletes follow its value at commit time.
            if (userService.isUserSyncedIntoOwnArea) {
                areaNoteSortOrdersToBeRemoved.forEach { areaNoteSortOrderRepository.delete(it) }
            }
        }
    }
}
