/*
 * Manages quick notes kept in the database reached through the wrapper. Notes count as current for
 * DAYS_TO_KEEP_NOTE days after their createdDate. Lists and flows are split by the isUnused flag
 * and filtered to notes still inside that window. Cleanup deletes notes by flag, by id, or once
 * they pass the window, and posts analytics events for system deletions and conversions.
 */
package org.valnoria.areabook.core.domain

import android.text.format.DateUtils
import java.time.Clock
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.quicknotes.QuickNoteConvertedAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.quicknotes.QuickNoteDeletedBySystemAnalyticEvent
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.dao.QuickNoteDao
import org.valnoria.areabook.database.entities.QuickNote

class QuickNoteService(
    private val clock: Clock,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) {
    /**
     * Looked up through the wrapper on every access rather than cached.
     */
    private val quickNoteDao: QuickNoteDao
        get() = areaBookDatabaseWrapper.database.quickNoteDao

    /**
     * Both factors are Longs, so the product is a Long and cannot overflow: 10 days gives
     * 864000000.
     */
    private val quickNoteDaysToKeepMillis
        get() = DateUtils.DAY_IN_MILLIS * DAYS_TO_KEEP_NOTE

    /**
     * Loads every note with the given isUnused flag, then keeps only those still inside the keep
     * window.
     */
    suspend fun getQuickNotesNotPastKeepDate(unused: Boolean) =
        getQuickNotesNotPastKeepDate(getAllQuickNotes(unused))

    /**
     * A note made at time T is kept while now <= T + 864000000. It uses System.currentTimeMillis,
     * not the injected clock, and throws if createdDate is null.
     */
    private fun getQuickNotesNotPastKeepDate(notes: List<QuickNote>) =
        notes.filter { System.currentTimeMillis() <= it.createdDate!! + quickNoteDaysToKeepMillis }

    suspend fun deleteAllUnused() {
        val quickNotes = getAllQuickNotes(true)
        if (quickNotes.isEmpty()) return
        quickNotes.forEach { quickNote ->
            quickNoteDao.delete(quickNote)
        }
    }

    suspend fun deleteAllUsed() {
        getAllQuickNotes(false).forEach { quickNote ->
            quickNoteDao.delete(quickNote)
        }
    }

    /**
     * Returns the deleted note, or null when the id is null or no note matches.
     */
    suspend fun deleteQuickNote(quickNoteId: String?): QuickNote? {
        if (quickNoteId == null) {
            return null
        }

        val quickNote = quickNoteDao.findById(quickNoteId) ?: return null

        quickNoteDao.delete(quickNote)
        return quickNote
    }

    suspend fun deleteQuickNotesThatArePastDate() {
        // The cutoff is clock.millis() minus ten days. Which notes count as past it is decided by
        // the DAO query.
        val systemDeletedQuickNotes = quickNoteDao.findAllPastDate(clock.millis() - quickNoteDaysToKeepMillis)
        if (systemDeletedQuickNotes.isNotEmpty()) {
            systemDeletedQuickNotes.forEach { quickNote ->
                quickNoteDao.delete(quickNote)
            }

            // Posted only when something was deleted, with the unused and used counts of the
            // deleted notes.
            Analytics.postEvent(analyticEvent = QuickNoteDeletedBySystemAnalyticEvent(systemDeletedQuickNotes.count { it.isUnused}, systemDeletedQuickNotes.count { !it.isUnused}))
        }
    }

    /**
     * Fetches every note and filters by flag in memory.
     */
    suspend fun getAllQuickNotes(unused: Boolean): List<QuickNote> =
        quickNoteDao.findAll(QuickNote::class.java).filter { it.isUnused==unused }

    suspend fun getById(quickNoteId: String) = quickNoteDao.findById(quickNoteId)

    suspend fun getNextQuickNoteToDelete(): QuickNote? {
        val now = LocalDateTime.now(clock)
        // Goes back nine days, not ten. At noon on day 20 the cutoff is noon on day 11.
        val currentDateMinusDaysToKeep = now.minusDays(DAYS_TO_KEEP_NOTE - 1)
        return quickNoteDao.findOldestUnusedQuickNoteSinceDate(currentDateMinusDaysToKeep.toMilliseconds())
    }

    /**
     * Each read builds a new flow. mapLatest drops filtering of an older list once a newer one
     * arrives.
     */
    val unusedQuickNotesFlow: Flow<List<QuickNote>>
        get() = quickNoteDao.findUnusedQuickNotesFlow().mapLatest { list ->
            getQuickNotesNotPastKeepDate(list)
        }

    /**
     * Counts with the same keep-window rule as the list filter.
     */
    val unusedQuickNotesNotPastKeepDateCountFlow: Flow<Int>
        get() = quickNoteDao.findUnusedQuickNotesFlow().map { list ->
            list.count { System.currentTimeMillis() <= it.createdDate!! + quickNoteDaysToKeepMillis }
        }

    val usedQuickNotesFlow: Flow<List<QuickNote>>
        get() = quickNoteDao.findUsedQuickNotesFlow().mapLatest { list ->
            getQuickNotesNotPastKeepDate(list)
        }

    suspend fun markQuickNoteAsUsed(quickNoteId: String) {
        val existingQuickNote = quickNoteDao.findById(quickNoteId) ?: return

        // Posted before the flag is cleared, so the event carries the previous isUnused value.
        Analytics.postEvent(analyticEvent = QuickNoteConvertedAnalyticEvent(existingQuickNote.createdDate, existingQuickNote.isUnused))

        existingQuickNote.isUnused = false
        quickNoteDao.update(existingQuickNote)
    }

    suspend fun saveQuickNote(nameOrTitle: String, note: String, quickNoteId: String?) {
        // With no id, a new note stamped with the current time is created. An unknown id returns
        // without saving.
        val quickNote = if (quickNoteId == null) {
            QuickNote().apply {
                createdDate = System.currentTimeMillis()
            }
        } else {
            quickNoteDao.findById(quickNoteId)
        } ?: return

        quickNote.nameOrTitle = nameOrTitle
        quickNote.note = note
        quickNoteDao.save(quickNote)
    }
}

const val DAYS_TO_KEEP_NOTE = 10L
