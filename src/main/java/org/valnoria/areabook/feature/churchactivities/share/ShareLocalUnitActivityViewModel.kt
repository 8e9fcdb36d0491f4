/*
 * Drives the screen for sharing one local unit activity with people. It shows a searchable,
 * sectioned list of people and builds the activity text sent through copy, email, SMS or WhatsApp.
 * It then records an ATTEMPT contact event for the chosen person. Search text passes through a
 * debounce into a search flow, and that result is combined with the full list to produce the
 * header map the screen shows. A person must be selected through onPersonClicked before a contact
 * action, or no event is saved. The saved event's id and contact type are kept in saved state so
 * that onViewResumed can offer a snackbar to open the event once the user comes back from the
 * external app.
 */
package org.valnoria.areabook.feature.churchactivities.share

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.churchactivity.LocalUnitActivityLinkSource
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PhoneAndEmailContainer
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.data.dto.people.list.PeopleListSortType
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService
import org.valnoria.areabook.core.domain.person.ListPersonHeader
import org.valnoria.areabook.core.domain.person.ListPersonSortService
import org.valnoria.areabook.core.domain.person.PersonSearchService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.EmailInfo
import org.valnoria.areabook.core.extensions.formatDateRangeWithWeekday
import org.valnoria.areabook.core.extensions.formatTimeRange
import org.valnoria.areabook.core.extensions.isAllDayBetweenGivenDate
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.AddPersonRoute
import org.valnoria.areabook.core.navigation.routes.ShareLocalUnitActivityRoute
import org.valnoria.areabook.core.navigation.routes.getEventRoute
import org.valnoria.areabook.core.person.item.header.StatusPeopleListHeaderAdapter
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.email.EmailItemViewListener
import org.valnoria.areabook.core.ui.event.displayName
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.phone.PhoneItemViewListener
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.churchactivities.R

class ShareLocalUnitActivityViewModel(
    savedStateHandle: SavedStateHandle,
    private val personService: PersonService,
    private val personSearchService: PersonSearchService,
    private val listPersonSortService: ListPersonSortService,
    private val localUnitActivityService: LocalUnitActivityService,
    private val eventService: EventService,
) : AppViewModel(), PhoneItemViewListener, EmailItemViewListener {

    /**
     * The flows created from this saver are keyed by the strings passed in, such as "searchText".
     */
    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * The screen must be opened with a ShareLocalUnitActivityRoute; any other route makes this
     * cast throw while the view model is built.
     */
    private val route = savedStateHandle.navRoute as ShareLocalUnitActivityRoute
    private val localUnitActivityId = route.localUnitActivityId

    val searchTextFlow = stateSaver.getAutoSaveFlow(viewModelScope, "searchText", "")
    /**
     * Set to true for every search text value in init, and back to false each time
     * personsHeaderMapFlow recomputes its map.
     */
    val loadingPeopleFlow = MutableStateFlow(false)
    /**
     * Holds the person whose phone and email options are offered; it is cleared when a contact
     * event starts or the bottom sheet is hidden.
     */
    val selectedPersonFlow = MutableStateFlow<PhoneAndEmailContainer?>(null)
    val showViewEventSnackBarFlow = stateSaver.getAutoSaveFlow(viewModelScope, "showViewEventSnackBar", false)
    /**
     * These two values must both be non-null for onViewResumed to show the snackbar, and
     * viewAddedContactEvent resets both.
     */
    val addedEventIdFlow = stateSaver.getAutoSaveFlow<String?>(viewModelScope, "addedEventId", null)
    val addedEventContactTypeFlow = stateSaver.getAutoSaveFlow<ContactType?>(viewModelScope, "addedEventContactType", null)

    /**
     * Always uses the Copy link source, while the shared text asks for a link that matches each
     * channel.
     */
    val activityCopyLink = localUnitActivityService.getLocalUnitActivityUrl(localUnitActivityId, LocalUnitActivityLinkSource.Copy)

    /**
     * Unfiltered people list built from default search params; it stays null until the first
     * emission.
     */
    private val listPersonsFlow =
        personService.getListPersonsFlow(
            SearchPeopleParams()
        )
            .stateInDefault(viewModelScope, null)

    /**
     * The 300 ms debounce means fast typing of "Ann" runs one search for "Ann". transformLatest
     * cancels the previous search flow whenever newer text arrives.
     */
    private val searchListPersonsFlow =
        searchTextFlow
            .debounce(300)
            .transformLatest { searchText ->
                emitAll(personSearchService.getListPersonBySearchFlow(searchText).stateInDefault(viewModelScope, null))
            }
            .stateInDefault(viewModelScope, null)

    val personsHeaderMapFlow =
        combine(listPersonsFlow, searchListPersonsFlow) { listPersons, searchListPersons ->
            if (listPersons == null && searchListPersons == null) return@combine null

            val persons = when {
                // Search matches win over the full list whenever there are any, and they are
                // sorted by name.
                !searchListPersons.isNullOrEmpty() -> {
                    listPersonSortService.getSortedPersons(searchListPersons, PeopleListSortType.Name)
                }

                // Show main list only if search text is empty
                searchTextFlow.value.isBlank() -> {
                    if (!listPersons.isNullOrEmpty()) {
                        listPersonSortService.getSortedPersons(listPersons, PeopleListSortType.Status)
                    } else {
                        emptyList()
                    }
                }

                else -> emptyList()
            }

            // groupBy keeps sections in order of first appearance, so the earlier sort decides the
            // order of the sections. For example, status sorting puts the sections in status
            // order.
            val listPersonHeaderAdapter = StatusPeopleListHeaderAdapter()
            persons.groupBy { person -> ListPersonHeader(listPersonHeaderAdapter.getHeaderSectionId(person, null), listPersonHeaderAdapter.getHeaderSectionText(person, null)) }
                .also { loadingPeopleFlow.value = false }
        }
            .stateInDefault(viewModelScope, null)

    private val localUnitActivityWithLoadedDataFlow = localUnitActivityService.getLocalUnitActivityWithLoadedDataFlow(localUnitActivityId)
        .stateInDefault(viewModelScope, null)

    init {
        viewModelScope.launch {
            searchTextFlow.collectLatest {
                loadingPeopleFlow.value = true
            }
        }

        // This empty collector keeps a subscriber on the activity flow, so its value is current
        // when buildLocalUnitActivityText reads it synchronously.
        viewModelScope.launch(Dispatchers.Default) {
            localUnitActivityWithLoadedDataFlow.collectLatest {
                // Ensure flow is collected
            }
        }
    }

    /**
     * Called when the screen resumes, for example after the user returns from the mail or
     * messaging app opened by a contact action.
     */
    fun onViewResumed() {
        if (addedEventIdFlow.value != null && addedEventContactTypeFlow.value != null) {
            showViewEventSnackBarFlow.value = true
        }
    }

    fun copyActivityInfo() {
        val activityInfo = buildLocalUnitActivityText(LocalUnitActivityLinkSource.Copy)
        copyToClipboard(activityInfo)
    }

    /**
     * Returns "" until the activity data has loaded. Otherwise it builds a heading line, then the
     * name if present, then the date range and either "all day" or the time range, then a blank
     * line and the RSVP line with a link for linkSource.
     */
    private fun buildLocalUnitActivityText(linkSource: LocalUnitActivityLinkSource): String {
        val localUnitActivityWithLoadedData = localUnitActivityWithLoadedDataFlow.value ?: return ""
        val localUnitActivity = localUnitActivityWithLoadedData.localUnitActivity ?: return ""
        return buildString {
            appendLine(R.string.church_activity.toResourceString())

            localUnitActivity.name?.let { name -> appendLine(name) }

            // The date and time lines are added only when both times are present; with either one
            // missing, the text skips them.
            if (localUnitActivity.startTime != null && localUnitActivity.endTime != null) {
                val startInstant = localUnitActivity.startTime!!
                val endInstant = localUnitActivity.endTime!!
                appendLine(formatDateRangeWithWeekday(applicationContext, startInstant, endInstant))
                appendLine(
                    if (startInstant.isAllDayBetweenGivenDate(endInstant)) {
                        R.string.all_day.toResourceString()
                    } else {
                        formatTimeRange(applicationContext, startInstant, endInstant)
                    }
                )
            }

            // Each channel gets its own link variant, so Email, Sms and Whatsapp requests can be
            // told apart from Copy.
            val rsvpLink = localUnitActivityService.getLocalUnitActivityUrl(localUnitActivityId, linkSource)
            appendLine()
            appendLine(R.string.rsvp_at_with_link.toResourceString(rsvpLink))
        }
    }

    fun moveToAddNewPerson() {
        navigate(
            AddPersonRoute()
        )
    }

    fun onPersonClicked(person: ListPerson) {
        selectedPersonFlow.value = person
    }

    /**
     * The mail is handed off first and the event is recorded afterwards. Both use the person
     * captured in selectedPersonFlow at click time.
     */
    override fun onEmailClicked(email: String) {
        sendEmail(
            EmailInfo().apply {
                toEmails = arrayListOf(email)
                subject = R.string.church_activity.toResourceString()
                textBody = buildLocalUnitActivityText(LocalUnitActivityLinkSource.Email)
            }
        )
        createContactEvent(ContactType.EMAIL)
    }

    /**
     * No call action here, so calling records no contact event.
     */
    override fun onPhoneCallClicked(number: String) {
        // Not used in this view model
    }

    override fun onPhoneTextClicked(number: String) {
        sendText(number, buildLocalUnitActivityText(LocalUnitActivityLinkSource.Sms))
        createContactEvent(ContactType.TEXT)
    }

    override fun onWhatsAppClicked(number: String) {
        sendWhatsApp(number, buildLocalUnitActivityText(LocalUnitActivityLinkSource.Whatsapp))
        createContactEvent(ContactType.WHATSAPP)
    }

    /**
     * Returns without saving when no person is selected. Both timestamps use the current moment,
     * and the person is cast to PersonInfoAndStatusContainer for the event's person list.
     */
    private fun createContactEvent(contactType: ContactType) {
        val selectedPerson = selectedPersonFlow.value ?: return
        viewModelScope.doAsync {
            eventService.saveEvent(
                eventInfo = EventInfo(
                    null,
                    EventType.ATTEMPT,
                    Instant.now().toEpochMilli(),
                    Instant.now().toEpochMilli(),
                    null,
                    listOf(selectedPerson as PersonInfoAndStatusContainer),
                    eventStatus = EventVerifyStatus.AwaitingResponse,
                    contactType = contactType,
                    localUnitActivityId = localUnitActivityId
                ),
                quickNoteId = null,
                fallbackEventTitle = EventType.ATTEMPT.displayName
            )
        }
            .onSuccess { event ->
                addedEventIdFlow.value = event.id
                // Storing these in saved state lets the snackbar appear on resume even if the
                // process was recreated while the user was in the other app.
                addedEventContactTypeFlow.value = event.contactType
            }
            .onError { exception ->
                Logs.e("Unable to create contact event", exception)
            }

        // The selection is cleared right away and not after the save finishes; the async block
        // keeps its own captured reference.
        selectedPersonFlow.value = null
    }

    @OptIn(ExperimentalMaterial3Api::class)
    fun confirmBottomSheetValueChange(sheetValue: SheetValue): Boolean {
        // Always accepts the sheet change. Hiding the sheet drops the selection so that a later
        // contact action cannot reuse an old person.
        if (sheetValue == SheetValue.Hidden) {
            selectedPersonFlow.value = null
        }
        return true
    }

    /**
     * Clears the stored event and the snackbar flag so the next resume does not offer the same
     * event again.
     */
    fun viewAddedContactEvent(eventId: String) {
        navigate(getEventRoute(eventId, EventType.ATTEMPT, EventVerifyStatus.AwaitingResponse))
        addedEventIdFlow.value = null
        addedEventContactTypeFlow.value = null
        showViewEventSnackBarFlow.value = false
    }

    override fun onCopyEmail(email: String) {
        // not used
    }

    override fun onCopyPhoneNumber(number: String) {
        // not used
    }

    /**
     * An AddPersonResult with a null personId is ignored, and other results do nothing here.
     */
    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.AddPersonResult -> {
                result.personId?.let {
                    handleAddPersonResult(it)
                }
            }

            else -> { /* Not used in this view model */
            }
        }
    }

    /**
     * Loads the newly added person, puts their full name in the search box so the list narrows to
     * them, and selects them to open their contact options.
     */
    private fun handleAddPersonResult(personId: String) {
        viewModelScope.doAsync {
            personService.getPersonById(personId)
        }
            .onSuccess { person ->
                searchTextFlow.value = person?.getFullName() ?: searchTextFlow.value
                selectedPersonFlow.value = person
            }
            .onError { exception ->
                Logs.e("Error finding recently added person", exception)
                // A failed lookup shows the generic action error dialog, in addition to logging
                // the exception.
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }
}
