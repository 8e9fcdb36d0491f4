/*
 * Loads, creates or updates, and deletes the plan notes attached to a person, and sends every
 * write through the sync action service. Saving either starts a new note or loads the stored one,
 * then overwrites its text, person, date and type from the supplied info. Only the final save runs
 * inside a database transaction. Deletion either pairs the delete with a sync action or removes
 * the entity together with its actions, chosen by a flag. The public single-note delete always
 * takes the sync action path.
 */
package org.valnoria.areabook.domain

import java.time.LocalDateTime
import javax.inject.Inject
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.PersonPlanNoteInfo
import org.valnoria.areabook.data.dto.PersonPlanNoteType
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.entities.PersonPlanNote
import org.valnoria.areabook.data.repositories.PersonPlanNoteRepository
import org.valnoria.areabook.domain.analytics.personplannote.NoteSavedAsGoalOrNoteAnalyticEvent
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.toMilliseconds

class PersonPlanNoteService @Inject constructor(
    internal val personPlanNoteRepository: PersonPlanNoteRepository,
    internal val syncActionService: SyncActionService,
) {

    suspend fun getPersonPlanNoteById(personPlanNoteId: String): PersonPlanNote? {
        return personPlanNoteRepository.findById(personPlanNoteId)
    }

    suspend fun savePersonPlanNote(
        personId: String,
        personPlanNoteId: String?,
        personPlanNoteInfo: PersonPlanNoteInfo
    ) {
        val personPlanNote: PersonPlanNote
        if (personPlanNoteId == null) {
            if (!Feature.NEW_GOALS.isEnabled()) {
                // This event is posted only for new notes, and only while NEW_GOALS is off. It
                // reports isGoal, whereas the type below is decided by isNote.
                Analytics.postEvent(
                    NoteSavedAsGoalOrNoteAnalyticEvent(
                        personPlanNoteInfo.isGoal
                    )
                )
            }
            personPlanNote = PersonPlanNote()
        } else {
            // The double-bang throws if no note exists for the given id.
            personPlanNote = personPlanNoteRepository.findById(personPlanNoteId)!!
        }

        // A null description is stored as an empty string.
        personPlanNote.note = personPlanNoteInfo.description ?: ""
        personPlanNote.personId = personId
        // The date is kept only when date and time are both present and setDate is true. Otherwise
        // it is set to null, which also clears the date on an existing note.
        personPlanNote.date =
            if (personPlanNoteInfo.date != null && personPlanNoteInfo.time != null && personPlanNoteInfo.setDate) {
                LocalDateTime.of(personPlanNoteInfo.date, personPlanNoteInfo.time).toMilliseconds()
            } else {
                null
            }
        // With NEW_GOALS enabled the type is always NOTE. With it off, the type is GOAL unless
        // isNote is true.
        personPlanNote.noteType = if (!Feature.NEW_GOALS.isEnabled() && !personPlanNoteInfo.isNote) {
            PersonPlanNoteType.GOAL
        } else {
            PersonPlanNoteType.NOTE
        }

        // The lookup and field changes above happen outside this transaction, which wraps only the
        // save.
        AreaBookDatabaseService.runInTransaction {
            syncActionService.saveEntityWithAction(
                personPlanNote,
                personPlanNoteRepository,
            )
        }
    }

    suspend fun deletePersonPlanNote(personPlanNoteId: String) {
        val personPlanNote = getPersonPlanNoteById(personPlanNoteId)
        // An unknown id does nothing and raises no error.
        if (personPlanNote != null) {
            deletePersonPlanNote(personPlanNote, true)
        }
    }

    internal suspend fun deletePersonPlanNote(
        personPlanNote: PersonPlanNote,
        deleteWithAction: Boolean
    ) {
        if (deleteWithAction) {
            syncActionService.deleteEntityWithAction(personPlanNote, personPlanNoteRepository)
        } else {
            syncActionService.deleteEntityAndActions(personPlanNote, personPlanNoteRepository)
        }
    }

    suspend fun deletePersonPlanNotesForPerson(
        personId: String,
        deleteWithAction: Boolean,
    ) {
        // Each note is deleted on its own, with no enclosing transaction in this method.
        personPlanNoteRepository.findByPersonId(personId).forEach {
            deletePersonPlanNote(it, deleteWithAction)
        }
    }
}
