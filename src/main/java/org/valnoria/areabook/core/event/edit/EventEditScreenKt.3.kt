package org.valnoria.areabook.core.event.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import org.valnoria.areabook.core.data.dto.ContactType
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.event.R
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.date.TimeField
import org.valnoria.areabook.core.ui.event.getDisplayName
import org.valnoria.areabook.core.ui.event.getFilledImageVector
import org.valnoria.areabook.core.ui.event.getOutlinedImageVector
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.core.ui.util.getSideGutterForButton

@Composable
private fun EventContactType(model: EventEditViewModel) {
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    // Other event types have no contact type, so the dropdown is skipped entirely.
    if (eventType.isOtherType) return

    val contactType by model.selectedContactTypeFlow.collectAsStateWithLifecycle()

    Dropdown(
        label = stringResource(R.string.contact_type),
        options = model.contactTypes,
        contains = { it == contactType },
        simpleLabel = { it.getDisplayName() },
        onSelected = { selected: ContactType ->
            model.selectedContactTypeFlow.value = selected
        },
        leadingIcon = { if (it == contactType) it.getFilledImageVector() else it.getOutlinedImageVector() },
    )
}

@Composable
private fun EventDateAndTime(model: EventEditViewModel) {
    val eventType by model.eventTypeFlow.collectAsStateWithLifecycle()
    val isDateSelected by model.isDateSelectedFlow.collectAsStateWithLifecycle()

    // Other types and repeating events get no toggle here, so isDateSelected then stays whatever
    // the view model holds.
    if (!eventType.isOtherType && model.repeatingId == null) {
        // remember(model) keeps the same lambda across recompositions and rebuilds it only when
        // the model changes.
        SetDateToggle(
            isDateSelected = isDateSelected,
            onSetDateToggled = remember(model) { { model.onSetDateToggled(it) } },
        )
    }
    // Date, time, conflict and schedule controls exist only while a date is selected.
    if (isDateSelected) {

        //region DATE
        val selectedDate by model.selectedDateFlow.collectAsStateWithLifecycle()
        DateField(
            label = stringResource(R.string.date),
            selectedDate = selectedDate,
            onDateSelected = remember(model) { { model.onDateSelected(it) } },
        )
        //endregion

        //region TIME
        val selectedStartTime by model.selectedStartTimeFlow.collectAsStateWithLifecycle()
        val selectedEndTime by model.selectedEndTimeFlow.collectAsStateWithLifecycle()

        val currentTime = LocalTime.now()
        // The Now button appears only for attempts whose start time differs from the current time
        // at minute precision, so seconds never keep it visible. The clock is read only when this
        // recomposes, so the button does not hide on its own as time passes.
        if (eventType == EventType.ATTEMPT &&
            currentTime.truncatedTo(ChronoUnit.MINUTES) != selectedStartTime.truncatedTo(ChronoUnit.MINUTES)
        ) {
            TextButton(
                modifier = Modifier.padding(horizontal = getSideGutterForButton()),
                onClick = model::onSetTimeToNowClicked,
                content = { Text("Now") },
            )
        }

        val timeInputType by model.timeInputTypeFlow.collectAsStateWithLifecycle()

        // Each field takes weight 1f, so start and end split the row equally and share one input
        // type.
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            TimeField(
                modifier = Modifier.weight(1f),
                time = selectedStartTime,
                timeInputType = timeInputType,
                onTimeSelected = remember(model) { { model.onStartTimeSelected(it) } },
            )

            TimeField(
                modifier = Modifier.weight(1f),
                time = selectedEndTime,
                timeInputType = timeInputType,
                onTimeSelected = remember(model) { { model.onEndTimeSelected(it) } },
            )
        }

        //region CONFLICTING EVENT MESSAGE
        val showConflictingEventMessage by model.showConflictingEventMessageFlow.collectAsStateWithLifecycle()
        if (showConflictingEventMessage) {
            // The negative offset pulls the message up toward the time row above, and the bottom
            // padding restores space below it.
            Text(
                modifier = Modifier
                    .padding(
                        start = getSideGutter(),
                        end = getSideGutter(),
                        bottom = 8.dp
                    )
                    .offset(y = (-12).dp),
                text = stringResource(R.string.conflicting_event),
                style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.error)
            )
        }
        //endregion

        //region CALENDAR VIEW
        val showingInBottomSheet by model.showingInBottomSheetFlow.collectAsStateWithLifecycle()
        // The schedule button is hidden when this form is already shown in a bottom sheet.
        if (!showingInBottomSheet) {
            TextButton(
                modifier = Modifier.padding(horizontal = getSideGutterForButton()),
                onClick = model::onScheduleFromCalendarClicked,
                content = { Text(stringResource(R.string.view_schedule)) },
            )
        }
        //endregion

        //endregion
    }
}
