/*
 * Backs the screen for stopping the teaching of a person, or for editing an existing stop record
 * when the route carries a dropId. The route and the saved-state flows hold the form values, so a
 * restored process resumes with the same form. On creation, loadData fills person details and,
 * when editing, the stored drop values. onAttemptSave checks required fields and may ask for
 * confirmation before dropPerson saves the record. After the save, one of several next screens is
 * picked from the switch states.
 */
package org.valnoria.areabook.feature.stopteaching.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.analytics.nurture.NurtureMovedToNurtureAfterStopTeaching
import org.valnoria.areabook.core.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.drop.DropPersonInfo
import org.valnoria.areabook.core.data.dto.people.drop.ReminderNotificationType
import org.valnoria.areabook.core.domain.PersonDropService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.person.PersonDataLoadService
import org.valnoria.areabook.core.domain.referrals.PersonReferralService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.navigation.routes.NurtureRoute
import org.valnoria.areabook.core.navigation.routes.PeopleTopLevelRoute
import org.valnoria.areabook.core.navigation.routes.ReferralFeedbackRoute
import org.valnoria.areabook.core.navigation.routes.StopTeachingEditRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.stopteaching.R
import org.valnoria.areabook.feature.stopteaching.analytics.DropTapToCancelAnalyticEvent

@HiltViewModel
class StopTeachingEditViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val personDropService: PersonDropService,
    private val personDataLoadService: PersonDataLoadService,
    private val personReferralService: PersonReferralService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * The save button starts enabled. The save error path, the validation path and the cancel path
     * of the confirmation dialog all set it back to true so the user can try again.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)
    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dataLoaded", false)

    private val route = savedStateHandle.navRoute as StopTeachingEditRoute
    private val personId = route.personId
    private val cmisPerson = route.cmisPerson
    val dropId = route.dropId
    private val initialSelectedStatus = route.selectedStatus
    val isStopContacting = route.isStopContacting

    val selectedStatusFlow = stateSaver.getAutoSaveFlow<PersonStatus?>(viewModelScope, "selectedStatus", initialSelectedStatus)
    val includeHouseholdMembersFlow = stateSaver.getAutoSaveFlow<Boolean?>(viewModelScope, "includeHouseholdMembers", null)
    /**
     * Starts as an empty list until the service emits. Until then, onAttemptSave does not ask
     * about household members.
     */
    val householdMembersIncludedFlow = personDropService.getHouseholdMembersIncludedForStopTeachingFlow(personId)
        .stateInDefault(viewModelScope, listOf())

    val reminderCheckedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "reminderChecked", false)
    /**
     * A null dropId means a new drop. Only then does the add-event switch start checked and
     * visible; when editing, it stays hidden until the reminder switch is turned on.
     */
    val addEventSwitchCheckedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "addEventChecked", dropId == null)
    val showAddEventSwitchFlow = stateSaver.getAutoSaveFlow(viewModelScope, "showAddEventSwitch", dropId == null)
    val doNotContactSwitchCheckedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "doNotContactChecked", false)
    val noteFlow = stateSaver.getAutoSaveFlow(viewModelScope, "note", "")
    /**
     * The default reminder date is six months from the day the view model first builds this flow.
     * A saved value replaces it after process restore.
     */
    val reminderDateFlow = stateSaver.getAutoSaveFlow(viewModelScope, "reminderDate", LocalDate.now().plusMonths(6))
    val reminderNotificationTypeFlow = stateSaver.getAutoSaveFlow(viewModelScope, "reminderNotificationType", ReminderNotificationType.SIX_MONTHS)

    // Stored in the saved state under the property name
    private var moveToReferralFeedback: Boolean
        get() = savedStateHandle["moveToReferralFeedback"] ?: false
        set(value) {
            savedStateHandle["moveToReferralFeedback"] = value
        }
    var privacyLevelFlow = stateSaver.getAutoSaveFlow<PrivacyLevel?>(viewModelScope, "privacyLevel", null)

    // Stored in the saved state under the property name
    private var personToDropName: String?
        get() = savedStateHandle["personToDropName"]
        set(value) {
            savedStateHandle["personToDropName"] = value
        }
    val showOnCovenantPathProgressReportFlow = stateSaver.getAutoSaveFlow<Boolean?>(viewModelScope, "showOnCovenantPathProgress", false)

    init {
        // Loading starts at construction. loadData returns at once if an earlier load already
        // succeeded and was saved.
        loadData()
    }

    private fun addEventForDroppingPerson(dropPersonInfo: DropPersonInfo, peopleIds: List<String>) {
        // The chosen reminder type sets the follow-up date. For example, SIX_MONTHS on day D gives
        // D plus six months. Any other type uses the stored reminderDate, and falls back to six
        // months only when that date is null.
        val reminderDate: LocalDate = when (dropPersonInfo.reminderNotificationType) {
            ReminderNotificationType.ONE_YEAR -> {
                LocalDate.now().plusYears(1)
            }
            ReminderNotificationType.SIX_MONTHS -> {
                LocalDate.now().plusMonths(6)
            }
            else -> {
                dropPersonInfo.reminderDate ?: LocalDate.now().plusMonths(6)
            }
        }

        // The follow-up event is preset to start at 09:00 on the reminder date.
        val reminderDateTime = reminderDate.atTime(LocalTime.of(9, 0))

        // The drop screen is popped, so going back from the event editor does not return to the
        // saved drop form.
        navigate(
            EventEditRoute(
                eventType = EventType.ATTEMPT,
                preSetTitle = R.string.follow_up_after_stop_teaching.toResourceString(personToDropName),
                initialStartTime = reminderDateTime.toMilliseconds(),
                initialPeopleIds = peopleIds.toArrayList(),
                fromDropPersonId = personId,
                isReferralDropReminder = isStopContacting,
            ),
            popCurrentScreen = true
        )
    }

    private fun dropPerson() {
        // The !! on the status depends on onAttemptSave requiring a status for new drops. For an
        // existing drop, the status comes from the stored record in loadData.
        val dropPersonInfo = DropPersonInfo(
            personId = personId,
            dropId = dropId,
            personStatus = selectedStatusFlow.value!!,
            note = noteFlow.value,
            isReminderSwitchChecked = reminderCheckedFlow.value,
            reminderNotificationType = if (dropId == null) reminderNotificationTypeFlow.value else ReminderNotificationType.CUSTOM,
            reminderDate = reminderDateFlow.value,
            isIncludeHouseholdSwitchChecked = includeHouseholdMembersFlow.value == true,
            isDoNotContactSwitchChecked = doNotContactSwitchCheckedFlow.value,
            showOnCovenantPathProgressReport = showOnCovenantPathProgressReportFlow.value
        )

        viewModelScope.doAsync {
            personDropService.savePersonDrop(dropPersonInfo)
        }.onSuccess { updatedPeople ->
            if (dropPersonInfo.personStatus == PersonStatus.DECEASED) {
                navigateTopLevel(PeopleTopLevelRoute)
            } else if (moveToReferralFeedback) {
                navigate(
                    ReferralFeedbackRoute(personId, dropPersonInfo.personStatus),
                    popCurrentScreen = true
                )
            } else if (!isStopContacting && (!dropPersonInfo.isDoNotContactSwitchChecked && (!reminderCheckedFlow.value || !addEventSwitchCheckedFlow.value))) {
                Analytics.postEvent(NurtureMovedToNurtureAfterStopTeaching())
                navigate(NurtureRoute(personId, fromStopTeaching = true), popCurrentScreen = true)
            } else if (reminderCheckedFlow.value && !dropPersonInfo.isDoNotContactSwitchChecked && addEventSwitchCheckedFlow.value) {
                // The event is preset with the IDs of the people the save returned, which can
                // include household members.
                addEventForDroppingPerson(dropPersonInfo, updatedPeople.map { it.id })
            } else {
                leave()
            }
        }.onError {
            Logs.e("Error stop teaching", it)
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = getSaveErrorDialogState()
        }
    }

    private fun loadData() {
        if (dataLoadedFlow.value) return

        viewModelScope.doAsync {
            // The load asks for household and country data along with the person. The !! turns a
            // missing person into a failure of this async block.
            val person = personDataLoadService.createPersonLoadBuilder(personId)
                .withHousehold()
                .withCountry()
                .load()!!

            val personDrop = dropId?.let { personDropService.getPersonDrop(it) }
            // Saved in the state handle so dropPerson can still route to referral feedback after
            // process restore.
            moveToReferralFeedback = personReferralService.showReferralFeedback(person)
            privacyLevelFlow.value = person.loadedPrivacyLevel
            personToDropName = person.firstName
            // The covenant-path flag is only taken from the person when editing an existing drop.
            // A new drop always sets it false.
            showOnCovenantPathProgressReportFlow.value = dropId != null && person.isShowOnProgressRecord

            personDrop?.let {
                selectedStatusFlow.value = it.status
                noteFlow.value = it.note.orEmpty()
                // A stored alert date turns the reminder switch on and fills its date. A drop
                // without one keeps the reminder defaults.
                it.alertDate?.let { dateMilliseconds ->
                    reminderCheckedFlow.value = true
                    reminderDateFlow.value = dateMilliseconds.toLocalDate()
                }
            }
        }.onSuccess {
            // The flag is set only on success, so a failed load runs again the next time the view
            // model is created.
            dataLoadedFlow.value = true
        }.onError {
            Logs.e("Error loading drop info", it)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    /**
     * DECEASED is removed for cmisPerson routes, and NOT_PROGRESSING is removed when the route is
     * for stopping contact. All other droppable statuses are kept.
     */
    fun getStopTeachingStatuses(): List<PersonStatus> =
        personDropService.dropablePersonDropStatuses.filter {
            !(cmisPerson && it == PersonStatus.DECEASED) && !(isStopContacting && it == PersonStatus.NOT_PROGRESSING)
        }

    override fun onAttemptLeaveEditScreen() {
        Analytics.postEvent(DropTapToCancelAnalyticEvent())
        // Leaving happens only if the user confirms discarding changes in the dialog.
        dialogStateFlow.value = confirmDiscardChangesDialogState(
            onDiscardChanges = { leave() }
        )
    }

    override fun onAttemptSave() {
        val missingValues = mutableListOf<String>()

        // A reason is required only for a new drop. When editing, the status already comes from
        // the loaded record.
        if (selectedStatusFlow.value == null && dropId == null) {
            missingValues.add(R.string.reason_for_stop_teaching.toResourceString())
        }

        // The household question is required for a new, non-deceased drop when the service reports
        // at least one household member and the user has not yet chosen yes or no.
        if (selectedStatusFlow.value != PersonStatus.DECEASED && includeHouseholdMembersFlow.value == null && dropId == null && householdMembersIncludedFlow.value?.isNotEmpty() == true) {
            missingValues.add(R.string.include_household_members.toResourceString())
        }

        if (missingValues.isNotEmpty()) {
            // All missing field names are listed in one dialog, and the save button is enabled
            // again for another try.
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(missingFields = missingValues)
        } else if (dropId == null) {
            dialogStateFlow.value = ConfirmationDialogState(
                title = when {
                    // The title names the household only when the user chose to include household
                    // members; a null choice uses the plain title.
                    includeHouseholdMembersFlow.value == true -> R.string.stop_teaching_confirm_household.toResourceString()
                    else -> R.string.stop_teaching_confirm.toResourceString()
                },
                confirmButtonText = R.string.stop_teaching.toResourceString(),
                confirmButtonUsesErrorColor = false,
                onConfirm = { dropPerson() },
                onCancel = { saveButtonEnabledFlow.value = true },
            )
        } else {
            // Edits to an existing drop are saved without a confirmation dialog.
            dropPerson()
        }
    }

    fun onReminderSwitchChanged(checked: Boolean) {
        reminderCheckedFlow.value = checked
        // Turning the reminder on also checks and shows the add-event switch. Turning it off
        // leaves both of those values as they are.
        if (checked) {
            addEventSwitchCheckedFlow.value = true
            showAddEventSwitchFlow.value = true
        }
    }
}
