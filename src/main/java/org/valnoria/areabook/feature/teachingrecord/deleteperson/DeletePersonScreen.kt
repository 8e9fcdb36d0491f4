/*
 * Builds the delete-person edit screen, where the scaffold hosts ScreenContent: a reason dropdown
 * and, for the Other reason, a free-text description. Both inputs write straight into the view
 * model's mutable flows, and the screen reads them back through lifecycle-aware collection, so
 * what is shown always comes from those flows.
 */
package org.valnoria.areabook.feature.teachingrecord.deleteperson

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.data.dto.people.DeletePersonReason
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.feature.teachingrecord.R

@Composable
fun DeletePersonScreen(
    viewModel: DeletePersonViewModel
) {
    // The same view model fills both leading scaffold parameters, alongside this screen's
    // navigation entry and title.
    AppEditScaffold(
        viewModel,
        viewModel,
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.DELETE_PERSON,
        titleResId = R.string.delete_person
    )
}

@Composable
private fun ScreenContent(model: DeletePersonViewModel) {

    DialogHandler(model)

    // Scrolling keeps the description field reachable when the keyboard takes up space.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {

        // Collection pauses while the screen is below STARTED, so a hidden screen stops observing.
        val selectedReasonState = model.selectedReasonFlow.collectAsStateWithLifecycle()

        // An item shows as selected when it equals the collected reason; picking one sets the
        // flow, and the new value recomposes this block.
        Dropdown(
            text = null,
            label = stringResource(R.string.reason),
            items = model.deletePersonReasons,
            itemSelected = { it == selectedReasonState.value },
            itemDisplayName = { it.getDisplayName() },
            onItemSelected = { model.selectedReasonFlow.value = it }
        )
        // Only the Other reason asks for free text; picking another reason hides the field.
        if (selectedReasonState.value is DeletePersonReason.Other) {
            // The description flow is collected only while this branch is composed; nothing in
            // this screen clears it, so switching away from Other and back shows the earlier text
            // again.
            AbpTextField(
                value = model.otherReasonDescriptionFlow.collectAsStateWithLifecycle().value,
                onValueChange = { model.otherReasonDescriptionFlow.value = it },
                label = stringResource(R.string.description)
            )
        }
    }
}
