/*
 * View model for a read-only screen that shows one stopped-teaching record of a person, identified
 * by the navigation route. onViewStarted loads the record from PersonDropService into dropInfoFlow
 * and sets editAllowedFlow from it. The edit, reset-to-interested and undo actions each post an
 * analytics event, call the service or navigate, then leave the screen or show an error through
 * dialogStateFlow from AppViewModel. Editing needs onViewStarted to have succeeded first, or no
 * drop id is passed on.
 */
package org.valnoria.areabook.feature.stopteaching.readonly

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.core.domain.DropInfo
import org.valnoria.areabook.core.domain.PersonDropService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.StopTeachingEditRoute
import org.valnoria.areabook.core.navigation.routes.StopTeachingReadOnlyRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.dialog.states.MessageDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.feature.stopteaching.R
import org.valnoria.areabook.feature.stopteaching.analytics.DropEditFromReadOnlyDropAnalyticEvent
import org.valnoria.areabook.feature.stopteaching.analytics.ResetToPersonWithInterestConfirmedAnalyticEvent
import org.valnoria.areabook.feature.stopteaching.analytics.UndoStopTeachingConfirmedAnalyticEvent

class StopTeachingReadOnlyViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val personDropService: PersonDropService,
    calendarService: CalendarService,
) : AppViewModel() {

    /**
     * The cast throws if the saved navigation route is of any other type.
     */
    private val route = savedStateHandle.navRoute as StopTeachingReadOnlyRoute
    @JvmField val personId = route.personId
    private val dropId = route.dropId
    private val cmisPerson = route.cmisPerson
    private val ownerStatus = route.ownerStatus

    val dropInfoFlow = MutableStateFlow<DropInfo?>(null)

    val timeInputTypeFlow = calendarService.timeInputTypeFlow

    /**
     * Editing is allowed only when the shown drop is the latest drop, falls after the last reset
     * if one exists, and the owner status is PRIMARY.
     */
    private fun isTargetDropMostRecentDropFromLastResetAndIsPrimaryOwner(dropInfo: DropInfo): Boolean {
        val isTargetDropMostRecentDrop = dropInfo.targetDrop.id == dropInfo.lastDrop?.id

        // The drop only counts if it happened after the most recent reset, when there is one
        val lastResetDate = dropInfo.lastResetDate
        // A drop on exactly the reset date counts as before it. For example, with a reset at
        // 10:00, a drop at 09:00 or 10:00 gives false and a drop at 11:00 gives true. The !!
        // throws when a reset exists but the drop has no date.
        val isTargetDropMostRecentDropFromLastResetIfExistsOrNoLastReset = when {
            (lastResetDate == null) -> true
            (dropInfo.targetDrop.dropDate!! <= lastResetDate) -> false
            else -> true
        }

        return isTargetDropMostRecentDrop
                && isTargetDropMostRecentDropFromLastResetIfExistsOrNoLastReset
                && ownerStatus == PersonOwnerStatus.PRIMARY
    }

    /**
     * Stays false until a load succeeds, so a failed load keeps editing disabled.
     */
    val editAllowedFlow = MutableStateFlow(false)

    fun onMenuEditItemSelected() {
        Analytics.postEvent(DropEditFromReadOnlyDropAnalyticEvent())
        // Null when the drop info has not loaded yet.
        val dropId = dropInfoFlow.value?.targetDrop?.id
        navigate(StopTeachingEditRoute(personId, cmisPerson, false, dropId))
    }

    fun onSetToInterestedConfirmed(dateTime: LocalDateTime) {
        viewModelScope.doAsync {
            val initialDateTime = LocalDateTime.now()
            // Compares the chosen time with the current time, read inside the async block. For
            // example, now 14:20 and chosen 14:05 on the same day gives false, so the event
            // receives true. Chosen 13:55 gives true.
            val clearLastContact = (initialDateTime.toLocalDate() != dateTime.toLocalDate()
                || initialDateTime.toLocalTime().hour != dateTime.toLocalTime().hour)
            // The event is posted before the reset call, so it is sent even when the reset fails.
            Analytics.postEvent(ResetToPersonWithInterestConfirmedAnalyticEvent(!clearLastContact))
            personDropService.resetToPotentialInvestigator(personId, dateTime)
        }.onSuccess {
            // The flag is set only from the dialog's confirm action, so the message keeps
            // appearing after later resets until the user confirms it once.
            if (!personDropService.hideOneTimeResetMessage) {
                dialogStateFlow.value = MessageDialogState(
                    message = R.string.reset_to_interested_person_one_time_message.toResourceString(),
                    onConfirm = {
                        personDropService.hideOneTimeResetMessage = true
                        leave()
                    },
                )
            } else {
                leave()
            }
        }.onError { error ->
            Logs.e("Error on reset to potential investigator", error)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    fun onUndoClicked() {
        // Nothing is changed until the user confirms, which runs undoStopTeaching.
        dialogStateFlow.value = ConfirmationDialogState(
            title = R.string.undo_confirm.toResourceString(),
            subtitle = R.string.undo_person_not_being_taught_confirm_text.toResourceString(),
            onConfirm = ::undoStopTeaching,
        )
    }

    fun onViewStarted() {
        viewModelScope.doAsync {
            personDropService.getPersonDropInfo(personId, dropId)
        }.onSuccess { dropInfo ->
            dropInfoFlow.value = dropInfo

            // Runs only after dropInfoFlow is set, so both flows describe the same loaded record.
            editAllowedFlow.value = isTargetDropMostRecentDropFromLastResetAndIsPrimaryOwner(dropInfo)
        }.onError { error ->
            Logs.e("Error loading drop info", error)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    private fun undoStopTeaching() {
        viewModelScope.doAsync {
            // As with the reset, the event is posted even if undoDrop then fails.
            Analytics.postEvent(UndoStopTeachingConfirmedAnalyticEvent())
            personDropService.undoDrop(personId)
        }.onSuccess {
            leave()
        }.onError { error ->
            Logs.e("Error on undo stop teaching", error)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }
}
