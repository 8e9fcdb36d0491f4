/*
 * Builds the calendar's edit bottom sheet for an event or a task, with a header holding close and
 * save controls above the matching edit form. EventBottomSheetContent reads the event type from
 * the sheet info and uses it twice. First it picks which edit view model's save-enabled flag and
 * save call drive the header. Then BottomSheetBody uses the same type to pick which form is shown,
 * so the header always saves what the body displays. Closing, by the close button or by system
 * back, goes to the calendar view model, and a save hides the sheet through the callback handed to
 * the edit view model.
 */
package org.valnoria.areabook.feature.calendar.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.feature.calendar.R
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.event.edit.EventEditScreenBottomSheetContent
import org.valnoria.areabook.core.event.edit.EventEditViewModel
import org.valnoria.areabook.core.tasks.edit.TaskEditScreenBottomSheetContent
import org.valnoria.areabook.core.tasks.edit.TaskEditViewModel
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.calendar.CalendarViewModel
import org.valnoria.areabook.feature.calendar.EventBottomSheetInfo

/**
 * Close icon whose accessibility description is the localized cancel string.
 */
internal val cancelIcon: @Composable (() -> Unit) = @Composable {
    Icon(imageVector = Icons.Default.Close, stringResource(R.string.cancel), modifier = Modifier)
}

/**
 * The getter is composable, so each read builds a new lambda. The visible text is localized
 * through stringResource, while the semantics description is read from the application context's
 * resources.
 */
@get:Composable
internal val saveButtonText: @Composable (RowScope.() -> Unit)
    get() = { Text(stringResource(R.string.save), modifier = Modifier.semantics {
        contentDescription = applicationContext.getString(R.string.save)
    }) }

@Composable
fun EventBottomSheetContent(
    viewModel: CalendarViewModel,
    eventEditViewModel: EventEditViewModel,
    taskEditViewModel: TaskEditViewModel,
    eventInfo: EventBottomSheetInfo,
) {
    // Routes the system back gesture to the same close handler as the header's close button, so
    // both dismiss the sheet the same way.
    BackHandler {
        viewModel.onBottomSheetClosedClicked()
    }

    Column(
        modifier = Modifier.fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both save-enabled flows are collected on every composition, whatever the event type.
        // Only the one matching the type below reaches the header.
        val isSaveEnabledTaskEdit by taskEditViewModel.saveButtonEnabledFlow.collectAsStateWithLifecycle()
        val isSaveEnabledEventEdit by eventEditViewModel.saveButtonEnabledFlow.collectAsStateWithLifecycle()
        // TASK selects the task editor's flag, and every other event type falls to the event
        // editor.
        val isSaveEnabled = when (eventInfo.eventType) {
            EventType.TASK -> isSaveEnabledTaskEdit
            else -> isSaveEnabledEventEdit
        }
        BottomSheetHeader(
            saveEnabled = isSaveEnabled,
            onCloseClicked = { viewModel.onBottomSheetClosedClicked() },
            onSaveClicked = {
                when (eventInfo.eventType) {
                    EventType.TASK -> {
                        // Turning the flag off first disables the Save button at once, so a second
                        // tap cannot start another save while this one runs. Whether the button is
                        // enabled again is left to the edit view model.
                        taskEditViewModel.saveButtonEnabledFlow.value = false
                        // The lambda given to attemptSave hides the sheet through the calendar
                        // view model. When and whether it runs is decided inside attemptSave.
                        taskEditViewModel.attemptSave { viewModel.hideBottomSheet() }
                    }

                    else -> {
                        // Same order as the task branch: disable Save, then save with a callback
                        // that hides the sheet.
                        eventEditViewModel.saveButtonEnabledFlow.value = false
                        eventEditViewModel.attemptSave { viewModel.hideBottomSheet() }
                    }
                }
            },
        )
        BottomSheetBody(eventInfo, eventEditViewModel, taskEditViewModel)
    }
}

@Composable
fun BottomSheetHeader(
    saveEnabled: Boolean,
    onCloseClicked: () -> Unit,
    onSaveClicked: () -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        modifier = Modifier.fillMaxWidth(),
    ) {
        IconButton(
            onClick = { onCloseClicked() },
            content = {
                Icon(Icons.Default.Close, contentDescription = null)
            },
        )
        // The weighted spacer takes all leftover width, which keeps the close button at the left
        // and pushes Save to the right edge.
        Spacer(Modifier.weight(1f).fillMaxWidth())
        // Enabled state comes only from saveEnabled. The label is fixed text in black at 20sp
        // rather than a string resource.
        Button(
            onClick = { onSaveClicked() },
            modifier = Modifier.padding(end = sideGutter),
            enabled = saveEnabled,
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.primary),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
            content = {
                Text(text = "Save", color = Color.Black, fontSize = 20.sp)
            },
        )
    }
}

@Composable
fun BottomSheetBody(
    eventInfo: EventBottomSheetInfo,
    eventEditViewModel: EventEditViewModel,
    taskEditViewModel: TaskEditViewModel,
) {
    // Uses the same TASK-versus-everything-else split as the save logic, which keeps the shown
    // form and the save target in step.
    when (eventInfo.eventType) {
        EventType.TASK -> TaskEditScreenBottomSheetContent(taskEditViewModel)
        else -> EventEditScreenBottomSheetContent(eventEditViewModel)
    }
}
