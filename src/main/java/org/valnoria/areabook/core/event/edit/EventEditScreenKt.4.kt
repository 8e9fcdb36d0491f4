package org.valnoria.areabook.core.event.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowRight
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.event.displayName
import org.valnoria.areabook.core.extensions.formatMediumPlusWeekday
import org.valnoria.areabook.core.extensions.formatMediumShort
import org.valnoria.areabook.core.extensions.formatTimeRange
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.event.displayName
import org.valnoria.areabook.core.ui.event.displayNameResourceId
import org.valnoria.areabook.core.ui.event.filledImageVector
import org.valnoria.areabook.core.ui.util.sideGutter

// Read-only view of the event's details, with an expandable section of advanced details for saved events.
@Composable
private fun EventDetailsReadOnly(model: EventEditViewModel) {
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()

    LabelValueItem(
        label = stringResource(R.string.event_type),
        value = stringResource(eventType.displayNameResourceId)
    )

    if (eventType == EventType.FINDING) {
        // Collected only for finding events. A null approach omits the row rather than showing a
        // blank value.
        val selectedFindingApproach by model.selectedFindingApproachFlow.collectAsStateWithLifecycle()
        selectedFindingApproach?.also {
            LabelValueItem(
                label = stringResource(R.string.finding_approach),
                value = it.displayName
            )
        }
    }

    // Contact type is omitted for "other" event types.
    if (!eventType.isOtherType()) {
        val selectedContactType by model.selectedContactTypeFlow.collectAsStateWithLifecycle()
        LabelValueItem(
            label = stringResource(R.string.contact_type),
            value = selectedContactType.displayName,
            valueImageVector = selectedContactType.filledImageVector
        )
    }

    val isAnyPersonNotFullDataPrivacy by model.isAnyPersonNotFullDataPrivacyFlow.collectAsStateWithLifecycle()
    val unreportedNote by model.unreportedNoteFlow.collectAsStateWithLifecycle()
    val eventStatus by model.eventStatusFlow.collectAsStateWithLifecycle()

    // Teaching events never show a note. Other events show it only when it isn't blank, and a
    // happened event hides it if anyone involved lacks full data privacy.
    if (
        eventType != EventType.TEACHING &&
        unreportedNote.isNotBlank() &&
        (!isAnyPersonNotFullDataPrivacy || !eventStatus.happened)
    ) {
        LabelValueItem(
            label = stringResource(
                when (eventType) {
                    EventType.ATTEMPT -> R.string.description
                    EventType.FINDING -> R.string.detailed_plan
                    else -> R.string.notes
                },
            ),
            value = unreportedNote
        )
    }

    val selectedDate by model.selectedDateFlow.collectAsStateWithLifecycle()
    LabelValueItem(
        label = stringResource(R.string.date),
        value = selectedDate.formatMediumPlusWeekday(LocalContext.current)
    )

    val selectedStartTime by model.selectedStartTimeFlow.collectAsStateWithLifecycle()
    val selectedEndTime by model.selectedEndTimeFlow.collectAsStateWithLifecycle()
    // Start and end times are combined with the selected date into epoch milliseconds before they
    // are formatted as a range.
    LabelValueItem(
        label = stringResource(R.string.time),
        value = LocalContext.current.formatTimeRange(selectedDate.toMilliseconds(selectedStartTime), selectedDate.toMilliseconds(selectedEndTime))
    )

    // Collected outside both rows because the notification and backup cells each read it.
    val backupEvent by model.isBackupEventFlow.collectAsStateWithLifecycle()
    // The two cells share the row equally through weight(1f).
    Row {
        val eventRepeatInfo by model.eventRepeatInfoFlow.collectAsStateWithLifecycle()
        // With a repeatingId, a generic "repeats" label is shown and getRepeatDisplay is skipped.
        val repeatValue = model.repeatingId?.let { stringResource(R.string.repeats) }
            ?: run {
                model.getRepeatDisplay(eventRepeatInfo, selectedDate)
            }

        LabelValueItem(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.repeat),
            value = repeatValue
        )

        val isEventTimeNowOrInPast by model.isEventTimeNowOrInPastFlow.collectAsStateWithLifecycle()
        val notificationTimeDisplay by model.notificationTimeDisplayFlow.collectAsStateWithLifecycle()
        // Backup events and events at or before now show "none", as does a null notification
        // display.
        LabelValueItem(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.notification),
            value = (if (backupEvent || isEventTimeNowOrInPast) null else notificationTimeDisplay) ?: stringResource(R.string.none)
        )
    }
    Row {
        val isConfirmed by model.isConfirmedFlow.collectAsStateWithLifecycle()
        LabelValueItem(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.confirmed),
            value = (if (isConfirmed) stringResource(R.string.confirmed) else stringResource(R.string.not_confirmed))
        )
        LabelValueItem(
            modifier = Modifier.weight(1f),
            label = stringResource(R.string.backup),
            value = (if (backupEvent) stringResource(R.string.yes) else stringResource(R.string.no))
        )
    }

    // The advanced section appears only when eventId is set, i.e. for saved events.
    if (model.eventId != null) {
        // Uses remember, not rememberSaveable, so the section collapses again on recreation, such
        // as a configuration change.
        var isAdvancedExpanded by remember { mutableStateOf(false) }
        Row(
            modifier = Modifier
                .clickable { isAdvancedExpanded = !isAdvancedExpanded }
                .padding(horizontal = sideGutter, vertical = 8.dp)
        ) {
            // contentDescription is null because the adjacent Text already labels the toggle.
            Icon(
                imageVector = if (isAdvancedExpanded) Icons.Filled.ArrowDropDown else Icons.AutoMirrored.Filled.ArrowRight,
                contentDescription = null
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.advanced_details),
                style = MaterialTheme.typography.titleMedium
            )
        }

        if (isAdvancedExpanded) {
            // Each audit row appears only when its value is non-null.
            model.creationDate?.also {
                LabelValueItem(
                    label = stringResource(R.string.created),
                    value = it.toLocalDateTime().formatMediumShort(),
                )
            }
            model.updatedDate?.also {
                LabelValueItem(
                    label = stringResource(R.string.created),
                    value = it.toLocalDateTime().formatMediumShort(),
                )
            }
            model.modBy?.also {
                LabelValueItem(
                    label = stringResource(R.string.last_modified_by),
                    value = it
                )
            }
        }
    }
}
