package org.valnoria.areabook.core.event.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.ui.common.SectionHeader

// The event details section: its header, the date and type controls, and the edit or read-only views.
@Composable
private fun EventDetails(
    model: EventEditViewModel,
    editSection: MutableState<EditSection?>
) {
    // A new event, having no id, opens in edit mode; saveable so the mode survives recreation.
    val isEditingData =  rememberSaveable { mutableStateOf(model.eventId == null) }
    var isEditing by isEditingData

    // Leave edit mode of an existing event once another section starts editing
    LaunchedEffect(editSection.value) {
        // A new event stays in edit mode even when another section takes over.
        if (model.eventId != null) {
            if (editSection.value != EditSection.Details) {
                isEditing = false
            }
        }
    }

    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    val isDateSelected by model.isDateSelectedFlow.collectAsStateWithLifecycle()
    // Without a date, a regular event type shows its fields inline and offers no edit action
    val showExtendedDetails = !isDateSelected && !eventType.isOtherType

    // Claiming the shared edit section makes other sections close their editors; Done releases it.
    SectionHeader(
        stringResource(R.string.event_details),
        secondAction = if (showExtendedDetails) null
        else if (isEditing) stringResource(R.string.done)
        else stringResource(R.string.edit),
        onSecondActionClick = {
            isEditing = !isEditing
            if (isEditing) editSection.value = EditSection.Details
            else editSection.value = null
        }
    )

    Spacer(Modifier.height(8.dp))


    if (showExtendedDetails) {
        val showContactTypeInContactReport by model.showContactTypeInContactReportFlow.collectAsStateWithLifecycle()
        EventType(model)
        FindingApproach(model)
        // Contact type is asked here only when the contact report does not already show it.
        if (!showContactTypeInContactReport) {
            EventContactType(model)
        }
        // Teaching events never show the unreported note.
        if (eventType != EventType.TEACHING) {
            EventUnreportedNote(model)
        }
        // Passed as off because this branch only runs while no date is selected; turning it on
        // moves to the dated views.
        SetDateToggle(false, model::onSetDateToggled)
    } else {
        if (isEditing) EventDetailsEdit(model, eventType)
        else EventDetailsReadOnly(model)
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Full editor for a dated or other-type event; the caller supplies the event type it already
 * collects.
 */
@Composable
private fun EventDetailsEdit(
    model: EventEditViewModel,
    eventType: EventType,
) {
    AllEventTypesDropdown(model)
    FindingApproach(model)

    val showContactTypeInContactReport by model.showContactTypeInContactReportFlow.collectAsStateWithLifecycle()
    if (!showContactTypeInContactReport) {
        EventContactType(model)
    }

    if (eventType != EventType.TEACHING) {
        EventUnreportedNote(model)
    }

    EventDateAndTime(model)
    EventNotification(model)
    EventRepeat(model)
    EventConfirmedToggle(model)
    BackupSwitch(model)
}
