package org.valnoria.areabook.core.event.edit

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.event.EventReportStatusBar
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.QuickNoteCopy
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.date.DateField

@Composable
private fun EventQuickNote(model: EventEditViewModel) {
    if (!model.showQuickNote) return
    val eventQuickNote by model.eventQuickNoteFlow.collectAsStateWithLifecycle()
    // Typed text goes directly into eventQuickNoteFlow, so the copy action uses the current edit.
    QuickNoteCopy(
        eventQuickNote,
        { model.eventQuickNoteFlow.value = it },
        { model.onCopyQuickNoteClicked() },
    )
}

@Composable
private fun EventRepeat(model: EventEditViewModel) {
    val isDateSelected by model.isDateSelectedFlow.collectAsStateWithLifecycle()
    // Repeat options are hidden until a date is picked, and also whenever repeatingId is set.
    if (!isDateSelected || model.repeatingId != null) return
    val eventRepeatInfo by model.eventRepeatInfoFlow.collectAsStateWithLifecycle()
    val selectedDate by model.selectedDateFlow.collectAsStateWithLifecycle()
    val selectedRepeatEndDate by model.selectedRepeatEndDateFlow.collectAsStateWithLifecycle()
    LabelValueItem(
        stringResource(R.string.repeat),
        model.getRepeatDisplay(eventRepeatInfo, selectedDate),
        onClick = { model.onEventRepeatItemClicked() },
    )
    // The end date field appears only for an actual repeat pattern.
    if (eventRepeatInfo.repeatType != RepeatType.NO_REPEAT) {
        val endRepeatLabel = stringResource(R.string.end_repeat)
        // The end-repeat picker cannot go earlier than the event's own date. Its latest date
        // depends on the repeat settings.
        val minEndRepeatDate = selectedDate
        val maxEndRepeatDate = model.getMaxEndRepeatDate(eventRepeatInfo, selectedDate)
        val endRepeatDate = selectedRepeatEndDate
        DateField(
            endRepeatDate,
            { model.selectedRepeatEndDateFlow.value = it },
            label = endRepeatLabel,
            minDate = minEndRepeatDate,
            maxDate = maxEndRepeatDate,
        )
    }
}

@Composable
private fun EventReportStatus(model: EventEditViewModel) {
    val eventStatus by model.eventStatusFlow.collectAsStateWithLifecycle()
    val showEventReportStatus by model.showEventReportStatusFlow.collectAsStateWithLifecycle()
    if (!showEventReportStatus) return
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    // Attempts show the contact report under its own details header. Every other type gets the
    // status bar instead.
    if (eventType == EventType.ATTEMPT) {
        ContactReport(model)
        SectionHeader(stringResource(R.string.event_details), showDivider = true)
    } else {
        EventReportStatusBar(eventStatus, { model.onEventStatusClicked(it) })
    }
}

@Composable
private fun EventReportedNote(model: EventEditViewModel) {
    val showEventReportStatus by model.showEventReportStatusFlow.collectAsStateWithLifecycle()
    if (!showEventReportStatus) return
    val eventStatus by model.eventStatusFlow.collectAsStateWithLifecycle()
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    val isAnyPersonNotFullDataPrivacy by model.isAnyPersonNotFullDataPrivacyFlow.collectAsStateWithLifecycle()
    // No note for unreported events, or for happened events that include people without full data privacy
    if (eventStatus == EventVerifyStatus.Unreported || (eventStatus.happened && isAnyPersonNotFullDataPrivacy)) {
        return
    }
    // A missed status labels the note as a missed note, except AwaitingResponse, which falls
    // through to the contact or lesson label.
    val labelResId = if (eventStatus.missedStatus && eventStatus != EventVerifyStatus.AwaitingResponse) {
        R.string.missed_note
    } else {
        if (eventType == EventType.ATTEMPT) R.string.contact_note else R.string.lesson_review
    }
    val reportedNote by model.reportedNoteFlow.collectAsStateWithLifecycle()
    // Edits write straight back into reportedNoteFlow. The note is capped at 1000 characters.
    AbpTextField(
        reportedNote,
        { model.reportedNoteFlow.value = it },
        label = stringResource(labelResId),
        maxLength = 1000,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
    )
}
