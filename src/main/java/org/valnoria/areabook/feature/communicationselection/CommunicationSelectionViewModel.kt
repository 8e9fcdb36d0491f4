/*
 * Drives a screen where the user picks who gets a group text or email from the people whose ids
 * come in the navigation route. On creation it loads those people once and works out which are
 * selectable: those with a non-blank textable phone or email address for the chosen type and no
 * do-not-contact date. The selection is kept in the saved state handle through StateSaver. Saving
 * hands the selected numbers or addresses to sendText or sendEmail and sets a saved flag. When the
 * view starts again after that, onViewStarted opens the event editor for a contact attempt with
 * the selected people, then leaves.
 */
package org.valnoria.areabook.feature.communicationselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.Instant
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.EmailInfo
import org.valnoria.areabook.core.data.dto.CommunicationSelectionType
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.CommunicationSelectionRoute
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.IndividualTextTrainingRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.communicationselection.analytics.SendGroupEmailAnalyticEvent
import org.valnoria.areabook.feature.communicationselection.analytics.SendGroupTextAnalyticEvent

class CommunicationSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    private val personService: PersonService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * Kept in saved state under "saveEnabled" and starts true. onAttemptSave sets it back to true
     * when nothing is selected, so the user can try again.
     */
    override val saveButtonEnabledFlow: MutableStateFlow<Boolean> = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    /**
     * Guards loadData against loading twice. It turns true only when loading succeeds, so after an
     * error it stays false.
     */
    val dataLoadedFlow = MutableStateFlow(false)

    private val route = savedStateHandle.navRoute as CommunicationSelectionRoute
    private val peopleIds = route.peopleIds
    val communicationSelectionType = route.communicationSelectionType

    val peopleFlow: MutableStateFlow<List<Person>?> = MutableStateFlow(null)
    /**
     * Ids of loaded people that have a doNotContactDate. They are removed from the selectable ids
     * and also pick which toast onPersonClicked shows.
     */
    private val doNotContactIdsFlow: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    val selectableIdsFlow: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
    /**
     * Always replaced with a new ArrayList rather than changed in place, so each change is a new
     * value for the flow and for the saved state under "selectedPersonIds".
     */
    val selectedPersonIdsFlow: MutableStateFlow<ArrayList<String>> = stateSaver.getAutoSaveFlow(viewModelScope, "selectedPersonIds", ArrayList())

    // Stored in the saved state under the property name, defaulting to false
    private var showSaveContactEventOnResume: Boolean by object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean =
            savedStateHandle.get<Boolean>(property.name) ?: false

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
            savedStateHandle[property.name] = value
        }
    }

    init {
        loadData()
    }

    private fun loadData() {
        if (dataLoadedFlow.value) return

        viewModelScope.doAsync {
            // Only the first emission is used, so later changes to these people do not update this
            // screen.
            val people = personService.getPeopleByIdsFlow(peopleIds).first()

            doNotContactIdsFlow.value = people.filter { it.doNotContactDate != null }.map { it.id }

            val selectableForType = when (communicationSelectionType) {
                CommunicationSelectionType.TEXT -> people.filter { !it.textablePhoneNumber.isNullOrBlank() }
                CommunicationSelectionType.EMAIL -> people.filter { !it.emailAddress.isNullOrBlank() }
            }
            // Example: for TEXT with A (phone), B (phone and a do-not-contact date) and C (no
            // phone), selectableForType is [A, B] and selectable is [A].
            val selectable = selectableForType.filter { it.id !in doNotContactIdsFlow.value }
            selectableIdsFlow.value = selectable.map { it.id }

            // Keep the order of the given people ids.
            peopleFlow.value = people.sortedBy { peopleIds.indexOf(it.id) }
        }
            .onSuccess { dataLoadedFlow.value = true }
            .onError {
                Logs.e("Error loading people for communication selection", it)
                // Without loaded people, onAttemptSave returns early and the list stays empty.
                dialogStateFlow.value = getLoadingErrorDialogState()
            }
    }

    override fun onAttemptLeaveEditScreen() {
        dialogStateFlow.value = confirmDiscardChangesDialogState { leave() }
    }

    override fun onAttemptSave() {
        val errorMessages = ArrayList<String>()
        // Does nothing until the people have loaded.
        val people = peopleFlow.value ?: return
        val selectedIds = selectedPersonIdsFlow.value
        // Filtering the loaded people, not the ids, keeps the route order and drops any selected
        // id that is not among them.
        val selectedPeople = people.filter { it.id in selectedIds }

        if (selectedPeople.isEmpty()) {
            errorMessages.add(R.string.select_person.toResourceString())
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(
                errorMessages,
                subtitle = R.string.required_info_to_send.toResourceString(),
            )
            return
        }

        if (communicationSelectionType == CommunicationSelectionType.TEXT) {
            // Selection is limited to people with a non-blank textable phone, so this count
            // normally matches the number of selected people.
            val phoneNumbers = selectedPeople.mapNotNull { it.textablePhoneNumber }
            Analytics.postEvent(SendGroupTextAnalyticEvent(phoneNumbers.size))
            // Set before sending. When the screen starts again after the sending app,
            // onViewStarted sees it and opens the event editor.
            showSaveContactEventOnResume = true
            sendText(phoneNumbers)
        } else {
            val emails = selectedPeople.mapNotNull { it.emailAddress }
            Analytics.postEvent(SendGroupEmailAnalyticEvent(emails.size))
            showSaveContactEventOnResume = true
            sendEmail(EmailInfo().apply { bccEmails = emails })
        }
    }

    fun onIndividualTextTrainingClicked() {
        navigate(IndividualTextTrainingRoute)
    }

    fun onPersonClicked(person: Person) {
        if (person.id in selectedPersonIdsFlow.value) {
            // A selected person is always deselected on tap, even if they are no longer
            // selectable.
            selectedPersonIdsFlow.value = selectedPersonIdsFlow.value.filter { it != person.id }.toArrayList()
            return
        }
        if (person.id in selectableIdsFlow.value) {
            selectedPersonIdsFlow.value = (selectedPersonIdsFlow.value + person.id).toArrayList()
            return
        }

        // The do-not-contact check comes first, so a person who also lacks a phone or email gets
        // the do-not-contact message.
        if (doNotContactIdsFlow.value.contains(person.id))
            showToast(R.string.person_is_do_not_contact.toResourceString())
        else if (communicationSelectionType == CommunicationSelectionType.TEXT)
            showToast(R.string.person_has_no_textable_phone.toResourceString())
        else
            showToast(R.string.person_has_no_email_address.toResourceString())
    }

    fun onSelectedButtonClicked() {
        // Compares only the sizes. Example: with 3 selectable ids, 3 selected clears the
        // selection, while 2 selected selects all 3.
        if (selectedPersonIdsFlow.value.size == selectableIdsFlow.value.size) {
            selectedPersonIdsFlow.value = arrayListOf()
            return
        }

        selectedPersonIdsFlow.value = selectableIdsFlow.value.toArrayList()
    }

    fun onViewStarted() {
        val contactType = if (communicationSelectionType == CommunicationSelectionType.TEXT) ContactType.TEXT else ContactType.EMAIL
        // True only after a send attempt. It is cleared before navigating, so a later start does
        // not open the editor again.
        if (showSaveContactEventOnResume) {
            showSaveContactEventOnResume = false
            navigate(
                EventEditRoute(
                    eventType = EventType.ATTEMPT,
                    eventStatus = EventVerifyStatus.ContactedOrTaught,
                    initialStartTime = Instant.now().toEpochMilli(),
                    initialContactType = contactType,
                    initialPeopleIds = selectedPersonIdsFlow.value,
                    returnResult = true,
                )
            )
            // The event editor is pushed first, then this screen leaves as well.
            leave()
        }
    }

}
