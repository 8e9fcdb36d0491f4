package org.valnoria.areabook.core.event.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.IdName
import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventRepeatableInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.domain.commitments.CommitmentService
import org.valnoria.areabook.core.domain.event.CurrentEventService
import org.valnoria.areabook.core.domain.event.DeleteEventService
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.extensions.toLocalTime
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.EventCommitmentsRoute
import org.valnoria.areabook.core.navigation.routes.EventEditRoute
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel

class EventEditViewModel(
    private val eventService: EventService,
    private val currentEventService: CurrentEventService,
    private val commitmentService: CommitmentService,
    private val deleteEventService: DeleteEventService,
    private val eventTypeFlow: MutableStateFlow<EventType>,
    private val showingInBottomSheetFlow: MutableStateFlow<Boolean>,
    private val eventStatusFlow: StateFlow<EventVerifyStatus>,
    val personIdsFlow: MutableStateFlow<List<String>>,
    private val selectedCommitmentStatusesFlow: MutableStateFlow<List<SelectedCommitmentStatus>>,
    private val droppedPinLatLongFlow: MutableStateFlow<LatLong?>,
): AppViewModel(), EditViewModel {

    var eventId: String? = null
    private var closeBottomSheet: (() -> Unit)? = null

    private fun loadRepeatInfo(eventInfo: EventInfo) {
        val reschedulingEvent = getReschedulingEvent()
        val repeatingId = getRepeatingId()
        //set originalRepeatableInfo
        if (reschedulingEvent.not() && repeatingId != null) {
            // The person ids are copied as they stand at load time.
            val peopleUuidsArrayList = personIdsFlow.value.toArrayList()
            setOriginalRepeatableInfo(
                EventRepeatableInfo(
                    eventType = eventInfo.eventType,
                    eventTitle = eventInfo.eventTitle,
                    lessonPlan = eventInfo.lessonPlan,
                    address = eventInfo.address,
                    latLong = eventInfo.latLong,
                    startTime = eventInfo.startTime?.toLocalTime(),
                    endTime = eventInfo.endTime?.toLocalTime(),
                    reminderMinutes = eventInfo.reminderMinutes,
                    contactType = eventInfo.contactType,
                    isBackup = eventInfo.isBackup,
                    personIds = peopleUuidsArrayList,
                    findingSourceId = eventInfo.findingSourceId,
                )
            )
        }
    }

    private suspend fun loadSelectedCommitmentStatuses(
        personToFollowUpTeachingItemsMap: HashMap<String, ArrayList<TeachingItemInfo>>
    ) {
        // The statuses are loaded only for a teaching event that has happened, when
        // NEW_WEEKLY_PLANNING is on and at least one person has follow-up items. Otherwise the
        // flow keeps whatever value it already held.
        if (isEnabled(Feature.NEW_WEEKLY_PLANNING).not() || eventTypeFlow.value != EventType.TEACHING || !eventStatusFlow.value.happened || personToFollowUpTeachingItemsMap.isEmpty()) return

        val statuses = mutableListOf<SelectedCommitmentStatus>()
        personToFollowUpTeachingItemsMap.forEach { (personId, teachingItemInfos) ->
            val commitmentInfos = commitmentService.getCommitmentInfosForPerson(personId)
            teachingItemInfos.forEach { teachingItemInfo ->
                val commitmentStatus = commitmentInfos.find { it.teachingItemId == teachingItemInfo.id }
                if (commitmentStatus != null) {
                    statuses.add(SelectedCommitmentStatus(personId, teachingItemInfo.id, commitmentStatus.status))
                }
            }
        }

        // This replaces the whole list, so it becomes empty when none of the items had a
        // commitment.
        selectedCommitmentStatusesFlow.value = statuses
    }

    private fun moveToDuplicateEvent() {
        val eventType = eventTypeFlow.value
        val eventStatus = eventStatusFlow.value
        navigate(
            route = EventEditRoute(
                passedEventType = eventType,
                passedEventStatus = eventStatus,
                passedDuplicatedEventId = eventId!!,
            ),
            popUp = showingInBottomSheetFlow.value.not(),
        )

        if (showingInBottomSheetFlow.value) {
            closeBottomSheet?.invoke()
        }
    }

    private fun moveToEditCommitments(personId: String, allowAddToAllPeople: Boolean, selectedCommitments: List<TeachingItemInfo>) {
        // Custom commitments left from an earlier visit are cleared so the commitments screen
        // starts without them.
        currentEventService.clearNewCustomCommitments()

        navigate(
            route = EventCommitmentsRoute(
                personId = personId,
                eventId = getEventIdForLoading(),
                allowAddToAllPeople = allowAddToAllPeople,
                selectedCommitments = selectedCommitments.mapTo(ArrayList(selectedCommitments.size)) { IdName(it.id, it.name) }
            ),
        )
    }

    private fun onDeleteConfirmed() {
        doAsync(viewModelScope) {
            // This requires eventId, so it is only reachable for an event that already exists.
            deleteEventService.deleteEvent(eventId!!)
            // Notifications are refreshed only after the delete has succeeded.
            updateNotifications()
        }
            .onSuccess {
                if (showingInBottomSheetFlow.value) {
                    closeBottomSheet?.invoke()
                } else {
                    leaveScreen(true)
                }
            }
            .onError { caughtException ->
                Logs.e("Error deleting event", caughtException)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    private fun onDeleteRepeatingEventConfirmed(selectedChoiceIndex: Int) {
        // Choice 0 deletes only this occurrence. Any other index deletes this event and every
        // later event in its series.
        if (selectedChoiceIndex == 0) {
            onDeleteConfirmed()
            return
        }

        doAsync(viewModelScope) {
            // If the event can no longer be found, nothing is deleted.
            val eventInfo = eventService.getEventInfo(eventId!!) ?: return@doAsync
            // This needs both repeatingId and startTime. If either is null, the !! throws inside
            // doAsync and the error dialog is shown instead.
            deleteEventService.deleteEventAndSeriesAfterEvent(eventInfo.repeatingId!!, eventInfo.startTime!!)
            updateNotifications()
        }
            .onSuccess {
                leaveScreen(true)
            }
            .onError { caughtException ->
                Logs.e("Error deleting repeating event", caughtException)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    private fun onPinLocationResult(latLong: LatLong?) {
        // A null value clears the dropped pin.
        droppedPinLatLongFlow.value = latLong
    }

    companion object {

        private fun showRequiredInfoToast(viewModel: EventEditViewModel) {
            viewModel.showToast(R.string.required_info_to_open.toResourceString(), 1)
        }

        private fun discardChangesFromLeaveAttempt(viewModel: EventEditViewModel) {
            viewModel.handleDiscardChanges()
        }

        private fun onAttemptSaveNoOp() {
            // No-op
        }

        private fun onDeleteConfirmedAction(viewModel: EventEditViewModel) {
            viewModel.onDeleteConfirmed()
        }

        private fun onDeleteRepeatingChoice(viewModel: EventEditViewModel, selectedChoiceIndex: Int) {
            viewModel.onDeleteRepeatingEventConfirmed(selectedChoiceIndex)
        }

        private fun onDuplicateEventClickedAction(viewModel: EventEditViewModel) {
            // The event is saved first, and the move to the duplicate runs only from the save
            // callback. This way eventId refers to the stored event.
            viewModel.saveEvent({ moveToDuplicateEventAfterSave(viewModel) })
        }

        private fun moveToDuplicateEventAfterSave(viewModel: EventEditViewModel) {
            viewModel.moveToDuplicateEvent()
        }

        private fun moveToDuplicateEventNow(viewModel: EventEditViewModel) {
            viewModel.moveToDuplicateEvent()
        }

        private fun onEventRepeatChoice(viewModel: EventEditViewModel, selectedChoiceIndex: Int) {
            viewModel.handleEventRepeatDialogChoice(selectedChoiceIndex)
        }

        private fun onRemovePersonAction(viewModel: EventEditViewModel, personUuid: String) {
            viewModel.handleRemovePerson(personUuid)
        }
    }
}
