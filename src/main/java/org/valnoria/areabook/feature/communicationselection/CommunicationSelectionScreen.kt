/*
 * Shows a recipient picker for a group communication. The public entry wraps the content in an
 * edit scaffold. ScreenContent calls the view model on every start and shows a spinner until its
 * loaded flow turns true. PageContent then collects the people list, the selectable ids and the
 * selected ids from the view model, and derives each row's colors and the toggle label from
 * membership in the two id sets. Every click is forwarded to the view model, and the screen keeps
 * no selection state of its own.
 */
package org.valnoria.areabook.feature.communicationselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.CommunicationSelectionType
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.TrainingBanner
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutterForButton

@Composable
fun CommunicationSelectionScreen(
    viewModel: CommunicationSelectionViewModel,
) {
    // The one view model fills both the scaffold's general and edit roles.
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        screen = NavigationScreen.COMMUNICATION_SELECTION,
        titleResId = R.string.select_recipients,
        screenContent = { ScreenContent(viewModel) }
    )
}

@Composable
private fun PageContent(model: CommunicationSelectionViewModel) {
    // While the people flow holds null, nothing in this function is drawn, not even the banner or
    // the counter; it recomposes once a list arrives.
    val peopleList = model.peopleFlow.collectAsStateWithLifecycle().value ?: return
    val selectableIds by model.selectableIdsFlow.collectAsStateWithLifecycle()
    val selectedIds by model.selectedPersonIdsFlow.collectAsStateWithLifecycle()

    if (model.communicationSelectionType == CommunicationSelectionType.TEXT) {
        val trainingLabel = stringResource(R.string.learn_how_to_send_group_messages_as_individual_texts)
        TrainingBanner(
            title = trainingLabel,
            onClick = { model.onIndividualTextTrainingClicked() }
        )
    }

    // The counter compares against the full list, while the toggle label compares against the
    // selectable ids, by size only. For example, with 5 people of whom 3 are selectable and all 3
    // selected, the counter gets 3 and 5 and the button offers "Select none".
    val numPeopleSelected = selectedIds.size
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextButton(
            onClick = model::onSelectedButtonClicked,
            modifier = Modifier.padding(horizontal = sideGutterForButton),
        ) {
            // If all selected then button says "Select none" else button says "Select all"
            val text = if (numPeopleSelected == selectableIds.size) {
                stringResource(id = R.string.select_none)
            } else {
                stringResource(id = R.string.select_all)
            }
            Text(text)
        }

        // The weighted spacer takes the leftover width, pushing the counter to the row's end.
        Spacer(modifier = Modifier.weight(1f))

        Text(stringResource(R.string.number_of_number, numPeopleSelected, peopleList.size))
    }

    LazyColumn {
        // Rows are keyed by person id so each row's state follows its person when the list
        // changes; a duplicate id makes LazyColumn throw.
        items(peopleList.size, key = { peopleList[it].id }) { index ->
            val person = peopleList[index]
            val personSelected = selectedIds.contains(person.id)
            val selectable = selectableIds.contains(person.id)

            val backgroundColor = when {
                personSelected -> LocalExtendedColorScheme.current.info.colorContainer
                else -> MaterialTheme.colorScheme.surface
            }
            val textColor = when {
                personSelected -> LocalExtendedColorScheme.current.info.onColorContainer
                else -> MaterialTheme.colorScheme.onSurface
            }
            // Dimming to 0.38 alpha only reaches the title of unselected rows; a selected row
            // keeps full container colors even when not selectable, and its click is still
            // forwarded.
            val alpha = when {
                selectable -> 1f
                else -> 0.38f
            }
            val titleColor = when {
                personSelected -> LocalExtendedColorScheme.current.info.onColorContainer
                else -> MaterialTheme.colorScheme.onSurface.copy(alpha = alpha)
            }

            Surface(
                color = backgroundColor,
                contentColor = textColor,
            ) {
                ItemView(
                    person.personFullName,
                    titleColor = titleColor,
                    onClick = { model.onPersonClicked(person) },
                )
            }
        }
    }
}

@Composable
private fun ScreenContent(model: CommunicationSelectionViewModel) {
    DialogHandler(model)

    // Runs on every ON_START, so returning to this screen calls onViewStarted again.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        model.onViewStarted()
    }

    val dataLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()

    // Returning here keeps PageContent from collecting its flows before loading finishes.
    if (!dataLoaded) {
        PageLoadingProgressIndicator()
        return
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PageContent(model)
    }
}
