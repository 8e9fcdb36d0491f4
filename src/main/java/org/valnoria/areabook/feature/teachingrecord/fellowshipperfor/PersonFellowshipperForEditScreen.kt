/*
 * Draws the fellowshipper-for edit page inside the shared edit scaffold, which gets the view model
 * twice plus this page's navigation screen. The content collects two view-model flows in a
 * lifecycle-aware way: a loaded flag that chooses between a progress indicator and the page, and
 * the person list shown as editable chips. Taps to remove or add a person are passed straight to
 * view-model methods, so every list change happens there.
 */
package org.valnoria.areabook.feature.teachingrecord.fellowshipperfor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.person.chip.EditablePersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.feature.teachingrecord.R

@Composable
fun PersonFellowshipperForEditScreen(
    viewModel: PersonFellowshipperForEditViewModel,
) {

    AppEditScaffold(
        viewModel,
        viewModel,
        {
            ScreenContent(
                model = viewModel,
            )
        },
        NavigationScreen.EDIT_PERSON_FELLOWSHIPPER_FOR,
        toolbarActionsContent = { },
    )

}

@Composable
private fun ScreenContent(
    model: PersonFellowshipperForEditViewModel,
) {
    // DialogHandler is called before the loading check, so dialogs can still show while the page
    // is loading.
    DialogHandler(model)

    val pageLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()

    // The early return means the scrolling column is not composed and personsFlow is not collected
    // until the loaded flag becomes true.
    if (!pageLoaded) {
        PageLoadingProgressIndicator()
        return
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                top = 8.dp,
                bottom = 16.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableContent(model)
    }
}

@Composable
private fun ScrollableContent(
    model: PersonFellowshipperForEditViewModel,
) {
    val persons by model.personsFlow.collectAsStateWithLifecycle()

    EditablePersonChipList(
        persons = persons,
        onRemovePersonClicked = model::removePerson,
        modifier = Modifier.padding(horizontal = getSideGutter()),
        addPersonLabel = stringResource(R.string.people),
        onAddPersonClicked = model::addPersonClicked,
    )
}
