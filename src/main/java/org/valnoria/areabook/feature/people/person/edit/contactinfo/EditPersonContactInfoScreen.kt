/*
 * Lays out the contact-info edit screen inside the edit scaffold. The edit ViewModel drives
 * saving, and the shared PersonContactInfoViewModel drives the form, its dialogs and its
 * navigation actions. Save is routed through the edit ViewModel, which is handed the form
 * ViewModel so it can read its state.
 */
package org.valnoria.areabook.feature.people.person.edit.contactinfo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.actions.HandleViewModelActions
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.feature.people.R
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoView
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel

@Composable
fun EditPersonContactInfoScreen(viewModel: EditPersonContactInfoViewModel, contactInfoViewModel: PersonContactInfoViewModel) {

    val navigationScreen = NavigationScreen.EDIT_PERSON_CONTACT_INFO

    // The form ViewModel is passed to onAttemptSave, so saving reads the form's current state at
    // the moment of the click.
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        screenContent = { ScreenContent(viewModel, contactInfoViewModel) },
        screen = navigationScreen,
        onSaveButtonClicked = { viewModel.onAttemptSave(contactInfoViewModel) },
        titleResId = R.string.contact_info,
    )

    // Handles the form ViewModel's navigation actions, such as opening the map from
    // choosePinLocation.
    HandleViewModelActions(contactInfoViewModel)

}

@Composable
private fun ScreenContent(viewModel: EditPersonContactInfoViewModel, contactInfoViewModel: PersonContactInfoViewModel) {

    DialogHandler(viewModel)

    // Shows the form's own dialogs, such as the loading error or not-connected dialog, next to
    // those of the edit ViewModel.
    DialogHandler(contactInfoViewModel)

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        PersonContactInfoView(contactInfoViewModel, false)

    }
}
