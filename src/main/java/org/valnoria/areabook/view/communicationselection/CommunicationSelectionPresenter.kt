/*
 * Runs the recipient picker for a group text or email. setView and setRouter must both run before
 * onViewCreated, which reads the ids and type from the router, loads the people with doAsync and
 * splits them into selectable and do-not-contact id lists. Person clicks and the select button
 * change selectedIds, and bindSelection pushes each change to the view. onAttemptSave hands the
 * chosen people's numbers or addresses to the router.
 */
package org.valnoria.areabook.view.communicationselection

import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.EmailInfo
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.util.toResourceString
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditRouter
import org.valnoria.areabook.view.edit.EditView

/**
 * Picks the people a group text or email goes to. Only people with a textable phone (for a text)
 * or an email address (for an email) who are not marked do-not-contact can be selected; the
 * people keep the order of the ids the screen was opened with.
 */
class CommunicationSelectionPresenter @Inject constructor(
    private val personService: PersonService
) : EditPresenter(), CommunicationSelectionClickedListener {

    private lateinit var editView: EditView
    private lateinit var communicationSelectionView: CommunicationSelectionView
    private lateinit var communicationSelectionRouter: CommunicationSelectionRouter

    private var people: List<Person> = emptyList()
    /**
     * These three lists stay empty until loading succeeds, so before that every click falls
     * through to an error message and nothing can be selected.
     */
    private var selectableIds: List<String> = emptyList()
    private var doNotContactIds: List<String> = emptyList()
    private var selectedIds: ArrayList<String> = ArrayList()

    override fun setView(view: EditView) {
        super.setView(view)
        editView = view
        // The view must implement CommunicationSelectionView, or this cast throws.
        communicationSelectionView = view as CommunicationSelectionView
    }

    fun setRouter(router: EditRouter) {
        super.editRouter = router
        // The host activity must implement CommunicationSelectionRouter, or this cast throws.
        communicationSelectionRouter = router as CommunicationSelectionRouter
    }

    fun onViewCreated() {
        val peopleIds = communicationSelectionRouter.peopleIds
        val type = communicationSelectionRouter.communicationSelectionType
        if (type == CommunicationSelectionType.TEXT) {
            communicationSelectionView.showIndividualTextTraining()
        }

        doAsync {
            personService.getPeopleByIds(peopleIds)
        }.onSuccess { loadedPeople ->
            doNotContactIds = loadedPeople.filter { it.doNotContactDate != null }.map { it.id }
            selectableIds = loadedPeople.filter { person ->
                val reachable = when (type) {
                    CommunicationSelectionType.TEXT -> !person.textablePhoneNumber.isNullOrBlank()
                    CommunicationSelectionType.EMAIL -> !person.emailAddress.isNullOrBlank()
                }
                reachable && person.id !in doNotContactIds
            }.map { it.id }
            // Sorting by position in peopleIds restores the opened order. For example, ids [b, a]
            // with people loaded as [a, b] give [b, a].
            people = loadedPeople.sortedBy { peopleIds.indexOf(it.id) }
            communicationSelectionView.bindPeople(people)
            bindSelection()
        }.onError {
            Logs.e("Error loading people for communication selection", it)
            communicationSelectionView.showLoadingError()
        }
    }

    override fun onPersonClicked(person: Person) {
        // Branch order matters. A selected person is checked first, so they can always be
        // deselected. Only then do the refusal reasons apply, with do-not-contact before a missing
        // number or address.
        when {
            person.id in selectedIds -> selectedIds.remove(person.id)
            person.id in selectableIds -> selectedIds.add(person.id)
            person.id in doNotContactIds -> communicationSelectionView.showPersonIsDoNotContact()
            communicationSelectionRouter.communicationSelectionType == CommunicationSelectionType.TEXT -> communicationSelectionView.showNoTextablePhoneNumberError()
            else -> communicationSelectionView.showNoEmailAddressError()
        }
        bindSelection()
    }

    /**
     * Selected ids count as clickable so they can still be deselected.
     */
    override fun isPersonClickable(personId: String): Boolean = personId in selectableIds || personId in selectedIds

    /**
     * With everyone selectable already selected, the button clears the selection; otherwise it
     * selects everyone selectable.
     */
    fun onSelectClicked() {
        // Only the sizes are compared. selectedIds gains ids only from selectableIds and never
        // twice, so equal sizes mean everyone is selected. With both lists empty, the sizes match
        // and the selection is reset to empty.
        selectedIds = if (selectedIds.size == selectableIds.size) ArrayList() else selectableIds.toArrayList()
        bindSelection()
    }

    fun onIndividualTextTrainingBannerClicked() {
        communicationSelectionRouter.moveToIndividualTextTraining()
    }

    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        // Filtering people rather than mapping selectedIds makes the send order follow the list
        // order, not the click order.
        val selectedPeople = people.filter { it.id in selectedIds }
        if (selectedPeople.isEmpty()) {
            // enableSaveButton runs here because no send follows, and save would otherwise stay
            // disabled.
            editView.showRequiredInfoAlert(listOf(R.string.select_person.toResourceString()))
            enableSaveButton()
            return
        }

        when (communicationSelectionRouter.communicationSelectionType) {
            // mapNotNull drops missing values, although selection already requires a non-blank
            // value for the current type.
            CommunicationSelectionType.TEXT -> communicationSelectionRouter.sendTextMessages(selectedPeople.mapNotNull { it.textablePhoneNumber })
            // BCC keeps the recipients from seeing each other's addresses.
            CommunicationSelectionType.EMAIL -> communicationSelectionRouter.sendEmail(EmailInfo().apply { bccEmails = selectedPeople.mapNotNull { it.emailAddress } })
        }
    }

    private fun bindSelection() {
        communicationSelectionView.updateSelectedPeople(selectedIds)
        communicationSelectionView.setNumberSelectedText(selectedIds.size, people.size)
        communicationSelectionView.setSelectText(
            (if (selectedIds.isNotEmpty() && selectedIds.size == selectableIds.size) R.string.select_none else R.string.select_all).toResourceString()
        )
        if (selectedIds.isEmpty()) communicationSelectionView.disableSave() else communicationSelectionView.enableSave()
    }
}
