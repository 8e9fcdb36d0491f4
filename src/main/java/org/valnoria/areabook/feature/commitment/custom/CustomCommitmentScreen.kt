/*
 * Lays out the custom commitment editing screen: an edit scaffold wraps a scrollable column
 * holding one description field. The field reads the view model's description flow and writes
 * every keystroke straight back into that flow, so the flow always holds the current edit. Dialogs
 * the view model raises are shown by the dialog handler placed before the column.
 */
package org.valnoria.areabook.feature.commitment.custom

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.feature.commitment.R

@Composable
fun CustomCommitmentScreen(
    viewModel: CustomCommitmentViewModel
) {
    // The view model serves as both the screen's view model and its edit view model.
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        screenContent = {
            ScreenContent(
                viewModel = viewModel
            )
        },
        screen = NavigationScreen.CUSTOM_COMMITMENT,
        titleResId = R.string.custom_commitment,
    )
}

@Composable
private fun ScreenContent(viewModel: CustomCommitmentViewModel) {

    DialogHandler(viewModel)

    // The scroll state is remembered across recompositions, so the position survives each
    // description change.
    Column(modifier = Modifier
        .verticalScroll(rememberScrollState())
        .padding(16.dp)) {

        // Collection pauses while the lifecycle is below STARTED, and each new value recomposes
        // the field.
        val description by viewModel.descriptionFlow.collectAsStateWithLifecycle()
        AbpTextField(
            value = description,
            onValueChange = { viewModel.descriptionFlow.value = it },
            label = stringResource(R.string.description),
            maxByteLength = 255,
        )
    }
}
