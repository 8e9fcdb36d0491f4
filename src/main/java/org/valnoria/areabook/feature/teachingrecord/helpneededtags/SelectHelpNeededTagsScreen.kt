/*
 * Builds the edit screen where help-needed tags are picked with checkboxes. AppEditScaffold wraps
 * the content. ScreenContent shows a loading indicator until the view model's data-loaded flag is
 * true. ScrollableContent then draws one checkbox per tag in the full list and sends each toggle
 * back to the view model.
 */
package org.valnoria.areabook.feature.teachingrecord.helpneededtags

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.LabeledCheckbox
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold

@Composable
fun SelectHelpNeededTagsScreen(viewModel: SelectHelpNeededTagsViewModel) {
    val navigationScreen = NavigationScreen.EDIT_HELP_NEEDED_TAGS
    // The same view model fills both the general and the edit role of the scaffold.
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        screenContent = {
            ScreenContent(viewModel)
        },
        screen = navigationScreen,
    )
}

@Composable
private fun ScreenContent(model: SelectHelpNeededTagsViewModel) {
    // Runs before the loading check, so dialogs can appear while the page is still loading.
    DialogHandler(model)

    // Collection pauses when the lifecycle falls below STARTED.
    val isDataLoaded = model.dataLoadedFlow.collectAsStateWithLifecycle().value
    if (!isDataLoaded) {
        PageLoadingProgressIndicator()
        // The early return skips the column entirely until loading finishes.
        return
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                top = 8.dp,
                bottom = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableContent(model)
    }
}

@Composable
private fun ScrollableContent(model: SelectHelpNeededTagsViewModel) {
    val allHelpNeededTags = model.allHelpNeededTagsFlow.collectAsStateWithLifecycle().value
    val personHelpNeededTags = model.personHelpNeededTagsFlow.collectAsStateWithLifecycle().value

    // A box is checked when any of the person's tags has the same id, so matching is by id, not by
    // object equality. For example, with all tags having ids 1, 2 and 3 and the person's tags
    // having id 2, only the second box is checked. An empty person list leaves every box
    // unchecked.
    allHelpNeededTags.forEach { helpNeededTag ->
        LabeledCheckbox(
            label = helpNeededTag.displayString,
            checked = personHelpNeededTags.any { it.id == helpNeededTag.id },
            onCheckedChange = { isChecked ->
                model.onHelpNeededTagClicked(helpNeededTag, isChecked)
            }
        )
    }
}
