/*
 * Builds the screen for editing a person's extra details by placing a shared more-info form inside
 * the app's edit scaffold. Two view models work together here. The edit view model handles saving,
 * leaving and its own dialogs. The more-info view model holds the form data, the list of save
 * problems and the privacy-restricted fields. The save button passes the more-info view model to
 * the edit view model, which checks and stores the data.
 */
package org.valnoria.areabook.feature.people.person.edit.moreinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.actions.HandleViewModelActions
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoView
import org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoViewModel

@Composable
fun EditPersonMoreInfoScreen(
    viewModel: EditPersonMoreInfoViewModel,
    moreInfoViewModel: PersonMoreInfoViewModel,
) {
    val screen = NavigationScreen.EDIT_PERSON_MORE_INFO

    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        screenContent = { ScreenContent(viewModel, moreInfoViewModel) },
        screen = screen,
        onSaveButtonClicked = { viewModel.onAttemptSave(moreInfoViewModel) },
        titleResId = R.string.more_info,
    )

    // Handles the actions the more-info view model emits for as long as this screen stays
    // composed.
    HandleViewModelActions(viewModel = moreInfoViewModel)
}

@Composable
private fun ScreenContent(
    viewModel: EditPersonMoreInfoViewModel,
    moreInfoViewModel: PersonMoreInfoViewModel,
) {
    // Recomposes the form whenever the privacy-level field restrictions change, and collection
    // pauses while the lifecycle is below STARTED.
    val prohibitedFields by moreInfoViewModel.prohibitedFieldsByPrivacyLevelFlow.collectAsStateWithLifecycle()

    // Both view models publish their own dialog state, so each one needs its own handler, and a
    // dialog from either shows over the form.
    DialogHandler(viewModel)
    DialogHandler(moreInfoViewModel)

    // Lets the form scroll when it is taller than the screen, and the bottom padding keeps the
    // last field clear of the edge.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = 32.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        PersonMoreInfoView(
            viewModel = moreInfoViewModel,
            false,
            addressesIdentical = prohibitedFields,
        )
    }
}
