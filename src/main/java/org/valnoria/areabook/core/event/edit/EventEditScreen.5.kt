package org.valnoria.areabook.core.event.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.extensions.formatMediumPlusWeekday
import org.valnoria.areabook.core.extensions.getNextOrSameSunday
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.event.displayNameResourceId
import org.valnoria.areabook.core.ui.sacrament.SacramentInvitationStatusInfo
import org.valnoria.areabook.core.ui.util.sideGutter

/**
 * Shows the sacrament invitation status for the upcoming Sunday and passes status changes to the
 * view model.
 */
@Composable
private fun EventSacramentInvitation(
    model: EventEditViewModel,
) {
    val updatedStatus by model.updateSacramentInvitationFlow.collectAsStateWithLifecycle()
    val currentStatus by model.currentSacramentInvitationStateFlow.collectAsStateWithLifecycle()
    // A pending update takes precedence over the currently stored status
    val status = updatedStatus ?: currentStatus
    Column(
        modifier = Modifier
            .padding(
                start = sideGutter,
                top = 8.dp,
                end = sideGutter,
            )
    ) {
        Text(
            text = stringResource(R.string.attending_church_this_sunday),
            modifier = Modifier.padding(bottom = 8.dp),
            style = MaterialTheme.typography.labelLarge
        )
        // Shows today's date when today is Sunday, otherwise the coming Sunday; for example, on a
        // Wednesday it shows the Sunday four days later. The date is read from the device clock
        // each time this recomposes.
        Text(
            text = LocalDate.now().getNextOrSameSunday()
                .formatMediumPlusWeekday(LocalContext.current),
            modifier = Modifier.padding(bottom = 4.dp),
            style = MaterialTheme.typography.bodySmall
        )
        SacramentInvitationStatusInfo(
            status,
            model::onInvitationStatusChanged,
        )
    }
}

@Composable
private fun EventType(
    model: EventEditViewModel,
) {
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    // The type dropdown appears only when the current type is one of the "other" types, and never
    // for a weekly-planning finding event, so those events cannot switch type here.
    if (!eventType.isOtherType || model.weeklyPlanningFindingEvent) {
        return
    }
    Dropdown(
        label = stringResource(R.string.event_type),
        entries = model.eventOtherTypes,
        isSelected = { eventType == it },
        getResourceName = {
            it.displayNameResourceId.toResourceString()
        },
        onSelected = { model.onEventTypeChanged(it) }
    )
}

@Composable
private fun EventUnreportedNote(
    model: EventEditViewModel,
) {
    val eventStatus by model.eventStatusFlow.collectAsStateWithLifecycle()
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    // The note field exists only while the event is Unreported; for any other status nothing is
    // shown.
    if (eventStatus != EventVerifyStatus.Unreported) return
    val type = when (eventType) {
        EventType.TEACHING -> R.string.lesson_plan
        EventType.ATTEMPT -> R.string.description
        EventType.FINDING -> R.string.detailed_plan
        else -> R.string.notes
    }
    val unreportedNoteText by model.unreportedNoteFlow.collectAsStateWithLifecycle()
    // ATTEMPT gets its own label but falls through to the generic help text here.
    val helpText = when (eventType) {
        EventType.TEACHING -> R.string.lesson_plan_help
        EventType.FINDING -> R.string.finding_goal_plan_description_help_text
        else -> R.string.event_note_help
    }
    AbpTextField(
        value = unreportedNoteText,
        onValueChange = { model.unreportedNoteFlow.value = it },
        label = stringResource(type),
        helpText = stringResource(helpText),
        maxLength = 1000,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences
        )
    )
}

@Composable
private fun EventTitle(
    model: EventEditViewModel,
) {
    val eventStatus by model.eventStatusFlow.collectAsStateWithLifecycle()
    val isAnyPersonNotFullDataPrivacy by model.isAnyPersonNotFullDataPrivacyFlow.collectAsStateWithLifecycle()
    // The title is hidden once the event happened if any participant lacks full data privacy
    if (isAnyPersonNotFullDataPrivacy && eventStatus.happened) return
    val titleText by model.eventTitleFlow.collectAsStateWithLifecycle()
    // Titles are capped at 40 characters.
    AbpTextField(
        value = titleText,
        onValueChange = { model.eventTitleFlow.value = it },
        label = stringResource(R.string.title),
        maxLength = 40,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences
        )
    )
}
