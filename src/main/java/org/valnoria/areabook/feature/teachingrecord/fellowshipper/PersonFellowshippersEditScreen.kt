/*
 * Builds the Compose screen for editing a person's fellowshippers, with all state and actions held
 * in PersonFellowshippersEditViewModel. The public entry hands the content to AppEditScaffold.
 * ScreenContent shows a loading indicator until the data-loaded flow turns true, then a scrolling
 * column. ScrollableContent draws the chip list from the persons flow and sends add and remove
 * clicks back to the view model.
 */
package org.valnoria.areabook.feature.teachingrecord.fellowshipper

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.person.chip.EditablePersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.teachingrecord.R

@Composable
fun PersonFellowshippersEditScreen(viewModel: PersonFellowshippersEditViewModel) {

    // The view model is passed in both of the scaffold's view model slots
    AppEditScaffold (
        viewModel,
        viewModel,
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.EDIT_PERSON_FELLOWSHIPPERS,
        title = { Text(text = stringResource(R.string.fellowshippers)) },
    )

}

@Composable
private fun ScreenContent(model: PersonFellowshippersEditViewModel) {

    // Called before the loading check, so the view model's dialogs can still show while the page
    // is loading.
    DialogHandler(model)

    val dataLoaded = model.dataLoadedFlow.collectAsStateWithLifecycle().value
    // The early return skips the column entirely, so nothing below runs until dataLoadedFlow emits
    // true.
    if (!dataLoaded) {
        PageLoadingProgressIndicator()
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
private fun ScrollableContent(model: PersonFellowshippersEditViewModel) {

    // If either flow is still null, the composable returns and draws nothing. Both values must be
    // present before the list appears.
    val persons = model.personsFlow.collectAsStateWithLifecycle().value ?: return
    val personIdsWithRole = model.fellowshipperIdsWithRoleIdFlow.collectAsStateWithLifecycle().value ?: return

    // The click lambdas are remembered with model as the key, so recomposition reuses the same
    // instances. Ids in personIdsWithRole are passed as non-removable.
    EditablePersonChipList(
        persons = persons,
        onRemovePersonClicked = remember(model) { { person: PersonInfoAndStatusContainer -> model.removePerson(person) } },
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 16.dp),
        onAddPersonClicked = remember(model) { { model.addPersonClicked() } },
        addPersonLabel = stringResource(R.string.people),
        nonRemovablePersonIds = personIdsWithRole,
    )

}
