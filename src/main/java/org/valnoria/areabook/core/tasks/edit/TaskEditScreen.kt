/*
 * Builds the Compose UI for adding or editing a task. Each field reads its state from a
 * TaskEditViewModel flow and writes user edits straight back into that flow's value.
 * TaskEditScreen wraps the shared ScreenContent in AppEditScaffold, and the bottom-sheet entry
 * shows ScreenContent on its own. ScreenContent shows a loading indicator until dataLoadedFlow is
 * true, then a scrolling column of description, due date, repeat, owner and people sections.
 * Several sections hide themselves based on view model state: date selection, completion,
 * repeatingId and taskId.
 */
package org.valnoria.areabook.core.tasks.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.tasks.R
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.date.TimeField
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.notification.NotificationPermissionCheck
import org.valnoria.areabook.core.ui.owner.OwnerType
import org.valnoria.areabook.core.ui.person.chip.EditablePersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.util.sideGutter

/**
 * Emits the form sections top to bottom, so the order of calls here is the on-screen order; the
 * privacy notice is shown only while showDataPrivacyMessageFlow holds true.
 */
@Composable
private fun ScrollableContent(
    model: TaskEditViewModel,
) {
    val showDataPrivacyMessage by model.showDataPrivacyMessageFlow.collectAsStateWithLifecycle()
    if (showDataPrivacyMessage) {
        InfoMessage(stringResource(R.string.privacy_policy_tasks_removal))
    }

    val description by model.descriptionFlow.collectAsStateWithLifecycle()
    // The text field limits the description by its byte length, using TaskDescriptionMaxBytes,
    // rather than by character count.
    AbpTextField(
        value = description,
        onValueChange = { model.descriptionFlow.value = it },
        label = stringResource(R.string.description),
        maxByteLength = TaskDescriptionMaxBytes,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
    )

    DueDate(model)

    Spacer(Modifier.padding(top = 16.dp))

    TaskRepeat(model)

    TaskOwner(model)

    PersonChips(model)
}

@Composable
private fun DueDate(model: TaskEditViewModel) {
    val isTaskCompleted by model.isTaskCompletedFlow.collectAsStateWithLifecycle()
    val isDateSelected by model.isDateSelectedFlow.collectAsStateWithLifecycle()

    if (isTaskCompleted.not()) {
        LabeledSwitch(
            label = stringResource(R.string.set_due_date),
            checked = isDateSelected,
            onCheckedChange = { model.isDateSelectedFlow.value = !isDateSelected }
        )
    }

    if (isTaskCompleted || isDateSelected) {
        val selectedDate by model.selectedDateFlow.collectAsStateWithLifecycle()
        val selectedTime by model.selectedTimeFlow.collectAsStateWithLifecycle()
        val timeInputType by model.timeInputTypeFlow.collectAsStateWithLifecycle()
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            DateField(
                date = selectedDate,
                onDateChange = { date -> date?.let { model.selectedDateFlow.value = it } },
                modifier = Modifier.weight(1f),
                label = stringResource(if (isTaskCompleted) R.string.completed_date else R.string.due_date),
                dateFormatter = { localDate -> localDate.formatMedium() }
            )
            TimeField(
                time = selectedTime,
                onTimeSelected = { model.selectedTimeFlow.value = it },
                defaultInputType = timeInputType,
                modifier = Modifier.weight(1f)
            )
        }
    }
    
    // Gated on isDateSelected alone, so a completed task without a selected date never triggers
    // the notification permission check.
    if (isDateSelected) {
        NotificationPermissionCheck(
            navigateToExternalRoute = model::navigateToExternalRoute
        )
    }
}

@Composable
private fun TaskRepeat(model: TaskEditViewModel) {
    val isDateSelected by model.isDateSelectedFlow.collectAsStateWithLifecycle()
    if (isDateSelected.not()) return

    if (model.repeatingId != null) return // Don't allow the editing of a repeat if this is an individual item from a repeat
    val repeatInfo by model.repeatInfoFlow.collectAsStateWithLifecycle()
    val selectedDate by model.selectedDateFlow.collectAsStateWithLifecycle()
    val selectedRepeatEndDate by model.selectedRepeatEndDateFlow.collectAsStateWithLifecycle()
    LabelValueItem(
        label = stringResource(R.string.repeat),
        value = model.getRepeatDisplay(repeatInfo, selectedDate),
        onClick = model::onEventRepeatItemClicked,
    )

    // The end-repeat picker appears only for repeating tasks. It cannot go earlier than the due
    // date or later than the limit getMaxEndRepeatDate derives from the repeat info and due date.
    if (repeatInfo.repeatType != RepeatType.NO_REPEAT) {
        DateField(
            date = selectedRepeatEndDate,
            onDateChange = { date -> date?.let { model.selectedRepeatEndDateFlow.value = it } },
            label = stringResource(R.string.end_repeat),
            minDate = selectedDate,
            maxDate = model.getMaxEndRepeatDate(repeatInfo, selectedDate)
        )
    }
}

@Composable
private fun TaskOwner(model: TaskEditViewModel) {
    if (model.taskId != null) return // Don't allow the editing of an owner in an existing task
    val selectedOwner by model.selectedOwnerFlow.collectAsStateWithLifecycle()
    Dropdown(
        text = selectedOwner.displayName,
        items = model.ownerDropdownValues,
        itemSelected = { it == selectedOwner },
        itemDisplayName = { it.displayName },
        onItemSelected = { model.selectedOwnerFlow.value = it },
        label = stringResource(R.string.task_owner),
    )

    // Missionary owners get an extra explanatory message below the dropdown.
    if (selectedOwner.ownerType == OwnerType.MISSIONARY)
        InfoMessage(stringResource(R.string.task_owner_info))
}

@Composable
private fun PersonChips(model: TaskEditViewModel) {
    val persons by model.personsFlow.collectAsStateWithLifecycle()
    // Removal passes the tapped person to removePerson, and adding delegates to addPersonClicked.
    // The vertical padding works out to 4.dp × 4 = 16.dp.
    EditablePersonChipList(
        persons = persons,
        onRemovePersonClicked = { model.removePerson(it) },
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 4.dp * 4),
        onAddPersonClicked = model::addPersonClicked,
        listLabel = stringResource(R.string.people),
    )
}

@Composable
fun TaskEditScreen(viewModel: TaskEditViewModel) = AppEditScaffold(
    viewModel = viewModel,
    editViewModel = viewModel,
    screenContent = { ScreenContent(viewModel) },
    screen = NavigationScreen.TASK_EDIT,
    titleResId = if (viewModel.taskId == null) R.string.add_task else R.string.edit_task,
)

@Composable
private fun ScreenContent(model: TaskEditViewModel) {
    // Runs before the loading check, so dialogs can appear even while the page is still loading.
    DialogHandler(model)

    val dataLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()
    if (!dataLoaded) {
        PageLoadingProgressIndicator()
    } else {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ScrollableContent(model)
        }
    }
}

/**
 * Shows the task edit content in a bottom sheet.
 */
@Composable
fun TaskEditScreenBottomSheetContent(
    viewModel: TaskEditViewModel
) {
    // Skips AppEditScaffold, so there is no scaffold title here, but the loading gate and dialog
    // handling still apply.
    ScreenContent(
        model = viewModel
    )
}
