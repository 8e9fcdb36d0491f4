/*
 * Keeps a person's plan notes: it looks them up, deletes them one at a time or all of a person's
 * at once, and creates or updates them from a PersonPlanNoteInfo. Every write goes through
 * SyncActionService with the note DAO, and the caller's deleteWithAction flag picks which of its
 * two delete calls is used. A save builds the whole entity first, then writes it inside a database
 * transaction.
 */
package org.valnoria.areabook.core.domain

import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import org.valnoria.areabook.core.data.dto.PersonPlanNoteInfo
import org.valnoria.areabook.core.data.dto.PersonPlanNoteType
import org.valnoria.areabook.core.data.extensions.fullName
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.person.NoteSavedAnalyticEvent
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.entities.PersonPlanNote

class PersonPlanNoteService(
    val syncActionService: SyncActionService,
    private val userService: UserService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper
) {

    /**
     * The getter reads the DAO from the wrapper's current database on every access rather than
     * holding one instance.
     */
    private val personPlanNoteDao get() = areaBookDatabaseWrapper.database.personPlanNoteDao

    suspend fun deletePersonPlanNote(personPlanNoteId: String) {
        // An id that matches no note does nothing and raises no error.
        getPersonPlanNoteById(personPlanNoteId)?.let { personPlanNote ->
            deletePersonPlanNote(personPlanNote, true)
        }
    }

    /**
     * true uses deleteEntityWithAction and false uses deleteEntityAndActions; the public
     * single-note delete always passes true.
     */
    private suspend fun deletePersonPlanNote(personPlanNote: PersonPlanNote, deleteWithAction: Boolean) {
        if (deleteWithAction) {
            syncActionService.deleteEntityWithAction(personPlanNote, personPlanNoteDao)
        } else {
            syncActionService.deleteEntityAndActions(personPlanNote, personPlanNoteDao)
        }
    }

    suspend fun deletePersonPlanNotesForPerson(personId: String, deleteWithAction: Boolean) {
        personPlanNoteDao.findByPersonId(personId).forEach { personPlanNote ->
            deletePersonPlanNote(personPlanNote, deleteWithAction)
        }
    }

    suspend fun getPersonPlanNoteById(personPlanNoteId: String) = personPlanNoteDao.findById(PersonPlanNote::class.java, personPlanNoteId)
    fun getPersonPlanNoteByIdFlow(personPlanNoteId: String) = personPlanNoteDao.findByIdFlow(personPlanNoteId)

    /**
     * A null personPlanNoteId means a new note, and only that case posts the analytics event; a
     * non-null id must exist, or the !! throws.
     */
    suspend fun savePersonPlanNote(personId: String, personPlanNoteId: String?, personPlanNoteInfo: PersonPlanNoteInfo) {
        val personPlanNote = if (personPlanNoteId == null) {
            Analytics.postEvent(NoteSavedAnalyticEvent())
            PersonPlanNote()
        } else {
            personPlanNoteDao.findById(PersonPlanNote::class.java, personPlanNoteId)!!
        }

        // A missing description is saved as an empty note instead of null.
        personPlanNote.note = personPlanNoteInfo.description ?: ""
        personPlanNote.personId = personId

        // The date is kept only when date and time are both present and setDate is true; otherwise
        // it becomes null, so editing a note can clear a date it already had.
        personPlanNote.date = personPlanNoteInfo.date?.let { date ->
            personPlanNoteInfo.time?.let { time ->
                if (personPlanNoteInfo.setDate) {
                    LocalDateTime.of(date, time).toMilliseconds()
                } else {
                    null
                }
            }
        }
        personPlanNote.noteType = PersonPlanNoteType.NOTE
        personPlanNote.modBy = userService.userDetails.fullName

        // 2, 35, 39 and 48 are the note's state; the write runs inside runInTransaction.
        areaBookDatabaseWrapper.runInTransaction {
            syncActionService.saveEntityWithAction(personPlanNote, personPlanNoteDao)
        }
    }

}
