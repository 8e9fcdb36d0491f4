/*
 * Builds the Compose screen for adding a person from three view models: the add-person model, a
 * contact-info model and a more-info model. The top composable gives the edit scaffold the content
 * and a save action that passes both sub view models to the add-person model. The content links
 * the two sub models through callbacks, shows dialogs for all three models and notifies the
 * add-person model each time the screen starts. While the invite-after-save flag is set, the
 * content hides the form. Otherwise it shows a duplicates dialog when needed, a quick note and
 * both info sections.
 */
package org.valnoria.areabook.feature.people.person.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.actions.HandleViewModelActions
import org.valnoria.areabook.core.ui.common.CenterButton
import org.valnoria.areabook.core.ui.common.QuickNoteCopy
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.feature.people.R
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoView
import org.valnoria.areabook.feature.people.person.contactinfo.PersonContactInfoViewModel
import org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoView
import org.valnoria.areabook.feature.people.person.moreinfo.PersonMoreInfoViewModel

@Composable
fun AddPersonScreen(
    viewModel: AddPersonViewModel,
    contactInfoViewModel: PersonContactInfoViewModel,
    moreInfoViewModel: PersonMoreInfoViewModel,
) {
    val sendInviteToAttendChurchAfterSave by viewModel.sendInviteToAttendChurchAfterSaveFlow.collectAsStateWithLifecycle()
    // The same view model is passed as both the general and the edit model, and saving hands both
    // sub view models to onAttemptSave.
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        screenContent = { ScreenContent(viewModel, contactInfoViewModel, moreInfoViewModel) },
        screen = NavigationScreen.ADD_PERSON,
        onSaveButtonClicked = { viewModel.onAttemptSave(contactInfoViewModel, moreInfoViewModel) },
    )

    // The add-person model goes to the scaffold, while the two sub view models get their action
    // handling here.
    HandleViewModelActions(contactInfoViewModel)
    HandleViewModelActions(moreInfoViewModel)
}

@Composable
private fun ScreenContent(
    viewModel: AddPersonViewModel,
    contactInfoViewModel: PersonContactInfoViewModel,
    moreInfoViewModel: PersonMoreInfoViewModel,
) {
    // This runs on every recomposition, but it only reassigns the same lambdas to the same
    // objects, so repeating it changes nothing.
    setupListeners(contactInfoViewModel, moreInfoViewModel)

    DialogHandler(viewModel)
    DialogHandler(contactInfoViewModel)
    DialogHandler(moreInfoViewModel)

    // This fires on every ON_START, so it also runs when the screen comes back to the foreground,
    // not only on first display.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        viewModel.onViewStarted()
    }

    val sendInviteToAttendChurchAfterSave by viewModel.sendInviteToAttendChurchAfterSaveFlow.collectAsStateWithLifecycle()
    // The early return skips the duplicates dialog and the form, but the dialog handlers and the
    // start effect above stay active.
    if (sendInviteToAttendChurchAfterSave)
        return

    val possibleDuplicates by viewModel.duplicatesFlow.collectAsStateWithLifecycle()
    // The dialog stays up while duplicatesFlow holds any entry and is drawn together with the
    // form, not in place of it.
    if (possibleDuplicates.isNotEmpty()) {
        PossibleDuplicatesDialog(
            possibleDuplicates,
            onMerge = viewModel::onMergePerson,
            onCancelled = viewModel::onMergeNotDuplicate,
        )
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableContent(
            viewModel = viewModel,
            contactInfoViewModel = contactInfoViewModel,
            moreInfoViewModel = moreInfoViewModel,
        )
    }
}

@Composable
private fun ScrollableContent(viewModel: AddPersonViewModel, contactInfoViewModel: PersonContactInfoViewModel, moreInfoViewModel: PersonMoreInfoViewModel) {
    // Because this is rememberSaveable, the flag survives configuration changes. It starts true
    // and is only ever set to false, by the button below.
    var showAll by rememberSaveable { mutableStateOf(true) }
    val prohibitedFieldsByPrivacyLevel by contactInfoViewModel.prohibitedFieldsByPrivacyLevelFlow.collectAsStateWithLifecycle()

    PersonQuickNote(viewModel)

    PersonContactInfoView(contactInfoViewModel, showAll)

    PersonMoreInfoView(moreInfoViewModel, showAll, prohibitedFieldsByPrivacyLevel)

    // The button needs showAll to be true and no household id. One click sets showAll to false,
    // which removes the button and changes what both info views receive.
    if (showAll && viewModel.householdId == null) {
        CenterButton(
            text = stringResource(R.string.expand_options),
            onClick = {
                showAll = false
                viewModel.onExpandOptionsButtonClicked()
            }
        )
    }
}

@Composable
private fun PersonQuickNote(viewModel: AddPersonViewModel) {
    // Edits are written straight into quickNoteFlow and read back through its collected value, so
    // the flow alone holds the note text.
    if (viewModel.showQuickNote) {
        val quickNote by viewModel.quickNoteFlow.collectAsStateWithLifecycle()
        QuickNoteCopy(
            quickNote = quickNote,
            onQuickNoteValueChange = { viewModel.quickNoteFlow.value = it },
            onCopyQuickNoteClicked = { viewModel.onCopyQuickNoteClicked() },
        )
    }
}

// Links the contact info and more info view models so changes in one update the other.
private fun setupListeners(
    contactInfoViewModel: PersonContactInfoViewModel,
    moreInfoViewModel: PersonMoreInfoViewModel,
) {
    // Country changes go from contact info to more info, while the online, status and church-unit
    // changes go the other way.
    contactInfoViewModel.onSelectedCountryChanged = { moreInfoViewModel.onSelectedCountryChanged(it) }
    moreInfoViewModel.onOnlineChanged = { contactInfoViewModel.onOnlineChanged(it) }
    moreInfoViewModel.onPersonStatusChanged = { contactInfoViewModel.onPersonStatusChanged(it) }
    moreInfoViewModel.onChurchUnitChanged = { contactInfoViewModel.onChurchUnitChanged(it) }
}
