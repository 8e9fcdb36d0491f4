/*
 * Builds the edit form for a person plan note on top of the shared edit scaffold, with one view
 * model serving as both the screen model and the edit model. The form reads each field from a
 * view-model flow and writes user edits straight back into the same flow, so the view model holds
 * all form state. A loading indicator shows until the view model reports that its data has loaded.
 * The due-date switch controls whether the date and time pickers are composed at all.
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.date.TimeField
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.feature.teachingrecord.R

@Composable
fun PersonPlanNoteEditScreen(viewModel: PersonPlanNoteEditViewModel) = AppEditScaffold(
    viewModel = viewModel,
    editViewModel = viewModel,
    screenContent = { ScreenContent(viewModel) },
    screen = NavigationScreen.PERSON_PLAN_NOTE,
    title = { TitleContent(viewModel) }
)

/**
 * DialogHandler is composed before the loading check, so its dialogs can show while data is still
 * loading.
 */
@Composable
private fun ScreenContent(model: PersonPlanNoteEditViewModel) {
    DialogHandler(model)

    val dataLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()

    // Fields are composed only after dataLoadedFlow turns true, so the inputs do not show flow
    // values from before loading.
    if (!dataLoaded) {
        PageLoadingProgressIndicator()
    } else {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ScrollableContent(model)
        }
    }
}

@Composable
private fun ScrollableContent(model: PersonPlanNoteEditViewModel) {

    val description by model.descriptionFlow.collectAsStateWithLifecycle()
    // Each keystroke replaces descriptionFlow directly, and the text field limits input by encoded
    // byte length rather than by character count.
    AbpTextField(
        value = description,
        onValueChange = { model.descriptionFlow.value = it },
        label = stringResource(R.string.description),
        placeholder = stringResource(R.string.goals_hint_text),
        maxByteLength = PlanNoteDescriptionMaxBytes,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences)
    )

    val isSelected by model.isDueDateSelectedFlow.collectAsStateWithLifecycle()
    LabeledSwitch(
        label = stringResource(R.string.set_date),
        checked = isSelected,
        // Flips the current state instead of using the switch's reported value
        onCheckedChange = { model.isDueDateSelectedFlow.value = !isSelected }
    )
    // Switching off only removes the pickers from composition, and this screen does not reset
    // selectedDateFlow or selectedTimeFlow, so their values return when the switch is turned back
    // on.
    if (isSelected) {
        // These flows are collected inside the branch, so they are observed only while the pickers
        // are shown.
        val date by model.selectedDateFlow.collectAsStateWithLifecycle()
        val time by model.selectedTimeFlow.collectAsStateWithLifecycle()
        val type by model.timeInputTypeFlow.collectAsStateWithLifecycle()
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both pickers use weight 1f, so they split the row width equally.
            DateField(
                date,
                { model.selectedDateFlow.value = it },
                Modifier.weight(1f),
                dateFormatter = { localDate -> localDate.formatMedium() }
            )
            TimeField(time, { model.selectedTimeFlow.value = it }, type, Modifier.weight(1f))
        }
    }
}

@Composable
private fun TitleContent(model: PersonPlanNoteEditViewModel) {
    // A null personPlanNoteId means a new note, so the title reads as adding a note, and any other
    // id shows the edit title.
    return Text(stringResource(if (model.personPlanNoteId != null) R.string.edit_note else R.string.add_note))
}
