/*
 * Draws the custom principle form. The scaffold receives the same view model as both its edit view
 * model and its general view model. The body shows the view model's dialogs above a scrolling,
 * padded column holding one description field, which is bound both ways to the view model's saved
 * flow.
 */
package org.valnoria.areabook.feature.event.principles.custom

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import org.valnoria.areabook.feature.event.R

@Composable
fun CustomPrincipleScreen(viewModel: CustomPrincipleViewModel) {
    AppEditScaffold(
        screen = NavigationScreen.CUSTOM_PRINCIPLE,
        editViewModel = viewModel,
        viewModel = viewModel,
        screenContent = { ScreenContent(viewModel) }
    )
}

@Composable
private fun ScreenContent(viewModel: CustomPrincipleViewModel) {
    // Given the view model so that dialogs it sets in its dialog state can appear over this
    // screen.
    DialogHandler(viewModel)

    Column(
        Modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {

        val description by viewModel.descriptionFlow.collectAsStateWithLifecycle()

        // Each edit is written straight into descriptionFlow, so onAttemptSave reads the current
        // text without any other wiring.
        AbpTextField(
            value = description,
            onValueChange = { viewModel.descriptionFlow.value = it },
            label = stringResource(R.string.description),
            maxByteLength = 255,
        )

    }
}
