/*
 * Builds the auto-update settings screen inside the app's drawer scaffold: a scrolling column
 * holding an optional force-update button and two switches. The switches hold no local state. Each
 * one shows the latest value of a preference flow from the view model, and each toggle goes to a
 * view model handler that writes the preference. The switch changes only once that flow emits the
 * new value, which also lets one handler flip both switches at once.
 */
package org.valnoria.areabook.feature.sync.autoupdate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.CenterButton
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.sync.R

@Composable
fun AutoUpdateScreen(viewModel: AutoUpdateViewModel, drawerViewModel: DrawerViewModel) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.AUTO_UPDATE_SETTINGS,
        screenContent = { ScreenContent(viewModel) }
    )
}

@Composable
private fun ScreenContent(
    model: AutoUpdateViewModel,
) {
    // Hooks this screen up to the view model so its dialogs can be shown here.
    DialogHandler(model)

    // verticalScroll comes before padding, so the 16dp vertical padding sits inside the scrolled
    // content rather than around the viewport.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableContent(model)
    }

}

@Composable
private fun ScrollableContent(
    model: AutoUpdateViewModel,
) {
    // Only support users may trigger an immediate auto-update
    if (model.userIsSupportUser) {
        CenterButton(
            text = "Force Auto-Update",
            onClick = model::onForceAutoUpdateClicked,
            modifier = Modifier
                .padding(vertical = 16.dp),
        )
    }

    // collectAsStateWithLifecycle pauses collection while the screen is below STARTED and resumes
    // with the current value when it returns.
    LabeledSwitch(
        label = stringResource(R.string.enable_auto_update),
        checked = model.autoUpdateEnabledFlow.collectAsStateWithLifecycle().value,
        secondaryLabel = stringResource(R.string.auto_upload_and_download),
        onCheckedChange = model::onAutoUpdateEnabledChanged,
    )

    // Turning this on also turns auto-update on in the view model, so the switch above becomes
    // checked at the same time.
    LabeledSwitch(
        label = stringResource(R.string.use_cellular_data),
        checked = model.autoSyncWithCellularDataFlow.collectAsStateWithLifecycle().value,
        secondaryLabel = stringResource(R.string.use_cell_data_without_wifi),
        onCheckedChange = model::onAutoSyncWithCellularDataChanged,
    )
}
