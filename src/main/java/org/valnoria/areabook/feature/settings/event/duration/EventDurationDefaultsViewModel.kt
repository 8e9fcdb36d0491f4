/*
 * Drives an edit screen for the default duration of each event type. On creation it reads every
 * listed type's default from the event service into a per-type text flow, which the screen gets
 * through getEventDurationFlow and edits. A save attempt first checks that every entry parses as a
 * whole number and, if any do not, shows their names in a required-info dialog. Otherwise it
 * writes each duration to the event preferences off the main thread, then posts an analytic event
 * and leaves. The save-enabled and data-loaded flags are kept in saved state, but the durations
 * themselves are not.
 */
package org.valnoria.areabook.feature.settings.event.duration

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.event.EventPreferences
import org.valnoria.areabook.core.domain.event.EventService
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.event.displayNameResourceId
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.settings.analytics.SaveEventDurationDefaultsAnalyticEvent

class EventDurationDefaultsViewModel(
    savedStateHandle: SavedStateHandle,
    private val eventPreferences: EventPreferences,
    private val eventService: EventService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)
    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dataLoaded", false)

    /**
     * Rebuilt by loadData in each new instance, because these flows are not kept in saved state.
     */
    private val eventDurationFlowMap = mutableMapOf<EventType, MutableStateFlow<String>>()

    /**
     * This order sets the order of loading, checking and saving, and the order of names in the
     * missing-info dialog.
     */
    val eventTypes = listOf(
        EventType.ATTEMPT,
        EventType.TEACHING,
        EventType.FINDING,
        EventType.MEETING,
        EventType.STUDY,
        EventType.SERVICE,
        EventType.BAPTISM,
        EventType.TRAVEL,
        EventType.MEAL,
        EventType.OTHER,
    )

    init {
        loadData()
    }

    private fun loadData() {
        // Skips loading only when the flag is true and the map is already built. A flag restored
        // from saved state alone does not skip it, since the map is not saved.
        if (dataLoadedFlow.value && eventDurationFlowMap.isNotEmpty()) return
        // Reset so the screen sees the data as not loaded while the map is being filled.
        dataLoadedFlow.value = false

        viewModelScope.doAsync {
            eventTypes.forEach {
                // Kept as text so the field can hold empty or partly typed input; a stored 30
                // becomes "30".
                eventDurationFlowMap[it] = MutableStateFlow(
                    eventService.getDefaultEventDuration(it).toString()
                )
            }
        }
            .onSuccess { dataLoadedFlow.value = true }
            .onError {
                Logs.e("Error loading event duration defaults", it)
                dialogStateFlow.value = getLoadingErrorDialogState()
            }
    }

    /**
     * Returns null for a type whose entry has not been filled yet, such as after a load error.
     */
    fun getEventDurationFlow(eventType: EventType) = eventDurationFlowMap[eventType]

    override fun onAttemptLeaveEditScreen() {
        // The screen is left only through the confirmation callback, never directly from here.
        dialogStateFlow.value = confirmDiscardChangesDialogState(::onLeaveScreenConfirmed)
    }

    override fun onAttemptSave() {
        // An entry like "" or "1.5" fails toIntOrNull and adds that type's display name; "45"
        // passes.
        val missingInfoList = eventTypes.mapNotNull {
            val durationValue = eventDurationFlowMap[it]?.value?.toIntOrNull()
            if (durationValue != null) null
            else it.displayNameResourceId.toResourceString()
        }

        if (missingInfoList.isNotEmpty()) {
            // Leaves the save button enabled so the user can correct the entries and try again.
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(missingInfoList)
            return
        }

        viewModelScope.doAsync {
            eventTypes.forEach {
                // Values are read again here, so an edit made after the check is what gets saved.
                val durationValue = eventDurationFlowMap[it]?.value?.toIntOrNull() ?: return@forEach
                eventPreferences.setDefaultEventDuration(it, durationValue)
            }
        }
            .onSuccess { onSaveSucceeded() }
            .onError { onSaveFailed(it) }
    }

    private fun onSaveSucceeded() {
        Analytics.postEvent(SaveEventDurationDefaultsAnalyticEvent())
        leave()
    }

    private fun onSaveFailed(throwable: Throwable) {
        Logs.e("Error saving event duration defaults", throwable)
        // Re-enabled so that a failed save can be retried from the error dialog.
        saveButtonEnabledFlow.value = true
        dialogStateFlow.value = getSaveErrorDialogState()
    }

    private fun onLeaveScreenConfirmed() {
        leave()
    }
}
