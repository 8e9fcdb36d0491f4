/*
 * Renders the training mode info page inside the app's child drawer scaffold: an info message and
 * a centered button in a vertically scrolling column. The button only forwards taps to the view
 * model, which owns the actual mode switch and navigation. DialogHandler is given the same view
 * model, so the scaffold, the dialogs and the button all share one view model instance.
 */
package org.valnoria.areabook.feature.mission.trainingmode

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
import org.valnoria.areabook.core.ui.common.CenterButton
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.mission.R

@Composable
fun TrainingModeInfoScreen(
    viewModel: TrainingModeInfoViewModel,
    drawerViewModel: DrawerViewModel,
) {
    // Child scaffold with the drawer; screen identifies this page for navigation.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.TRAINING_MODE_INFO,
        screenContent = {
            ScreenContent(viewModel)
        },
        title = {
            Text(stringResource(R.string.training_mode))
        },
    )
}

@Composable
private fun ScreenContent(
    viewModel: TrainingModeInfoViewModel,
) {
    // Sits outside the scrolling column, so it is not part of the scrolled layout.
    DialogHandler(viewModel = viewModel)

    // Scroll state is remembered so the position survives recomposition, and because
    // verticalScroll comes before padding, the 8 dp and 16 dp gaps sit inside the scrolled area
    // and scroll with the text.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(top = 8.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ScrollableContent(viewModel)
    }
}

@Composable
private fun ScrollableContent(
    viewModel: TrainingModeInfoViewModel,
) {
    InfoMessage(
        text = stringResource(R.string.training_mode_info)
    )

    // The 32 dp top padding separates the button from the info message, and the click only
    // delegates to the view model.
    CenterButton(
        text = stringResource(R.string.enter_training_mode),
        onClick = {
            viewModel.onEnterTrainingModeClicked()
        },
        modifier = Modifier.padding(top = 32.dp, bottom = 16.dp)
    )
}
