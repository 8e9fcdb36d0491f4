package org.valnoria.areabook.core.event.edit

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.data.dto.IdName
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.event.TeachingItemPerson
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.repeat.RepeatInfo
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.event.analytics.EventAddAddressTappedAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventBackupToggledAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventChangedTypeAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventDeleteAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventDuplicatedAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventEditCommitmentsAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventEditPrinciplesAnalyticEvent
import org.valnoria.areabook.core.event.analytics.EventPrincipleAddAnalyticEvent
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.navigation.routes.EventPrinciplesRoute
import org.valnoria.areabook.core.navigation.routes.MapRoute
import org.valnoria.areabook.core.navigation.routes.NotificationMinutesRoute
import org.valnoria.areabook.core.navigation.routes.PreachMyGospelAskForReferralsMessageExternalRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.LoadingOnConfirmDialogState
import org.valnoria.areabook.core.ui.dialog.states.SingleChoiceDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDeleteDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getNotConnectedErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel

@HiltViewModel
class EventEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val eventService: EventService,
) : AppViewModel(), EditViewModel {

    private var eventId: String?

    private val eventTypeFlow: MutableStateFlow<EventType>
    private val updateSacramentInvitationFlow = MutableStateFlow<SacramentInvitationStatus?>(null)
    private val selectedEventStatusFlow = MutableStateFlow<EventVerifyStatus?>(null)
    private val isBackupEventFlow = MutableStateFlow(false)
    private val selectedDateFlow = MutableStateFlow<LocalDate?>(null)
    private val selectedStartTimeFlow: MutableStateFlow<LocalTime>
    private val selectedEndTimeFlow = MutableStateFlow<LocalTime?>(null)
    private val eventStatusFlow: StateFlow<EventVerifyStatus?>
    private val savedSelectedContentMapFlow = MutableStateFlow<Map<String, List<TeachingItemInfo>>>(emptyMap())
    private val teachingItemPersonsFlow: StateFlow<List<TeachingItemPerson>>

    private val eventQuickNoteFlow: MutableStateFlow<String>
    private val eventAddressFlow = MutableStateFlow<String?>(null)
    private val droppedPinLatLongFlow = MutableStateFlow<LatLong?>(null)

    private val selectedNotificationMinutesFlow: MutableStateFlow<Long?>
    private val eventRepeatInfoFlow: MutableStateFlow<RepeatInfo>

    fun onAddPrinciplesClicked(teachingItemPerson: TeachingItemPerson) {
        // Offer adding to everyone only when there are several people and none has principles yet
        val personPrinciplesNotAdded = teachingItemPersonsFlow.value.run {
            // all() is true on an empty list, but the size check means a single person is never
            // offered adding principles to everyone.
            this.size > 1 && this.all { it.principles.isEmpty() }
        }

        navigate(
            EventPrinciplesRoute(
                teachingItemPerson.person.id,
                getEventIdForLoading(),
                personPrinciplesNotAdded,
                arrayListOf()
            )
        )
        Analytics.postEvent(EventPrincipleAddAnalyticEvent(eventTypeFlow.value))
    }

    fun onAskedForReferralInfoIconClicked() {
        navigateToExternalRoute(PreachMyGospelAskForReferralsMessageExternalRoute)
    }

    override fun onAttemptLeaveEditScreen() {
        // This only opens the confirmation dialog. Navigation back happens when the discard is
        // confirmed.
        dialogStateFlow.value = confirmDiscardChangesDialogState { navigateBack() }
    }

    override fun onAttemptSave() {
        // The save runs with no follow-up action.
        attemptSave { }
    }

    fun onBackupSwitchChanged(checked: Boolean) {
        isBackupEventFlow.value = checked
        Analytics.postEvent(EventBackupToggledAnalyticEvent(checked))
    }

    fun onCopyQuickNoteClicked() {
        copyToClipboard(eventQuickNoteFlow.value)
    }

    fun onDateSelected(date: LocalDate) {
        selectedDateFlow.value = date
    }

    fun onDeleteEventClicked() {
        Analytics.postEvent(EventDeleteAnalyticEvent(eventTypeFlow.value))
        // A repeating event asks whether to delete only this event or this and following events,
        // and the chosen option is passed to deleteEvent.
        dialogStateFlow.value = if (getRepeatingId() != null) {
            LoadingOnConfirmDialogState(
                message = R.string.delete_event_confirm.toResourceString(),
                positiveButtonText = R.string.delete.toResourceString(),
                onPositiveClick = { whichEvents ->
                    eventService.deleteEvent(eventId!!, whichEvents)
                    navigateBack()
                },
                cutoffMessage = true,
                radioButtonChoices = listOf(
                    R.string.this_event.toResourceString(),
                    R.string.this_and_following_events.toResourceString()
                )
            )
        } else {
            R.string.delete_event_confirm.toResourceString().confirmDeleteDialogState {
                eventService.deleteEventCommitments(eventId!!)
                navigateBack()
            }
        }
    }

    fun onDuplicateEventClicked() {
        Analytics.postEvent(EventDuplicatedAnalyticEvent(eventTypeFlow.value))
        dialogStateFlow.value = ConfirmationDialogState(
            title = R.string.duplicate_event.toResourceString(),
            message = R.string.unsaved_changes_will_be_lost.toResourceString(),
            positiveButtonText = R.string.save_and_duplicate.toResourceString(),
            onPositiveClick = {
                attemptSave {
                    // This navigation runs inside the callback handed to attemptSave, not directly
                    // after the tap.
                    navigate(eventId!!.getEditRouteDuplicatingEvent(), true)
                }
            },
            neutralButtonText = R.string.duplicate_without_saving.toResourceString(),
            onNeutralClick = {
                navigate(eventId!!.getEditRouteDuplicatingEvent(), true)
            },
        )
    }

    fun onEditCommitmentsClicked(teachingItemPerson: TeachingItemPerson, selectedCommitments: List<TeachingItemInfo>) {
        moveToEditCommitments(
            personId = teachingItemPerson.person.id,
            allowAddToAllPeople = false,
            selectedCommitments = selectedCommitments
        )
        Analytics.postEvent(EventEditCommitmentsAnalyticEvent(eventTypeFlow.value))
    }
    fun onEditPrinciplesClicked(
        teachingItemPerson: TeachingItemPerson,
        selectedPrinciples: List<TeachingItemInfo>) {

        navigate(
            EventPrinciplesRoute(
                teachingItemPerson.person.id,
                getEventIdForLoading(),
                false,
                selectedPrinciples.map { IdName(it.id, it.name) }.toArrayList()
            )
        )
        Analytics.postEvent(EventEditPrinciplesAnalyticEvent(eventTypeFlow.value))
    }

    fun onEndTimeSelected(endTime: LocalTime) {
        var correctedEndTime = endTime

        // An end time before the start is read as the afternoon hour, else the type's default end time is used
        if (correctedEndTime.isBefore(selectedStartTimeFlow.value)) {
            if (correctedEndTime.isBefore(LocalTime.NOON)) {
                correctedEndTime = correctedEndTime.plusHours(12)
            } else {
                correctedEndTime = eventService.getEventEndTimeBasedOnTypeAndStartTime(eventTypeFlow.value, selectedStartTimeFlow.value)
            }
        }

        selectedEndTimeFlow.value = correctedEndTime
    }

    fun onEventAddressAddButtonClicked() {
        // An empty string rather than null marks the address as added but not yet filled in.
        eventAddressFlow.value = ""
        Analytics.postEvent(EventAddAddressTappedAnalyticEvent(eventTypeFlow.value))
    }

    fun onEventRepeatItemClicked() {
        // indexOfFirst gives -1 when the current repeat type is not among the options, so the
        // preselection is clamped to 0. A custom repeat type also preselects the first option.
        val index = if (!getSelectedRepeatTypeIsCustom()) {
            getEventRepeatTypeOptions()
                .indexOfFirst { it.type == eventRepeatInfoFlow.value.repeatType }
                .coerceAtLeast(0)
        } else {
            0
        }

        dialogStateFlow.value = SingleChoiceDialogState(
            options = getEventRepeatTypeOptions().map { it.displayName },
            index = index,
            onSelectOption = { index -> updateRepeatInfoForOption(index) }
        )
    }

    fun onEventStatusClicked(status: EventVerifyStatus) {
        // Tapping the status that is already current does nothing. The lesson report opens only
        // for teaching events while the weekly planning feature is on.
        if (status != eventStatusFlow.value) {
            selectedEventStatusFlow.value = status
            if (eventTypeFlow.value == EventType.TEACHING && Feature.NEW_WEEKLY_PLANNING.isEnabled()) {
                moveToLessonReport(status)
            }
        }
    }

    fun onEventTypeChanged(eventType: EventType) {
        eventTypeFlow.value = eventType
        Analytics.postEvent(EventChangedTypeAnalyticEvent(eventType))
        // Only a new event, one with no id, has its end time reset to the new type's default. An
        // existing event keeps its end time.
        if (eventId == null ) {
            selectedEndTimeFlow.value = eventService.getEventEndTimeBasedOnTypeAndStartTime(eventTypeFlow.value, selectedStartTimeFlow.value)
        }
    }

    fun onInvitationStatusChanged(status: SacramentInvitationStatus) {
        updateSacramentInvitationFlow.value = status
    }

    fun onLocationDeleteClicked() {
        droppedPinLatLongFlow.value = null
    }

    fun onLocationEditClicked() {
        if (!networkOnline) {
            dialogStateFlow.value = getNotConnectedErrorDialogState()
        }
        navigate(MapRoute(latLong = droppedPinLatLongFlow.value, forceUseGoogleMaps = true))
    }

    fun onNotificationItemClicked() {
        navigate(NotificationMinutesRoute(selectedNotificationMinutesFlow.value))
    }

    fun onPersonClicked(person: PersonInfoAndStatusContainer) {
        navigate(person.getTeachingRecordRoute())
    }

    fun onRemoveContentItemClicked(teachingItemPerson: TeachingItemPerson, item: TeachingItemInfo) {
        // A new map is built rather than the current one being mutated, so the StateFlow gets a
        // different instance to emit. Only this person's entry is replaced, and every item with a
        // matching id is dropped.
        savedSelectedContentMapFlow.value = HashMap(savedSelectedContentMapFlow.value).apply {
            this[teachingItemPerson.person.id] = teachingItemPerson.contentItems
                .filter { it.id != item.id }
                .toArrayList()
        }
    }
}
