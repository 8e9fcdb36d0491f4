/*
 * Keeps quick notes for a fixed retention window counted from their creation time. Notes are
 * created or edited and saved through the repository. Lists return only notes whose isUnused flag
 * matches the caller's choice, optionally limited to those still inside the window. Expired notes
 * are deleted with an analytics count, and marking a note used posts a conversion event first.
 */
package org.valnoria.areabook.domain

import java.time.Clock
import java.time.Instant
import javax.inject.Inject
import org.valnoria.areabook.data.entities.QuickNote
import org.valnoria.areabook.data.repositories.QuickNoteRepository
import org.valnoria.areabook.domain.analytics.quicknote.QuickNoteConvertedAnalyticEvent
import org.valnoria.areabook.domain.analytics.quicknote.QuickNoteDeletedBySystemAnalyticEvent
import org.valnoria.areabook.util.Analytics

/**
 * Retention in days, turned into milliseconds by multiplying by 24*60*60*1000, so 10 days is
 * 864,000,000 ms.
 */
const val DAYS_TO_KEEP_NOTE = 10L

class QuickNoteService @Inject constructor(
    private val quickNoteRepository: QuickNoteRepository,
    private val clock: Clock,
) {

    suspend fun saveQuickNote(
        nameOrTitle: String?,
        note: String?,
        quickNoteId: String?
    ) {
        // A null id starts a new note stamped with the current epoch millis, while a given id
        // loads the existing note; if that lookup finds nothing, nothing is saved.
        val quickNote =
            if (quickNoteId == null) QuickNote().apply { createdDate = Instant.now().toEpochMilli() }
            else quickNoteRepository.findById(quickNoteId)

        quickNote?.run {
            this.nameOrTitle = nameOrTitle
            this.note = note
            quickNoteRepository.save(this)
        }
    }

    suspend fun getQuickNotesNotPastKeepDate(unused: Boolean): List<QuickNote> {
        // A note stays listed while now is at most createdDate plus the window, so a note created
        // at 0 ms is kept through 864,000,000 ms inclusive; createdDate must be non-null or the !!
        // throws.
        return getAllQuickNotes(unused).filter { quickNote ->
            Instant.now().toEpochMilli() <= quickNote.createdDate!! + DAYS_TO_KEEP_NOTE * 24 * 60 * 60 * 1000
        }
    }

    suspend fun deleteQuickNote(quickNoteId: String?) {
        if (quickNoteId == null) return

        quickNoteRepository.findById(quickNoteId)?.let {
            quickNoteRepository.delete(it)
        }
    }

    suspend fun deleteQuickNotesThatArePastDate() {
        // The cutoff is the clock time minus the window, and the event is posted only when at
        // least one note was deleted, split into unused and used counts.
        quickNoteRepository.findAllPastDate(clock.millis() - DAYS_TO_KEEP_NOTE * 24 * 60 * 60 * 1000)
            .takeIf { it.isNotEmpty() }
            ?.onEach {
                quickNoteRepository.delete(it)
            }
            ?.run {
                Analytics.postEvent(
                    QuickNoteDeletedBySystemAnalyticEvent(
                        this.filter { it.isUnused }.size,
                        this.filter { !it.isUnused }.size
                    )
                )
            }
    }

    suspend fun markQuickNoteAsUsed(quickNoteId: String) {
        // The conversion event is posted before isUnused is cleared and saved, and an unknown id
        // changes nothing.
        quickNoteRepository.findById(quickNoteId)?.also {
            Analytics.postEvent(QuickNoteConvertedAnalyticEvent(it))
        }.apply { this?.isUnused = false }
            ?.let { quickNoteRepository.update(it) }
    }

    internal suspend fun getAllQuickNotes(unused: Boolean): List<QuickNote> =
        quickNoteRepository.findAll().filter { it.isUnused == unused }

    suspend fun deleteAllUnused() =
        getAllQuickNotes(true).forEach { quickNoteRepository.delete(it) }

    suspend fun deleteAllUsed() =
        getAllQuickNotes(false).forEach { quickNoteRepository.delete(it) }

}
