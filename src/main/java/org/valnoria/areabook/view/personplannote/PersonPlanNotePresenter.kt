/*
 * Runs a screen that creates or edits a person's plan note, between a PersonPlanNoteView holding
 * the form and a PersonPlanNoteRouter supplying ids and navigation. setView and setRouter must run
 * first, because both fields are lateinit. onViewCreated loads an existing note once, and
 * onAttemptSave validates the form, saves in the background and leaves on success.
 */
package org.valnoria.areabook.view.personplannote

import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.data.entities.PersonPlanNote
import org.valnoria.areabook.domain.PersonPlanNoteService
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.util.toResourceString

class PersonPlanNotePresenter @Inject constructor(
        private val personPlanNoteService: PersonPlanNoteService
) : EditPresenter() {

    /**
     * Set only after a note is bound, and public so the state saver can keep it across recreation,
     * which stops onViewCreated from reloading the note and overwriting the user's edits.
     */
    var personPlanNoteLoaded: Boolean = false

    private lateinit var personPlanNoteRouter: PersonPlanNoteRouter
    private lateinit var personPlanNoteView: PersonPlanNoteView

    /**
     * Builds the display names of the missing fields, and an empty list means the form can be
     * saved.
     */
    private fun getMissingRequiredFields(): List<String> {
        val personPlanNoteInfo = personPlanNoteView.getPersonPlanNoteInfo()
        val list = ArrayList<String>()
        if (personPlanNoteInfo.description.isNullOrBlank()) {
            list.add(R.string.description.toResourceString())
        }
        // With NEW_GOALS off, one of goal or note must be checked, so when both are false the
        // selection label is added.
        if (!Feature.NEW_GOALS.isEnabled() && !personPlanNoteInfo.isGoal && !personPlanNoteInfo.isNote) {
            list.add(R.string.goal_or_note_selection.toResourceString())
        }
        return list
    }

    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        if (getMissingRequiredFields().isNotEmpty()) {
            personPlanNoteView.showRequiredInfoAlert(getMissingRequiredFields())
            // No save runs here, so the save button is handed back to the user.
            enableSaveButton.invoke()
            return
        }
        doAsync {
            personPlanNoteService.savePersonPlanNote(personPlanNoteRouter.getPersonId(), personPlanNoteRouter.getPersonPlanNoteId(), personPlanNoteView.getPersonPlanNoteInfo())
        }.onSuccess {
            personPlanNoteRouter.leave()
        }.onError {
            Logs.e("Error saving person plan note.", it)
            personPlanNoteView.showSaveError()
            enableSaveButton.invoke()
        }
    }

    fun onViewCreated() {
        if (!Feature.NEW_GOALS.isEnabled()) {
            personPlanNoteView.showNoteType()
        }

        val personPlanNoteId = personPlanNoteRouter.getPersonPlanNoteId()
        // A null id means a new note with nothing to fetch.
        if (!personPlanNoteLoaded && personPlanNoteId != null) {
            doAsync {
                personPlanNoteService.getPersonPlanNoteById(personPlanNoteId)
            }.onSuccess {
                onPersonPlanNoteFound(it)
            }.onError {
                onErrorFindingPersonPlanNote(it)
            }
        }
    }

    private fun onPersonPlanNoteFound(personPlanNote: PersonPlanNote?) {
        personPlanNoteView.bindPersonPlanNote(personPlanNote)
        personPlanNoteLoaded = true
    }

    private fun onErrorFindingPersonPlanNote(it: Throwable) {
        Logs.e("Error loading person plan note to edit", it)
        personPlanNoteView.showLoadingError()
    }

    override fun setView(view: EditView) {
        super.setView(view)
        // Throws ClassCastException unless the view implements PersonPlanNoteView.
        personPlanNoteView = view as PersonPlanNoteView
    }

    fun setRouter(router: PersonPlanNoteRouter) {
        // The same router also serves as the base class's editRouter.
        super.editRouter = router
        this.personPlanNoteRouter = router
    }

    fun onSetDateChanged(isOn: Boolean) {
        if (isOn) {
            // Turning the switch on fills in the current date and time before the fields are
            // shown.
            personPlanNoteView.setDateAndTimeToNow()
            personPlanNoteView.showDateTimeFields()
        } else {
            personPlanNoteView.hideDateTimeFields()
        }
    }

}
