/*
 * Drives the add-person screen. A save attempt first checks the view's input asynchronously. It
 * then either hands the data back to a household flow, or saves a new person and searches for
 * likely duplicates. With no duplicates the router opens the teaching record; otherwise the view
 * lists them and the user merges or dismisses. The saved person and selected position are the
 * state that later actions read, and they are restored so onViewCreated can reload the list.
 */
package org.valnoria.areabook.view.people.person.add

import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.data.dto.training.TrainingItemType
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.analytics.person.AddPersonDuplicateNotAMatchTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.person.AddPersonExpandOptionsAnalyticEvent
import org.valnoria.areabook.domain.analytics.person.AddPersonMergeDuplicateTappedAnalyticEvent
import org.valnoria.areabook.domain.analytics.person.DiscardAddPersonAnalyticEvent
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.training.actionCompleted
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.RequiredInfoView
import org.valnoria.areabook.view.edit.EditPresenter

class AddPersonPresenter @Inject constructor(
    private val personService: PersonService,
) : EditPresenter(), DuplicateClickListener {

    /**
     * Stays null until a save succeeds, and while it is null onMergeConfirmed and onNotAMatch only
     * post their analytics events.
     */
    var person: Person? = null
    /**
     * Index into duplicates picked by the user, or null when nothing is picked.
     */
    var selectedPosition: Int? = null

    private lateinit var addPersonView: AddPersonView
    private lateinit var addPersonRouter: AddPersonRouter
    /**
     * Assigned only when a duplicate search succeeds; onMergeConfirmed indexes it with
     * selectedPosition.
     */
    private lateinit var duplicates: List<ListPerson>


    /**
     * Outcomes are checked in order: no problems and no unit error saves, a unit error is shown
     * ahead of any listed problems, and otherwise the problems are shown. Both failure branches
     * re-enable the save button so the user can retry.
     */
    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        // Check for any available errors and try to show first
        doAsync {
            addPersonView.getSaveProblemList()
        }.onSuccess { problemList ->
            if (problemList.isEmpty() && addPersonView.isUnitSaveError.not()) {
                savePerson(enableSaveButton)

            } else if (addPersonView.isUnitSaveError) {
                addPersonView.showNoUnitError()
                enableSaveButton()

            } else {
                (addPersonView as RequiredInfoView).showRequiredInfoAlert(problemList)
                enableSaveButton()
            }
        }.onError { throwable ->
            onSavePersonError(throwable)
        }
    }

    private fun savePerson(enableSaveButton: () -> Unit) {
        // no errors, save person and move forward
        val contactInfo = addPersonView.contactInfo
        val moreInfo = addPersonView.moreInfo

        // With a household id present, nothing is saved here; the entered info goes back to the
        // household flow instead.
        if (addPersonRouter.getHouseholdId() != null) {
            addPersonRouter.returnToHousehold(contactInfo, moreInfo)

        } else {

            doAsync {
                TrainingItemType.CREATE_PERSON.actionCompleted(this@AddPersonPresenter)
                personService.savePerson(
                    null,
                    contactInfo,
                    moreInfo,
                    addPersonRouter.getIdFromQuickNote()
                )
            }
                .onSuccess { person ->
                    this.person = person
                    // The person is stored before the search so that state saving and the merge or
                    // not-a-match actions can use it.
                    loadDuplicates(person)
                }.onError { throwable ->
                    onSavePersonError(throwable)
                    enableSaveButton()
                }
        }
    }

    /**
     * Searches for existing people similar to the saved one and decides whether to show duplicates
     * or move on.
     */
    private fun loadDuplicates(person: Person) {
        doAsync {

            val searchParams = SearchPeopleParams()
            searchParams.maskedParams = 8
            searchParams.isExcludeFollowedOnly = true

            personService.getSimilarListPersonsApplySearchPeopleParams(person, searchParams)

        }.onSuccess { duplicates ->
            this.duplicates = duplicates
            if (duplicates.isEmpty()) {
                addPersonRouter.moveToTeachingRecord(person)
            } else {
                addPersonView.showDuplicateAlert()
                // Uses a selection restored from saved state, if there is one, so the view keeps
                // its selected state after recreation.
                addPersonView.handleDuplicateSelected(selectedPosition != null)
                addPersonView.bindDuplicates(duplicates, selectedPosition)
            }
        }.onError { throwable ->
            addPersonRouter.moveToTeachingRecord(person)
            Logs.e("Error finding duplicates", throwable)
        }
    }

    override fun onDuplicateSelected(position: Int) {
        selectedPosition = position
        addPersonView.handleDuplicateSelected(true)
    }

    override fun onDuplicateCollapsed(position: Int, isOpen: Boolean) {}

    fun onViewCreated() {
        // A restored person means the save already happened, so only the duplicate list is
        // reloaded.
        person?.let { loadDuplicates(it) }
        addPersonView.setupExpandOptionsButton(addPersonRouter.getHouseholdId() != null)
        addPersonView.setupMiddleSpacer()
    }

    override fun onCancelConfirmed() {
        Analytics.postEvent(DiscardAddPersonAnalyticEvent())
        super.onCancelConfirmed()
    }

    /**
     * Must run before any method that uses the router; it sets both the base editRouter and this
     * typed reference, and links the router back to this presenter.
     */
    fun setAddPersonRouter(addPersonRouter: AddPersonRouter) {
        super.editRouter = addPersonRouter
        this.addPersonRouter = addPersonRouter
        addPersonRouter.presenter = this
    }

    fun setView(view: AddPersonView) {
        super.setView(view)
        // Kept as the typed view so the add-person calls are available without casting.
        addPersonView = view
    }

    private fun onSavePersonError(throwable: Throwable) {
        Logs.e("Error saving person on addPersonPresenter", throwable)
        addPersonView.showSaveError()
    }

    fun onExpandOptionsButtonClicked() {
        Analytics.postEvent(AddPersonExpandOptionsAnalyticEvent())

        addPersonView.leaveMinimizedMode()
    }

    fun onMergeConfirmed() {
        Analytics.postEvent(AddPersonMergeDuplicateTappedAnalyticEvent())

        // Acts only with both a saved person and a selection; for example, with selectedPosition 2
        // the router receives the new person's id and the id of duplicates[2].
        person?.let { person ->
            selectedPosition?.let {
                val selectedDuplicate = duplicates[it]
                addPersonRouter.moveToMerge(person.id, selectedDuplicate.id)
            }
        }
    }

    fun onNotAMatch() {
        Analytics.postEvent(AddPersonDuplicateNotAMatchTappedAnalyticEvent())

        person?.let { addPersonRouter.moveToTeachingRecord(it) }
    }
}
