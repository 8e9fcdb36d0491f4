/*
 * Runs the add-person screen: it checks the contact-info and more-info child view models, may ask
 * for a church attendance status, saves the person, looks for similar people, and then leaves for
 * the teaching record, returns a result, or opens a text or WhatsApp invite. The main path is
 * onAttemptSave, then savePerson, then loadDuplicates, then moveAfterFinished. The duplicate
 * choices (onMergePerson, onMergeNotDuplicate) and the merge results join that path through
 * moveToSavedPerson. After an invite is sent, onViewStarted opens an event editor, and
 * handleEditEventResult finishes the flow. Most progress is kept in SavedStateHandle so it
 * survives recreation. savedPerson is only in memory, so the code falls back to loading the person
 * by savedPersonId.
 */
package org.valnoria.areabook.feature.people.person.add

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.commitments.CommitmentType
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.data.dto.people.MergePerson
import org.valnoria.areabook.core.data.dto.people.PhoneType
import org.valnoria.areabook.core.data.dto.people.SearchPeopleParams
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.AreaMissionariesService
import org.valnoria.areabook.core.domain.ChurchUnitService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.domain.event.SacramentAttendanceService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.training.actionCompleted
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.AddPersonRoute
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.MergeRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.notification.scheduler.QuickNoteNotificationScheduler
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.churchunits.formatChurchStartTime
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationWithSingleChoiceDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.extensions.getLastNameAndTitle
import org.valnoria.areabook.core.ui.extensions.toLocalizedString
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.core.ui.util.savedStateProperty
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.people.R
import org.valnoria.areabook.feature.people.analytics.person.AddPersonDuplicateNotAMatchTappedAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.person.AddPersonExpandOptionsAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.person.AddPersonMergeDuplicateTappedAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.person.DiscardAddPersonAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.person.NewFriendMarkedInvitedAnalyticEvent
import org.valnoria.areabook.feature.people.analytics.person.NewFriendSentInviteAnalyticEvent
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel
import org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoViewModel
import org.valnoria.areabook.core.extensions.trimToEmpty
import kotlin.text.isNullOrBlank

/**
 * The two child view models are not held here. They are passed into the two-argument onAttemptSave
 * and forwarded to savePerson.
 */
class AddPersonViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val personService: PersonService,
    private val quickNoteNotificationScheduler: QuickNoteNotificationScheduler,
    private val commitmentService: CommitmentService,
    private val eventService: EventService,
    private val areaMissionariesService: AreaMissionariesService,
    private val churchUnitService: ChurchUnitService,
    private val sacramentAttendanceService: SacramentAttendanceService,
): AppViewModel(), EditViewModel {

    /**
     * Set after a save or before sending an invite. It is not saved state, so after recreation it
     * is null and code reloads the person from savedPersonId.
     */
    private var savedPerson: Person? = null

    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * Starts true. This class sets it back to true when validation fails, when the attendance
     * dialog is cancelled, and when a save fails, so the user can try again.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", initialValue = true)

    /**
     * The cast throws if the nav route is not an AddPersonRoute.
     */
    private val route = savedStateHandle.getNavRoute() as AddPersonRoute
    val householdId = route.householdId
    private val noteFromQuickNote: String? = route.noteFromQuickNote
    private val idFromQuickNote: String? = route.idFromQuickNote
    private val returnResult: Boolean = route.returnResult
    private val selectedTypeMemberOnly: Boolean = route.selectedTypeMemberOnly

    /**
     * A quick note panel applies only when the screen was opened from a quick note with an id.
     */
    val showQuickNote = idFromQuickNote != null
    /**
     * Seeded with the quick note text, or an empty string when there is none.
     */
    val quickNoteFlow = stateSaver.getAutoSaveFlow(viewModelScope, "quickNote", noteFromQuickNote ?: "")

    /**
     * Filled with people similar to the newly saved one. It is cleared before a merge and on error
     * paths, so stale matches are not offered again.
     */
    val duplicatesFlow = stateSaver.getAutoSaveFlow(viewModelScope, "duplicates", emptyList<ListPerson>())
    val sendInviteToAttendChurchAfterSaveFlow =
        stateSaver.getAutoSaveFlow(viewModelScope, "sendInviteToAttendChurchAfterSave", initialValue = false)

    /**
     * Null means no attendance status was chosen. Whether it is non-null decides
     * savedSacramentInvitationStatus in the returned result.
     */
    private var sacramentInvitationStatusToSave by savedStateHandle.savedStateProperty<SacramentInvitationStatus?>()
    private var sendToContactType by savedStateHandle.savedStateProperty<ContactType?>()
    /**
     * Set true just before the messaging app is launched. It is cleared the first time the view
     * starts again, so the event editor opens only once per invite.
     */
    private var showSaveContactEventOnResume by savedStateHandle.savedStateProperty(false)
    private var personOrgId by savedStateHandle.savedStateProperty<Long?>()
    private var showAddedToChurchInvitationsListSnackbar by savedStateHandle.savedStateProperty(false)
    private var savedPersonId by savedStateHandle.savedStateProperty<String?>()

    override fun onAttemptSave() {
    }

    fun onAttemptSave(
        contactInfoViewModel: PersonContactInfoViewModel,
        moreInfoViewModel: PersonMoreInfoViewModel,
    ) {
        // Problems from both child view models are joined. Any entry blocks saving and is listed
        // in the dialog.
        val requiredNeededList: List<String> = contactInfoViewModel.saveProblemList + moreInfoViewModel.saveProblemList
        val willAttendSacramentMeeting = contactInfoViewModel.invitedToAttendChurchFlow.value
        // The invite can go out by message only if some phone field is typed mobile and has texts
        // or WhatsApp checked. The type is compared as the string form of the mobile type id.
        val hasTextableMobilePhoneNumber = contactInfoViewModel.selectedPhoneFieldsFlow.value
            .any {
                it.typeChoiceId == PhoneType.MOBILE.typeId.toString() &&
                        (it.receivesTextsCheckboxChecked || it.hasWhatsAppCheckboxChecked)
            }

        // Missing required info takes priority over the attendance question.
        if (requiredNeededList.isNotEmpty()) {
            // Let user edit again
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(requiredNeededList)
        } else if (willAttendSacramentMeeting && !hasTextableMobilePhoneNumber) {
            // The order of this list must match the index mapping in onConfirm below.
            val options = listOf(
                R.string.unconfirmed.toResourceString(),
                R.string.coming.toResourceString(),
                R.string.not_coming.toResourceString(),
            )
            dialogStateFlow.value = ConfirmationWithSingleChoiceDialogState(
                title = R.string.attendance_status.toResourceString(),
                subtitle = R.string.will_friend_attend_church_this_week.toResourceString(),
                singleChoiceItems = options,
                onConfirm = {
                    sacramentInvitationStatusToSave = when (it) {
                        // The chosen index maps 0 to Unconfirmed and 1 to Coming. Any other index,
                        // for example 2, maps to NotComing.
                        0 -> SacramentInvitationStatus.Unconfirmed
                        1 -> SacramentInvitationStatus.Coming
                        else -> SacramentInvitationStatus.NotComing
                    }
                    savePerson(contactInfoViewModel, moreInfoViewModel)
                },
                onCancel = { saveButtonEnabledFlow.value = true },
                confirmButtonText = R.string.continue_button.toResourceString(),
            )
        } else {
            // Cleared so that a status chosen in an earlier attempt is not saved or reported now.
            sacramentInvitationStatusToSave = null
            savePerson(contactInfoViewModel, moreInfoViewModel)
        }
    }

    private suspend fun createInviteToAttendChurchMessage(
        person: Person,
    ): String? {
        // The greeting uses the first name, or else the last name. If both are null, no message is
        // built and null is returned.
        val friendFirstName = person.firstName ?: person.lastName ?: return null
        val nameAndTitleList = areaMissionariesService.getAreaMissionaries()
            .map { it.getLastNameAndTitle(person.preferredLanguageId ?: 0L) }
        val languageId = person.preferredLanguageId ?: 0L
        val nameAndTitleListString = nameAndTitleList.toLocalizedString(languageId)
        // personOrgId is non-null here because the invite path runs only after savePerson set it
        // and required it. first() reads the current unit detail once, and a missing unit yields
        // no message.
        val unitDetail = churchUnitService.getChurchUnitDetailByOrgIdFlow(personOrgId!!).first()
            ?: return null
        // A missing start time becomes an empty string in the message rather than aborting it.
        val formattedChurchTime = unitDetail.startTime?.formatChurchStartTime() ?: ""
        val churchAddress = R.string.street_city_state_zip.toResourceString(
            unitDetail.street.trimToEmpty(), unitDetail.city.trimToEmpty(), unitDetail.state.trimToEmpty(), unitDetail.zip.trimToEmpty()
        )
        // The arguments fill the message in this order: friend name, missionary names, church
        // start time, address.
        return R.string.invite_to_attend_church_message.toResourceString(
            friendFirstName, nameAndTitleListString, formattedChurchTime, churchAddress
        )
    }

    override fun handleSuccessfulNavigationResult(
        navigationResult: NavigationResult,
    ) {
        // A merge result without a person is ignored. An edit-event result continues the
        // post-invite flow.
        when (navigationResult) {
            is NavigationResult.MergePersonResult -> navigationResult.person?.also {
                handlePersonMergedResult(it)
            }
            is NavigationResult.EditEventResult -> handleEditEventResult()
            else -> {}
        }
    }

    /**
     * A cancelled merge continues with the newly saved person, the same as tapping "not a match".
     */
    override fun handleFailedNavigationResult(navigationResult: NavigationResult) {
        when (navigationResult) {
            is NavigationResult.MergePersonResult -> handlePersonMergeCancelled()
            else -> { }
        }
    }

    private fun handleEditEventResult() {
        // Reaching this method means the invite event flow finished, so the returned result always
        // reports that an attendance status was saved.
        if (returnResult) {
            returnNavigationResult(NavigationResult.AddPersonResult(
                personId = savedPersonId,
                selectedTypeMemberOnly = selectedTypeMemberOnly,
                savedSacramentInvitationStatus = true,
            ))
        } else {
            when {
                // The in-memory person is used when present. Otherwise the person is reloaded by
                // id, and a failed load logs the error and leaves the screen.
                savedPerson != null -> {
                    navigate(savedPerson!!.getTeachingRecordRoute().copy(showAddedToChurchInvitationsListSnackbar = true), true)
                }
                else -> doAsync(viewModelScope) {
                    // If no person is found, the !! throws, and the error path handles it.
                    personService.getPersonById(savedPersonId!!)!!
                }.onSuccess { person ->
                    navigate(person.getTeachingRecordRoute().copy(showAddedToChurchInvitationsListSnackbar = true), true)
                }.onError { error ->
                    Logs.e("Error finding person", error)
                    leave()
                }
            }
        }
    }

    private fun handlePersonMergeCancelled() {
        moveToSavedPerson()
    }

    private fun handlePersonMergedResult(
        mergePerson: MergePerson,
    ) {
        // The merged person is reloaded by id so the next step uses the stored record. A failure
        // clears the duplicates and shows an error dialog.
        doAsync(viewModelScope) {
            personService.getPersonById(mergePerson.id)!!
        }.onSuccess { person ->
            moveAfterFinished(person)
        }.onError { error ->
            Logs.e("Error finding person", error)
            duplicatesFlow.value = emptyList()
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    override fun onAttemptLeaveEditScreen() {
        // Leaving happens only if the user confirms discarding the changes. The discard analytic
        // is posted at that point.
        dialogStateFlow.value = confirmDiscardChangesDialogState {
            Analytics.postEvent(DiscardAddPersonAnalyticEvent())
            leave()
        }
    }

    fun onViewStarted() {
        // Called when the view starts, which includes coming back from the messaging app after an
        // invite.
        handleSentContactEvent()
    }

    private fun handleSentContactEvent() {
        val contactType = sendToContactType
        // Both a contact type and the pending flag are required. The flag is cleared before
        // navigating, so later starts do not reopen the event editor.
        if (contactType != null && showSaveContactEventOnResume) {
            showSaveContactEventOnResume = false
            val eventType = EventType.ATTEMPT
            // The event status comes from the event service's default for this contact type.
            val verifyStatus = eventService.getAutoContactEventDefaultStatus(contactType)
            val initialComment = R.string.church_invite_sent.toResourceString()
            // The event is prefilled as an attempt made now for the saved person, with the
            // invite-sent note and the channel used.
            navigate(EventEditRoute(
                eventType = eventType,
                eventStatus = verifyStatus,
                initialStartTime = Instant.now().toEpochMilli(),
                initialContactNote = initialComment,
                initialContactType = contactType,
                initialPersonId = savedPersonId,
                openedWhenPersonContacted = true,
            ))
        }
    }

    fun onCopyQuickNoteClicked() {
        copyToClipboard(quickNoteFlow.value)
    }

    fun onExpandOptionsButtonClicked() {
        Analytics.postEvent(AddPersonExpandOptionsAnalyticEvent())
    }

    /**
     * Rejecting the suggested match goes on with the newly saved person as is.
     */
    fun onMergeNotDuplicate() {
        Analytics.postEvent(AddPersonDuplicateNotAMatchTappedAnalyticEvent())

        moveToSavedPerson()
    }

    fun onMergePerson(targetPerson: ListPerson) {
        Analytics.postEvent(AddPersonMergeDuplicateTappedAnalyticEvent())

        // The duplicates are cleared at once, so the list is gone even if the person id is
        // missing.
        duplicatesFlow.value = emptyList()

        if (savedPersonId == null) {
            Logs.e("Error moving to person")
            dialogStateFlow.value = getCompleteActionErrorDialogState()
            return
        }

        // The merge screen gets the new person's id and the chosen match's id. Its outcome returns
        // through the navigation result handlers.
        navigate(MergeRoute(savedPersonId!!, targetPerson.id))
    }

    private fun moveToSavedPerson() {
        when {
            // Without a saved id there is no person to move to, so only an error is shown.
            savedPersonId == null -> {
                Logs.e("Error moving to person")
                duplicatesFlow.value = emptyList()
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
            savedPerson != null -> {
                moveAfterFinished(savedPerson!!)
            }
            else -> {
                doAsync(viewModelScope) {
                    personService.getPersonById(savedPersonId!!)!!
                }.onSuccess { person ->
                    moveAfterFinished(person)
                }.onError { error ->
                    Logs.e("Error finding person", error)
                    duplicatesFlow.value = emptyList()
                    dialogStateFlow.value = getCompleteActionErrorDialogState()
                }
            }
        }
    }

    private fun loadDuplicates(person: Person) {
        // Runs after every successful save. The outcome decides whether the user is moved on right
        // away or shown the duplicate choices.
        doAsync(viewModelScope) {
            // The default parameters exclude neither members, friends nor former friends
            val params = SearchPeopleParams()
            personService.getSimilarListPersonsApplySearchPeopleParams(person, params)
        }.onSuccess { duplicates ->
            duplicatesFlow.value = duplicates

            // If there's no duplicates move user right away
            if (duplicates.isEmpty()) {
                // When duplicates exist, the user stays on this screen until they merge or reject
                // the match.
                moveAfterFinished(person)
            }
        }.onError { error ->
            Logs.e("Error finding duplicates", error)
            // A failed duplicate search does not block the flow. The user moves on as if none were
            // found.
            moveAfterFinished(person)
        }
    }

    private fun moveAfterFinished(logPerson: Person) {

        // Precedence is a pending church invite first, then returning a result to the caller, then
        // opening the teaching record.
        if (sendInviteToAttendChurchAfterSaveFlow.value) {
            sendInviteToAttendChurchMessage(logPerson)
        } else if (returnResult) {
            returnNavigationResult(NavigationResult.AddPersonResult(
                personId = logPerson.id,
                selectedTypeMemberOnly = selectedTypeMemberOnly,
                savedSacramentInvitationStatus = sacramentInvitationStatusToSave != null,
            ))
        } else {
            // The snackbar flag is true only if savePerson marked the person as invited.
            navigate(logPerson.getTeachingRecordRoute().copy(showAddedToChurchInvitationsListSnackbar = showAddedToChurchInvitationsListSnackbar), true)
        }
    }

    private fun savePerson(
        contactInfoViewModel: PersonContactInfoViewModel,
        moreInfoViewModel: PersonMoreInfoViewModel,
    ) {
        doAsync(viewModelScope) {
            // Marked at the start of the async block, so the training item counts as done even if
            // the save below fails.
            TrainingItemType.CREATE_PERSON.actionCompleted(viewModelScope)

            // A null personId makes the service create a new person, placed in the household from
            // the route.
            val person = personService.savePerson(
                personId = null,
                householdId = householdId,
                contactInfo = contactInfoViewModel.contactInfo,
                moreInfo = moreInfoViewModel.moreInfo,
                quickNoteId = idFromQuickNote,
            )

            // Stored in saved state because the invite message later needs the unit's org id.
            personOrgId = moreInfoViewModel.moreInfo.orgId
            val mobileNumberIfOne: String? = person.phoneMobile
            // An invite is sent after saving only if all of these hold: an org id, the user asked
            // for it, a non-blank mobile number, and that number is textable or has WhatsApp.
            sendInviteToAttendChurchAfterSaveFlow.value = personOrgId != null
                    && contactInfoViewModel.sendInviteToAttendChurchFlow.value
                    && !mobileNumberIfOne.isNullOrBlank()
                    && (person.isPhoneMobileTextable || person.phoneMobileHasWhatsApp)

            // Either being marked invited or being sent an invite records the attendance
            // commitment. It also sets the snackbar flag for the teaching record.
            if (contactInfoViewModel.invitedToAttendChurchFlow.value || sendInviteToAttendChurchAfterSaveFlow.value) {
                Analytics.postEvent(NewFriendMarkedInvitedAnalyticEvent())
                commitmentService.markCommitmentAsInvitedForNewPerson(person.id, CommitmentType.AttendSacramentMeeting)
                showAddedToChurchInvitationsListSnackbar = true
            }

            if (idFromQuickNote != null) {
                // Runs only for people created from a quick note.
                quickNoteNotificationScheduler.scheduleNotification(true)
            }

            // A status chosen in the attendance dialog is passed to the attendance service for the
            // new person.
            sacramentInvitationStatusToSave?.also {
                sacramentAttendanceService.onSacramentInvitationStatusChanged(person.id, it)
            }
            person
        }.onSuccess { person ->
            savedPersonId = person.id
            savedPerson = person
            loadDuplicates(person)
        }.onError { error ->
            Logs.e("Error saving person", error)
            // A failed save resets the button and the invite flag, so a retry starts clean.
            saveButtonEnabledFlow.value = true
            sendInviteToAttendChurchAfterSaveFlow.value = false
            dialogStateFlow.value = getSaveErrorDialogState()
        }
    }

    private fun sendInviteToAttendChurchMessage(person: Person) {
        // WhatsApp is used only when the mobile number is non-blank and marked as WhatsApp.
        // Otherwise a text message is sent.
        val personHasWhatsApp = !person.phoneMobile.isNullOrBlank() && person.phoneMobileHasWhatsApp
        val contactType = if (personHasWhatsApp) ContactType.WHATSAPP else ContactType.TEXT
        // This state is saved before the messaging app opens, so onViewStarted can open the
        // contact event editor on return.
        savedPerson = person
        savedPersonId = person.id
        sendToContactType = contactType
        showSaveContactEventOnResume = true
        doAsync(viewModelScope) {
            createInviteToAttendChurchMessage(person)
        }.onSuccess { message: String? ->
            Analytics.postEvent(NewFriendSentInviteAnalyticEvent())
            // This path is taken only when the save required a non-blank mobile number, so
            // phoneMobile is set.
            val mobileNumber = person.phoneMobile!!
            if (contactType == ContactType.WHATSAPP) {
                sendWhatsApp(mobileNumber, message)
            } else {
                sendText(mobileNumber, message)
            }
        }.onError { error: Throwable ->
            Logs.e("Error sending church invite message", error)
        }
    }
}
