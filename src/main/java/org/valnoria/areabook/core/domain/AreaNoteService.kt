/*
 * Keeps area notes and a separate table of sort-order rows that give each note its place in a
 * list. Saving and deleting pass the note to the sync action service inside a database transaction
 * and rewrite the sort rows in the same transaction. After each save, delete, reorder or cleanup,
 * positions run from 0 with no gaps. A new note is placed at position 0 and pushes the others
 * down. After a sync, the cleanup method adds sort rows for notes that lack one, and it drops rows
 * whose note is gone only when the user is synced into their own area.
 */
package org.valnoria.areabook.core.domain

import java.time.Clock
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.database.dao.AreaNoteDao
import org.valnoria.areabook.database.dao.AreaNoteSortOrderDao
import org.valnoria.areabook.database.entities.AreaNote
import org.valnoria.areabook.database.entities.AreaNoteSortOrder

class AreaNoteService(
    private val syncActionService: SyncActionService,
    private val userService: UserService,
    private val clock: Clock,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    /**
     * Read through the wrapper on every access, so each call uses whatever database the wrapper
     * holds at that moment.
     */
    private val areaNoteDao: AreaNoteDao
        get() = areaBookDatabaseWrapper.database.areaNoteDao

    private val areaNoteSortOrderDao: AreaNoteSortOrderDao
        get() = areaBookDatabaseWrapper.database.areaNoteSortOrderDao

    suspend fun getAreaNote(id: String): AreaNote? {
        return areaNoteDao.findById(id)
    }

    fun getAreaNoteFlow(id: String): Flow<AreaNote?> {
        return areaNoteDao.findByIdFlow(id)
    }

    suspend fun getAllAreaNotesSorted(): List<AreaNote> {
        return areaNoteDao.findAllSorted()
    }

    fun getAllAreaNotesSortedFlow(): Flow<List<AreaNote>> {
        return areaNoteDao.findAllSortedFlow()
    }

    suspend fun saveAreaNote(
        note: String,
        title: String,
        id: String?,
    ) {
        val areaNote = if (id == null) AreaNote() else areaNoteDao.findById(id) ?: AreaNote()

        areaNote.note = note
        areaNote.title = title.trim()
        areaNote.clientDate = clock.millis()

        val areaNoteSortOrders: MutableList<AreaNoteSortOrder> = mutableListOf()
        // Sort rows are built only when no id is passed, so editing a note hands insertAll an
        // empty list.
        if (id == null) {
            areaNoteSortOrders.addAll(areaNoteSortOrderDao.findAllSorted(true))
            areaNoteSortOrders.add(0, createHighestSortNote(areaNoteId = areaNote.id))
            // Example: existing rows at 0, 1 and 2 plus the new row at the front are renumbered 0
            // to 3, shifting each old row down by one.
            areaNoteSortOrders.forEachIndexed { index, note -> note.sortOrder = index }
        }

        // The transaction commits the sort rows and the note's sync action together.
        areaBookDatabaseWrapper.runInTransaction {
            areaNoteSortOrderDao.insertAll(areaNoteSortOrders)

            syncActionService.saveEntityWithAction(
                entity = areaNote,
                dao = areaNoteDao,
            )
        }
    }

    private fun createHighestSortNote(areaNoteId: String) = AreaNoteSortOrder().apply {
        this.areaNoteId = areaNoteId
        sortOrder = 0
    }

    suspend fun reorderAreaNoteSortOrder(originalPosition: Int, newPosition: Int) {
        // Same position means nothing to move.
        if (originalPosition == newPosition) return

        val sortOrdersToSave: MutableList<AreaNoteSortOrder> = areaNoteSortOrderDao.findAllSorted(false).toMutableList()

        // first throws if no row holds originalPosition.
        sortOrdersToSave.first { it.sortOrder == originalPosition }
            .apply {
                sortOrder = newPosition
                // sortBy is stable, so ties keep list order. Example: moving 0 to 2 over rows 0 to
                // 3 gives keys 2, 1, 2, 3, and the moved row stays ahead of the other 2, ending at
                // index 1.
                sortOrdersToSave.sortBy { note -> note.sortOrder }
                sortOrdersToSave.forEachIndexed { index, sortOrder -> sortOrder.sortOrder = index }

                areaNoteSortOrderDao.insertAll(sortOrdersToSave)
            }
    }

    suspend fun deleteNote(areaNoteId: String) {
        // An unknown id returns without touching any rows.
        val areaNote = areaNoteDao.findById(areaNoteId) ?: return

        val sortOrdersToSave = areaNoteSortOrderDao.findAllSorted(true).toMutableList()
        // first throws if the note has no sort row.
        val areaNoteSortOrder = sortOrdersToSave.first { it.areaNoteId == areaNoteId }
        sortOrdersToSave.remove(areaNoteSortOrder)

        // Example: deleting the row at 1 from 0 to 3 leaves the others numbered 0, 1, 2.
        sortOrdersToSave.forEachIndexed { index, areaNoteSortOrderEntry ->
            areaNoteSortOrderEntry.sortOrder = index
        }

        areaBookDatabaseWrapper.runInTransaction {
            syncActionService.deleteEntityWithAction(areaNote, areaNoteDao)

            areaNoteSortOrderDao.delete(areaNoteSortOrder)

            areaNoteSortOrderDao.insertAll(sortOrdersToSave)
        }
    }

    suspend fun cleanUpAreaNoteSortOrdersAfterSync() {
        // Maintain consistency between area note sort orders and area notes
        val areaNoteSortOrdersToBeRemoved: MutableList<AreaNoteSortOrder> = mutableListOf()
        val areaNoteSortOrders: MutableList<AreaNoteSortOrder> = areaNoteSortOrderDao.findAllSorted(true).toMutableList()
        val areaNotes = areaNoteDao.findAll(AreaNote::class.java)

        // Id sets give constant-time membership checks in both directions.
        val areaNoteId2d = areaNotes.map { it.id }.toSet()
        val areaNoteId1d = areaNoteSortOrders.map { it.areaNoteId }.toSet()

        val noteSortsToRemove: MutableList<AreaNoteSortOrder> = mutableListOf()
        val orphanedAreaNotes: MutableList<AreaNote> = mutableListOf()

        // Notes with no sort row.
        areaNotes.forEach { areaNote ->
            if (!areaNoteId1d.contains(areaNote.id)) orphanedAreaNotes.add(areaNote)
        }

        // Sort rows whose note no longer exists.
        areaNoteSortOrders.forEach { areaNoteSort ->
            if (!areaNoteId2d.contains(element = areaNoteSort.areaNoteId)) {
                noteSortsToRemove.add(element = areaNoteSort)
            }
        }

        // Without this flag, rows for missing notes stay in the list and are renumbered with the
        // rest.
        if (userService.isUserSyncedIntoOwnArea) {
            noteSortsToRemove.forEach { noteSortToRemove ->
                areaNoteSortOrdersToBeRemoved.add(noteSortToRemove)
                areaNoteSortOrders.remove(noteSortToRemove)
            }
        }

        val newAreaNoteSortOrders = orphanedAreaNotes.map { newAreaNote -> createHighestSortNote(areaNoteId = newAreaNote.id) }

        // Rows for unsorted notes go to the front, as new notes do on save.
        areaNoteSortOrders.addAll(0, newAreaNoteSortOrders)

        // Renumbering the whole list removes gaps left by removed rows and makes room for the
        // added ones.
        areaNoteSortOrders.forEachIndexed { index, sortNote -> sortNote.sortOrder = index }

        areaBookDatabaseWrapper.runInTransaction {
            areaNoteSortOrderDao.insertAll(areaNoteSortOrders)
            if (userService.isUserSyncedIntoOwnArea) {
                areaNoteSortOrdersToBeRemoved.forEach { deleteAreaNoteSort ->
                    areaNoteSortOrderDao.delete(deleteAreaNoteSort)
                }
            }
        }
    }
}
