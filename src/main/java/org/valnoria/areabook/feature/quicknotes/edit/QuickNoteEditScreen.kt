/*
 * Lays out the quick note edit form: the shared edit scaffold hosts a scrolling column with a
 * title field and a note field. Each field reads its value from a flow on the view model and
 * writes each edit straight back to that flow, so the form state lives in the view model.
 * DialogHandler gets the same model, so dialogs it raises show over this content.
 */
package org.valnoria.areabook.feature.quicknotes.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.feature.quicknotes.R

@Composable
fun QuickNoteEditScreen(viewModel: QuickNoteEditViewModel) {
    // The one model fills both viewModel and editViewModel, and this screen adds no toolbar
    // actions.
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        screen = NavigationScreen.QUICK_NOTE,
        screenContent = { ScreenContent(viewModel) },
        toolbarActionsContent = {}
    )
}

@Composable
private fun ScreenContent(model: QuickNoteEditViewModel) {
    DialogHandler(viewModel = model)

    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableContent(model)
    }
}

@Composable
private fun ScrollableContent(model: QuickNoteEditViewModel) {
    // The title is single-line with word capitalization and autocorrect off, and ImeAction.Next
    // shows a next key instead of a newline.
    AbpTextField(
        value = model.nameOrTitleFlow.collectAsStateWithLifecycle().value,
        onValueChange = { model.nameOrTitleFlow.value = it },
        label = stringResource(R.string.title_or_name),
        maxByteLength = 120,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next
        ),
        singleLine = true
    )

    // This field is not marked singleLine, so it can span several lines, and it passes a
    // maxByteLength of 1000.
    AbpTextField(
        value = model.noteFlow.collectAsStateWithLifecycle().value,
        onValueChange = { model.noteFlow.value = it },
        label = stringResource(R.string.note),
        maxByteLength = 1000,
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences)
    )
}
