/*
 * Drives a read-only screen for one person plan note. It loads the note by the router's id on a
 * background task and hands it to the view, and it deletes the note only after the user confirms.
 * Both setView and setRouter must be called before onViewStarted or onDeleteConfirmed, because
 * those read the lateinit fields. Failures are logged and reported to the user through error calls
 * on the view.
 */
package org.valnoria.areabook.view.personplannote.readonly

import javax.inject.Inject

import org.valnoria.areabook.data.entities.PersonPlanNote
import org.valnoria.areabook.domain.PersonPlanNoteService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter

class PersonPlanNoteReadOnlyPresenter @Inject constructor(
    private val personPlanNoteService: PersonPlanNoteService
) : BasePresenter<PersonPlanNoteReadOnlyView>() {

    private lateinit var personPlanNoteReadOnlyView: PersonPlanNoteReadOnlyView
    private lateinit var personPlanNoteReadOnlyRouter: PersonPlanNoteReadOnlyRouter

    override fun setView(view: PersonPlanNoteReadOnlyView) {
        personPlanNoteReadOnlyView = view
    }

    fun setRouter(router: PersonPlanNoteReadOnlyRouter) {
        personPlanNoteReadOnlyRouter = router
    }

    fun onViewStarted() {
        doAsync {
            personPlanNoteService.getPersonPlanNoteById(personPlanNoteReadOnlyRouter.personPlanNoteId)
        }.onSuccess { personPlanNote ->
            personPlanNoteReadOnlyView.bindPersonPlanNote(personPlanNote!!)
        }.onError {
            Logs.e("Error loading PersonPlanNote", it)
            personPlanNoteReadOnlyView.showLoadingError()
        }
    }

    fun onDeleteClicked() {
        // Deleting takes two steps: this only asks the view for confirmation, and
        // onDeleteConfirmed does the deletion.
        personPlanNoteReadOnlyView.showConfirmDelete()
    }

    fun onEditClicked() {
        personPlanNoteReadOnlyRouter.moveToPersonPlanNote()
    }

    fun onDeleteConfirmed() {
        doAsync { personPlanNoteService.deletePersonPlanNote(personPlanNoteReadOnlyRouter.personPlanNoteId) }
            .onSuccess {
                // The screen is left only after the delete succeeds; on error the user stays and
                // sees an error.
                personPlanNoteReadOnlyRouter.leave()
            }.onError {
                Logs.e("Error deleting PersonPlanNote", it)
                personPlanNoteReadOnlyView.showCompleteActionError()
            }
    }

}
